package ui;

/**
 * Compose's Alignment.Companion under the history panel's name: TOP_START is e1.c_2.k.
 */
public final class Alignments {
    public static final AlignmentSpec TOP_START = new AlignmentSpec(e1.c_2.k);

    private Alignments() {
    }
}
