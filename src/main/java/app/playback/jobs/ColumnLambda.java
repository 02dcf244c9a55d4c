/*
 * Runs on every resume with the captured context and state holders, and ignores the scope
 * argument. It refreshes selected by calling selectedDomains with the context. Then, if
 * openedSettings is true, it clears that flag and calls onDismissRequest.
 */
package app.playback.jobs;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import s0.x0_2;

/**
 * Kind 3: the domain dialog's LifecycleResumeEffect body. On each resume it reads the "open by default"
 * status into selected; when the user comes back from the settings it opened, the dialog closes.
 */
public final class ColumnLambda implements Function1 {
    public final Function1 selectedDomains;
    public final Context context;
    public final Function0 onDismissRequest;
    public final x0_2 selected;
    public final x0_2 openedSettings;
    public final int kind;

    public ColumnLambda(Function1 selectedDomains, Context context, Function0 onDismissRequest, x0_2 selected, x0_2 openedSettings, int kind) {
        this.selectedDomains = selectedDomains;
        this.context = context;
        this.onDismissRequest = onDismissRequest;
        this.selected = selected;
        this.openedSettings = openedSettings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        // selected is refreshed before the dismiss check, so it holds the latest status even on
        // the resume that closes the dialog.
        this.selected.setValue(this.selectedDomains.invoke(this.context));
        if ((Boolean) this.openedSettings.getValue()) {
            // Clearing the flag first means a later resume does not dismiss again unless
            // openedSettings is set anew.
            this.openedSettings.setValue(Boolean.FALSE);
            this.onDismissRequest.invoke();
        }
        return Unit.INSTANCE;
    }
}
