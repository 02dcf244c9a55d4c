/*
 * Picks one of three composable bodies by kind each time it is invoked with a composer and a
 * changed value, casting the three untyped fields to whatever that body expects. Kind 3 and the
 * default path forward the stored changed value with bit 0 set. Kind 5 ignores that value and
 * wraps the settings opener and the remembered flag in a click action. All fields are final, so
 * one instance always renders the same body with the same arguments.
 */
package app.playback.jobs;

import android.content.Context;

import app.common.CommonContent;

import dialog.DialogUi;

import io.github.cylaren.unfurlit.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import p0.w1_2;

import s0.r_2;
import s0.x0_2;

/**
 * Composable lambdas chosen by kind: 3 restarts ViewerScreenKt.ViewerScreen, 5 is the domain dialog's confirm
 * button (opens the "open by default" settings and remembers that it did), 6 restarts DialogUi.DomainPickerDialog.
 */
public final class RowLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public RowLambda(Object first, Object second, Object third, int kind) {
        // The four-argument form leaves changed at 0, so the value forwarded by kind 3 and the
        // default path is 0 | 1 = 1.
        this(first, second, third, 0, kind);
    }

    public RowLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        switch (this.kind) {
            case 3:
                app.navigation.ViewerScreenKt.ViewerScreen((app.navigation.NavViewModel) this.first, (app.dispatch.GalleryViewModel) this.second,
                        (app.history.HistoryViewModel) this.third, composer, s0.b_2.x(this.changed | 1));
                break;
            case 5:
                Function1 openSettings = (Function1) this.first;
                Context context = (Context) this.second;
                x0_2 openedSettings = (x0_2) this.third;
                w1_2.g(() -> {
                    // Boolean.TRUE.equals treats a null result and a false result alike, so
                    // openedSettings is set only after a reported start and is never reset to
                    // false here.
                    if (Boolean.TRUE.equals(openSettings.invoke(context))) {
                        openedSettings.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }, null, false, null, null, null, a1.m_2.d(-1086395340, new CommonContent.Label(R.string.open_links_settings), composer), composer, 805306368, 510);
                break;
            // Every kind except 3 and 5 lands here, not only 6.
            default:
                DialogUi.DomainPickerDialog((Function0) this.first, (Function1) this.second, (Function1) this.third, composer, s0.b_2.x(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
