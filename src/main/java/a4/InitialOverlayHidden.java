package a4;

/**
 * The viewer's initial value of its saved overlayHidden flag (kind 4): mutableStateOf(false).
 */
public final class InitialOverlayHidden implements qa.a_2 {
    public final int kind;

    public InitialOverlayHidden(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return s0.b_2.r(Boolean.FALSE);
    }
}
