package t2;

/**
 * Stand-in for the renamed t2.n_2, of which the code calls only a string helper the shrinker moved
 * into it: the prefix followed by the number.
 */
public final class n_2 {
    private n_2() {
    }

    public static String b(long value, String prefix) {
        return prefix + value;
    }
}
