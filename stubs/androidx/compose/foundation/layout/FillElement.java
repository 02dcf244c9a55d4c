package androidx.compose.foundation.layout;

/**
 * Stand-in for Compose's FillElement (fillMaxWidth, fillMaxSize): sizes carry nothing.
 */
public final class FillElement implements e1.q_2 {
    FillElement() {
    }
}
