package ui;

/**
 * Compose's Modifier.Companion under the history panel's name: EMPTY is e1.n_2.b.
 */
public final class UiModifiers {
    public static final UiModifier EMPTY = e1.n_2.b;

    private UiModifiers() {
    }
}
