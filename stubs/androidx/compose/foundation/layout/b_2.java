package androidx.compose.foundation.layout;

/**
 * Stand-in for Compose's BoxScopeInstance (a): a(alignment) is Modifier.align, which carries nothing here.
 */
public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    public e1.q_2 a(Object alignment) {
        return e1.n_2.b;
    }
}
