/*
 * Supplies the text inside the error screen's two action buttons as a three-argument lambda. The
 * arguments are a row scope, a composer and an Integer of flags. kind selects the filled or
 * outlined branch, and each branch checks its scope under that button's receiver name. Within each
 * branch, openOriginalFirst selects either the try-again string or the open-link string. The
 * composer's N check then decides whether p2_2.b draws that string or composer.Q() is called.
 */
package app.dispatch;

import io.github.cylaren.unfurlit.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import p0.p2_2;

import v.s0_2;

/**
 * Label text for the error screen's two action buttons: case 0 the Button's, any other the OutlinedButton's.
 */
public final class RecoveryButtonLabel implements Function3 {
	public final int kind;
	/**
	 * With true, the filled button reads open-link and the outlined one try-again. With false, the
	 * labels are reversed.
	 */
	public final boolean openOriginalFirst;

	public RecoveryButtonLabel(int kind, boolean openOriginalFirst) {
		this.kind = kind;
		this.openOriginalFirst = openOriginalFirst;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		switch (kind) {
			// Here the label is try-again when openOriginalFirst is false. The outlined variant below
			// uses the opposite, so one flag gives the two buttons different labels.
			case 0: {
				s0_2 rowScope = (s0_2) obj;
				s0.r_2 composer = (s0.r_2) obj2;
				// If the flags argument is null, unboxing throws NullPointerException.
				int flags = (Integer) obj3;
				// This throws with the name $this$Button when the row scope is null. Beyond this
				// check, the scope is never read.
				Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
				// Draws only when composer.N allows it; otherwise Q() is called.
				if (composer.N(flags & 1, (flags & 17) != 16)) {
					p2_2.b(f7.a_2.y(!this.openOriginalFirst ? R.string.action_try_again : R.string.action_open_link, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
				} else {
					composer.Q();
				}
				return Unit.INSTANCE;
			}
			default: {
				s0_2 rowScope = (s0_2) obj;
				s0.r_2 composer = (s0.r_2) obj2;
				int flags = (Integer) obj3;
				Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
				if (composer.N(flags & 1, (flags & 17) != 16)) {
					int label = this.openOriginalFirst ? R.string.action_try_again : R.string.action_open_link;
					// Only the string resource and composer vary. Every other argument matches the
					// case 0 call.
					p2_2.b(f7.a_2.y(label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
				} else {
					composer.Q();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
