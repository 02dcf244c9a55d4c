package androidx.compose.ui.platform;

import s0.m2_2;

/**
 * Stand-in for Compose's Android composition locals: b is LocalContext, which the ComposeView provides.
 */
public final class AndroidCompositionLocals_androidKt {
    public static final m2_2 b = new m2_2(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });

    private AndroidCompositionLocals_androidKt() {
    }
}
