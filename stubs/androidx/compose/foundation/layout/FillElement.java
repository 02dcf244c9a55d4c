package androidx.compose.foundation.layout;

/**
 * Stand-in for Compose's FillElement (fillMaxSize and its kin): size carries nothing here.
 */
public final class FillElement extends d2.c1_2 implements ui.UiModifier {

    FillElement() {
    }
}
