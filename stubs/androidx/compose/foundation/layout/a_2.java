package androidx.compose.foundation.layout;

/**
 * Stand-in for Compose's PaddingKt under its renamed members: h padding(all), g padding(PaddingValues),
 * i padding(horizontal, vertical), c aspectRatio (on a layout node: as wide as it may be, then as high as the
 * ratio gives). Padding carries nothing.
 */
public final class a_2 {
    private a_2() {
    }

    public static e1.q_2 h(e1.q_2 modifier, float all) {
        return modifier;
    }

    public static e1.q_2 g(e1.q_2 modifier, v.l0_2 padding) {
        return modifier;
    }

    public static e1.q_2 i(e1.q_2 modifier, float horizontal, float vertical) {
        return modifier;
    }


    /**
     * The arguments are ignored, so the PaddingValues made here holds none of them. Compose's
     * would carry them.
     */
    public static v.m0_2 b(float horizontal, float top, float bottom, int defaults) {
        return new v.m0_2();
    }

    public static e1.q_2 k(e1.q_2 modifier, float start, float top, float end, float bottom) {
        return modifier;
    }

    public static e1.q_2 l(e1.q_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }


    public static e1.q_2 c(float ratio) {
        return new d2.c1_2() {
            @Override
            public void applyTo(android.view.View view) {
                if (view instanceof d2.LayoutNode) {
                    ((d2.LayoutNode) view).ratio = ratio;
                }
            }
        };
    }
}
