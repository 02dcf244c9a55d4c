/*
 * invoke takes no input and always passes Boolean.FALSE to s0.b_2.r, returning its result whatever
 * kind holds.
 */
package a4;

import kotlin.jvm.functions.Function0;

/**
 * The viewer's initial value of its saved overlayHidden flag (kind 4): mutableStateOf(false).
 */
public final class InitialOverlayHidden implements Function0 {
    public final int kind;

    public InitialOverlayHidden(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return s0.b_2.r(Boolean.FALSE);
    }
}
