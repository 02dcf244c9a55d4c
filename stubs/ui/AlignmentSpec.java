package ui;

/**
 * Compose's Alignment under the history panel's name: alignment carries nothing here (e1.c_2).
 */
public final class AlignmentSpec {
    final Object marker;

    AlignmentSpec(Object marker) {
        this.marker = marker;
    }
}
