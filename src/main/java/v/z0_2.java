package v;

/**
 * The initial value of a saveable state (kind 2): mutableStateOf(false), whether the clear-history dialog
 * shows.
 */
public final class z0_2 implements qa.a_2 {
    public final int kind;

    public z0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return s0.b_2.r(Boolean.FALSE);
    }
}
