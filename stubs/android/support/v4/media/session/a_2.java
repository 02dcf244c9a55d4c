package android.support.v4.media.session;

/**
 * Stand-in for a class of small helpers that the shrinker outlined out of the app's and libraries'
 * methods: j joins three strings; c folds a long into a hash.
 */
public final class a_2 {
    private a_2() {
    }

    public static String j(String first, String second, String third) {
        return first + second + third;
    }

    public static int c(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
