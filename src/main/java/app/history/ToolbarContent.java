/*
 * Wraps one action into toolbar or dialog buttons. Each branch first calls N with bit 0 of the
 * flag word and whether bits 0 to 1 differ from 2, and calls Q instead of drawing when N returns
 * false. The action is handed over unchanged, so every button runs the same Function0.
 */
package app.history;

import app.common.CommonContent;
import app.components.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import p0.w1_2;

/**
 * Three lambdas share one action, chosen by mode: 0 uses w1_2.e with historyIcon, 1 uses
 * w1_2.g with cancelLabel, and any other mode uses ActionButton.
 */
public final class ToolbarContent implements Function2 {
    public final int mode;
    public final Function0 action;

    public ToolbarContent(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                s0.r_2 composer = (s0.r_2) obj;
                int intValue = (Integer) obj2;
                if (!composer.N(intValue & 1, (intValue & 3) != 2)) {
                    composer.Q();
                } else {
                    a1.g_2 buttonContent = EntryPanelKt.historyIcon;
                    // Flag 196608 is passed along with the historyIcon content, while the other
                    // parameters are null or false.
                    w1_2.e(this.action, null, false, null, buttonContent, composer, 196608);
                }
                return Unit.INSTANCE;
            case 1:
                s0.r_2 composer2 = (s0.r_2) obj;
                int intValue2 = (Integer) obj2;
                if (!composer2.N(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.Q();
                } else {
                    w1_2.g(this.action, null, false, null, null, null, CommonContent.cancelLabel, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                s0.r_2 composer3 = (s0.r_2) obj;
                int intValue3 = (Integer) obj2;
                if (!composer3.N(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.Q();
                } else {
                    // ActionButton gets the action, a null second argument and flag 0.
                    ComponentsKt.ActionButton(this.action, null, composer3, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
