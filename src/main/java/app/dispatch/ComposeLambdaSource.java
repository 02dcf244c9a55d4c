/*
 * Maps kind to a string resource and shows it through CommonContent.Label, both as a plain
 * composable lambda and as a button's content. Every kind not listed in the switch falls to
 * open_links_button, so kind 15 and any unknown value show that label rather than failing.
 */
package app.dispatch;

import io.github.cylaren.unfurlit.R;

import app.common.CommonContent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The Home screen's fixed texts, chosen by kind: 9 title, 10 introduction, 11 link field label, 12 "no link"
 * message, 13 "Open" button, 14 "Close", 15 "open by default" button; 16 and 17 the audio and video players'
 * "Retry" buttons.
 */
public final class ComposeLambdaSource implements Function2, Function3 {
    public final int kind;

    public ComposeLambdaSource(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int text;
        switch (this.kind) {
            case 9:
                text = R.string.home_title;
                break;
            case 10:
                text = R.string.home_description;
                break;
            case 11:
                text = R.string.home_link_label;
                break;
            case 12:
                text = R.string.home_no_link;
                break;
            case 13:
                text = R.string.action_open;
                break;
            case 14:
                text = R.string.action_close;
                break;
            // Both player retry buttons share the playback_retry string.
            case 16:
            case 17:
                text = R.string.playback_retry;
                break;
            default:
                text = R.string.open_links_button;
                break;
        }
        // A new Label is built on every call, so the text follows kind and no state is kept
        // between calls.
        return new CommonContent.Label(text).invoke(composer, changed);
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The scope is dropped, as in Label.
        return invoke(composer, changed);
    }
}
