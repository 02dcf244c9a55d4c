package androidx.compose.foundation.layout;

/**
 * Stand-in for Compose's FillElement (fillMaxWidth, fillMaxSize); sizes carry nothing.
 */
public final class FillElement extends d2.c1_2 {
}
