/*
 * Holds the two callbacks and the changed flags of one DialogUi.HomeScreen call, so invoke can run
 * that same call again with the composer it is given. The second invoke argument is ignored.
 */
package a1;

import dialog.DialogUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks, chosen by kind: 5 calls DialogUi.HomeScreen again with the same arguments.
 */
public final class HomeScreenRestart implements Function2 {
    public final Function1 onOpen;
    public final Function0 onShowHistory;
    public final int changed;
    public final int kind;

    public HomeScreenRestart(Function1 onOpen, Function0 onShowHistory, int changed, int kind) {
        this.onOpen = onOpen;
        this.onShowHistory = onShowHistory;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // changed | 1 sets the lowest bit before s0.b_2.x sees it, e.g. 4 becomes 5 and 5 stays 5.
        DialogUi.HomeScreen(this.onOpen, this.onShowHistory, (s0.r_2) composer, s0.b_2.x(this.changed | 1));
        return Unit.INSTANCE;
    }
}
