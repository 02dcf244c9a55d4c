package l2;

import android.view.View;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's Modifier.semantics (a): a content description set in properties becomes its node
 * view's content description.
 */
public final class l_2 {
    private l_2() {
    }

    public static e1.q_2 a(e1.q_2 modifier, boolean mergeDescendants, Function1 properties) {
        // mergeDescendants is ignored here.
        return modifier.e(new e1.q_2() {
            @Override
            public void applyTo(View view) {
                k_2 receiver = new k_2();
                properties.invoke(receiver);
                if (receiver.contentDescription != null) {
                    view.setContentDescription(receiver.contentDescription);
                }
            }
        });
    }
}
