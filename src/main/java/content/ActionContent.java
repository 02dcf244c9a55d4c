package content;

import app.components.ComponentsKt;
import kotlin.Unit;

/**
 * Top-bar actions (a RowScope lambda), chosen by kind: 6 is HistoryPanels.HistoryButton's history button.
 */
public final class ActionContent implements qa.f_2 {
    public final int kind;
    public final qa.a_2 onClick;

    public ActionContent(int kind, qa.a_2 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        ComponentsKt.ActionButton(onClick, null, (s0.r_2) composer, 0);
        return Unit.INSTANCE;
    }
}
