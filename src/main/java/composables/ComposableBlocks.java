/*
 * Renders one fixed string resource, chosen by kind, through CommonContent.Label, passing the
 * composer and changed value through untouched. remember forwards to a1.m_2.d after casting the
 * composer.
 */
package composables;

import io.github.cylaren.unfurlit.R;

import app.common.CommonContent;
import kotlin.jvm.functions.Function2;

/**
 * The "open links" texts, chosen by kind: 17 the domain dialog's title, 18 and 19 the help dialog's title and
 * text, 20 and 21 the Home screen's "open links" heading and explanation. remember is rememberComposableLambda.
 */
public final class ComposableBlocks implements Function2 {
    public final int kind;

    public ComposableBlocks(int kind) {
        this.kind = kind;
    }

    /** rememberComposableLambda under the history panel's name. */
    public static ComposableBlock remember(int key, Object block, s0.ComposerState composer) {
        // The composer passed in must be an r_2, or the cast throws ClassCastException.
        return a1.m_2.d(key, block, (s0.r_2) composer);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int text;
        switch (this.kind) {
            case 17:
                text = R.string.open_links_title;
                break;
            case 18:
                text = R.string.open_links_help_title;
                break;
            case 19:
                text = R.string.open_links_help;
                break;
            case 20:
                text = R.string.open_links_heading;
                break;
            // Kind 21 and any other unlisted kind fall here and show the summary text.
            default:
                text = R.string.open_links_summary;
                break;
        }
        // A new Label is built on every invocation.
        return new CommonContent.Label(text).invoke(composer, changed);
    }
}
