/*
 * Holds the shared okLabel and cancelLabel, each built once at class load around a Label for a
 * string resource. Label itself shows a string resource as text. It implements both the
 * two-argument and the three-argument composable form, so the same object can stand alone or sit
 * inside a button.
 */
package app.common;

import io.github.cylaren.unfurlit.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import p0.p2_2;

import s0.r_2;

/**
 * Button labels shared by the dialogs: okLabel ("OK") and cancelLabel ("Cancel").
 */
public final class CommonContent {
    public static final a1.g_2 okLabel = new a1.g_2(-1327467541, new Label(R.string.action_ok), false);
    public static final a1.g_2 cancelLabel = new a1.g_2(1460617364, new Label(R.string.action_cancel), false);

    private CommonContent() {
    }

    /** Text(stringResource(text)) as a composable lambda, alone or as a button's content (RowScope receiver). */
    public static final class Label implements Function2, Function3 {
        public final int text;

        public Label(int text) {
            this.text = text;
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            // Only the resolved string and the composer vary between calls; every other argument
            // is a fixed constant.
            p2_2.b(f7.a_2.y(this.text, (r_2) composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (r_2) composer, 0, 0, 131070);
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object scope, Object composer, Object changed) {
            // The scope is dropped and the call forwards to the two-argument form.
            return invoke(composer, changed);
        }
    }
}
