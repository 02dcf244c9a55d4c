package a4;

/**
 * The viewer's initial value of its saved overlayHidden flag (kind 4): mutableStateOf(false).
 */
public final class i_2 implements qa.a_2 {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return s0.b_2.r(Boolean.FALSE);
    }
}
