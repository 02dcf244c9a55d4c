package androidx.compose.foundation.layout;

/**
 * Stand-in for Compose's LayoutWeightElement (Modifier.weight in a row or column): weights carry nothing.
 */
public final class LayoutWeightElement implements e1.q_2 {
    public LayoutWeightElement(float weight, boolean fill) {
    }
}
