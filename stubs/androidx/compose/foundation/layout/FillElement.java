package androidx.compose.foundation.layout;

/**
 * Stand-in for Compose's FillElement (fillMaxSize and its kin): size carries nothing here.
 */
public final class FillElement implements ui.UiModifier {
}
