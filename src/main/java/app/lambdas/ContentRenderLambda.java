/*
 * Re-invokes one of two iconButton composables with the captured callback and modifier, passing
 * the composer and s0.b_2.x(1). MainScreen.iconButton is used when constructorValue is 0 and
 * Scaffolds.iconButton for any other value.
 */
package app.lambdas;

import w9.Scaffolds;

public final class ContentRenderLambda implements ra.e_2 {
	public final int constructorValue;
	public final e1.q_2 val$modifier;
	public final ra.a_2 val$onCheckFriends;

	public ContentRenderLambda(ra.a_2 onCheckFriends, e1.q_2 modifier, int i6, int i7) {
		// Only the fourth constructor argument is stored as the selector.
		this.constructorValue = i7;
		this.val$onCheckFriends = onCheckFriends;
		this.val$modifier = modifier;
	}

	@Override
	public final Object e(Object obj, Object obj2) {
		switch (constructorValue) {
			case 0: {
				s0.r_2 composer = (s0.r_2) obj;
				MainScreen.iconButton(this.val$onCheckFriends, this.val$modifier, composer, s0.b_2.x(1));
				return da.l_2.a;
			}
			default: {
				s0.r_2 composer = (s0.r_2) obj;
				Scaffolds.iconButton(this.val$onCheckFriends, this.val$modifier, composer, s0.b_2.x(1));
				return da.l_2.a;
			}
		}
	}
}
