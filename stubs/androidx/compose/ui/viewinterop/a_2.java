package androidx.compose.ui.viewinterop;

import android.view.View;

import kotlin.jvm.functions.Function1;
import s0.n_2;
import s0.r_2;

/**
 * Stand-in for Compose's AndroidView (a): a node whose view the factory makes once (from the context); update
 * is applied to it on every pass, and release when the node leaves the composition.
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(Function1 factory, e1.q_2 modifier, Function1 release, Function1 update, r_2 composer, int changed) {
        View view = composer.startViewNode(context -> (View) factory.invoke(context));
        if (modifier != null) {
            modifier.applyTo(view);
        }
        if (composer.K() == n_2.a) {
            composer.f0(new r_2.Observer() {
                @Override
                public void remembered() {
                }

                @Override
                public void forgotten() {
                    release.invoke(view);
                }
            });
        }
        update.invoke(view);
        composer.p(true);
    }
}
