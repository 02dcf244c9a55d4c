package f7;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Stand-in for Compose statics under their renamed members: stringResource (y, z), rememberScrollState (t)
 * and Modifier.verticalScroll (D, which carries nothing).
 */
public final class a_2 {
    private a_2() {
    }

    public static String y(int id, s0.r_2 composer) {
        return ((Context) composer.j(AndroidCompositionLocals_androidKt.b)).getString(id);
    }

    public static String z(int id, Object[] args, s0.r_2 composer) {
        return ((Context) composer.j(AndroidCompositionLocals_androidKt.b)).getString(id, args);
    }

    public static p.a1_2 t(s0.r_2 composer) {
        Object state = composer.K();
        if (state == s0.n_2.a) {
            state = new p.a1_2();
            composer.f0(state);
        }
        return (p.a1_2) state;
    }

    public static e1.q_2 D(e1.q_2 modifier, p.a1_2 state, boolean reverseScrolling, int defaults) {
        // The modifier is returned unchanged, so content never scrolls; Compose's verticalScroll
        // makes it scroll.
        return modifier;
    }
}
