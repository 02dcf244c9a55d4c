/*
 * Opens a URL taken from the captured media state in a browser, through
 * MediaViewerKt.openInBrowser with the captured context.
 */
package app.dispatch;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenLinkAction implements Function0 {
    public final int kind;
    public final Context context;
    public final LabeledItem item;

    public OpenLinkAction(Context context, LabeledItem labeledItem, int kind) {
        this.kind = kind;
        this.context = context;
        this.item = labeledItem;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reads sourceUrl from a FailedState. Every other kind reads url from a
        // PlaybackReadyState, so an item of the other type fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                {
                    String str = ((FailedState) this.item).sourceUrl;
                    MediaViewerKt.openInBrowser(this.context, str);
                    break;
                }
            default:
                {
                    String str2 = ((PlaybackReadyState) this.item).url;
                    MediaViewerKt.openInBrowser(this.context, str2);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
