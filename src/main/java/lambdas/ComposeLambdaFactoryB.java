/*
 * A composable lambda type whose kind picks the content. Kind 9 draws the app-name label; every
 * other kind draws nothing and returns Unit.
 */
package lambdas;

import app.common.CommonContent;

import io.github.cylaren.unfurlit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Fixed composable lambdas, chosen by kind: 9 is the viewer's top-bar title (the app's name). 6 (what the
 * viewer shows behind it while back is swiped) and 10 (HistoryPanels.hiddenContent, which nothing shows) show
 * nothing.
 */
public class ComposeLambdaFactoryB implements Function2 {
    public final int kind;

    public ComposeLambdaFactoryB(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (kind == 9) {
            // A new label is built on each call and receives the same composer and changed flags.
            return new CommonContent.Label(R.string.app_name).invoke(composer, changed);
        }
        return Unit.INSTANCE;
    }
}
