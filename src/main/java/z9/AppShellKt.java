/*
 * Puts fresh t2_2, i0_2 and g2 values under the keys u2_2.a, k0_2.a and h2_2.a. It then composes
 * content inside composer.provide with that map, so anything the content reads under those keys
 * comes from here. r runs only after provide returns.
 */
package z9;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;
import p0.g2;
import p0.h2_2;
import p0.i0_2;
import p0.k0_2;
import p0.t2_2;
import p0.u2_2;

import s0.r_2;

/**
 * The app theme around every screen: provides the typography, colour scheme and shapes the screens read,
 * then composes content.
 */
public final class AppShellKt {
    private AppShellKt() {
    }

    public static void AppShell(Function2 content, s0.ComposerState composerState, int changed) {
        r_2 composer = ((r_2) composerState).W(-1784281541);
        HashMap<Object, Object> theme = new HashMap<>();
        theme.put(u2_2.a, new t2_2());
        theme.put(k0_2.a, new i0_2());
        theme.put(h2_2.a, new g2());
        composer.provide(theme, () -> content.invoke(composer, changed & 0xe));
        composer.r();
    }
}
