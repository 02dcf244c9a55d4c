/*
 * Re-runs MainScreen.actionButtons with val$isRetry and the composer. The flags come from
 * capturedFlag with bit 0 set, passed through s0.b_2.x. Both values of constructorMode make the
 * same call.
 */
package app.lambdas;

public final class ModeFlagInvoker implements ra.e_2 {
	public final int capturedFlag;
	public final boolean val$isRetry;
	public final int constructorMode;

	public ModeFlagInvoker(int i6, int i7, boolean z5) {
		this.constructorMode = i7;
		this.capturedFlag = i6;
		this.val$isRetry = z5;
	}

	@Override
	public final Object e(Object obj, Object obj2) {
		switch (constructorMode) {
			case 0: {
				s0.r_2 composer = (s0.r_2) obj;
				// Setting bit 0 turns, for example, capturedFlag 6 into 7 before it goes to
				// s0.b_2.x.
				int updatedFlags = s0.b_2.x(capturedFlag | 1);
				MainScreen.actionButtons(val$isRetry, composer, updatedFlags);
				return da.l_2.a;
			}
			default: {
				s0.r_2 composer = (s0.r_2) obj;
				int updatedFlags = s0.b_2.x(capturedFlag | 1);
				MainScreen.actionButtons(val$isRetry, composer, updatedFlags);
				return da.l_2.a;
			}
		}
	}
}
