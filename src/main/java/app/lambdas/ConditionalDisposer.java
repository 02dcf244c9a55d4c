/*
 * When capturedFlag is true, a() casts the l_3 field of the captured l1_2 to r0_2 and calls F on
 * it; when it is false, a() does nothing.
 */
package app.lambdas;

import n.l1_2;

import p3.r0_2;

public final class ConditionalDisposer implements s0.g0_2 {
    public final boolean capturedFlag;
    public final l1_2 val$accumulatedLength;

    public ConditionalDisposer(boolean capturedFlag, l1_2 accumulatedLength) {
        this.capturedFlag = capturedFlag;
        this.val$accumulatedLength = accumulatedLength;
    }

    @Override
    public final void a() {
        if (capturedFlag) {
            ((r0_2) val$accumulatedLength.l_3).F();
        }
    }
}
