/*
 * Draws one action button with the stored onClick; kind is stored but not consulted, so every
 * instance draws the same thing.
 */
package content;

import app.components.ComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Top-bar actions (a RowScope lambda), chosen by kind: 6 is HistoryPanels.HistoryButton's history button.
 */
public final class ActionContent implements Function3 {
    public final int kind;
    public final Function0 onClick;

    public ActionContent(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The row scope and the incoming changed value are ignored, and 0 is passed on in their
        // place.
        ComponentsKt.ActionButton(onClick, null, (s0.r_2) composer, 0);
        return Unit.INSTANCE;
    }
}
