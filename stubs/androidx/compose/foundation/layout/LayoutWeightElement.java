package androidx.compose.foundation.layout;

/**
 * Stand-in for Compose's LayoutWeightElement (Modifier.weight); sizes carry nothing.
 */
public final class LayoutWeightElement extends d2.c1_2 {
    public LayoutWeightElement(float weight, boolean fill) {
    }
}
