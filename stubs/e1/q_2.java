package e1;

import android.view.View;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's Modifier: a chain of elements, e is then. Only click elements mean anything here:
 * at SetModifier (d2.j_2.c) a chain with a click makes its node view clickable.
 */
public interface q_2 {
    /** Then: this chain followed by other. */
    default q_2 e(q_2 other) {
        if (this == n_2.b) {
            return other;
        }
        if (other == n_2.b) {
            return this;
        }
        q_2 first = this;
        return new q_2() {
            @Override
            public void applyTo(View view) {
                first.applyTo(view);
                other.applyTo(view);
            }
        };
    }

    /** What this element does to its node's view; most elements do nothing. */
    default void applyTo(View view) {
    }

    /** Modifier.clickable and its kin. */
    static q_2 clickable(Function0 onClick) {
        return new q_2() {
            @Override
            public void applyTo(View view) {
                // Only sets a click listener. Compose's clickable also adds an indication and
                // focus handling.
                view.setOnClickListener(v -> onClick.invoke());
            }
        };
    }
}
