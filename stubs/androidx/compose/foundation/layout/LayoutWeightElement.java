package androidx.compose.foundation.layout;

/**
 * Stand-in for Compose's LayoutWeightElement (Modifier.weight): weight carries nothing here.
 */
public final class LayoutWeightElement implements e1.q_2 {
    public LayoutWeightElement(float weight, boolean fill) {
    }
}
