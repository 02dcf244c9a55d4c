package ui;

import android.view.View;

/**
 * Compose's Modifier under the history panel's name; e1.q_2 does the work, then is its e.
 */
public interface UiModifier extends e1.q_2 {
    default UiModifier then(UiModifier other) {
        e1.q_2 chain = e(other);
        if (chain instanceof UiModifier) {
            return (UiModifier) chain;
        }
        return new UiModifier() {
            @Override
            public void applyTo(View view) {
                chain.applyTo(view);
            }
        };
    }

    /** The same chain seen under this name. */
    static UiModifier of(e1.q_2 modifier) {
        if (modifier instanceof UiModifier) {
            return (UiModifier) modifier;
        }
        return new UiModifier() {
            @Override
            public void applyTo(View view) {
                modifier.applyTo(view);
            }
        };
    }
}
