package ui;

/**
 * Compose's materializeModifier under the history panel's name; e1.a_2.c does the work.
 */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(UiModifier modifier, runtime.ComposerState composer) {
        return (UiModifier) e1.a_2.c(modifier, (s0.r_2) composer);
    }
}
