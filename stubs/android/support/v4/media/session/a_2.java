package android.support.v4.media.session;

/**
 * Stand-in for a class of small helpers that the shrinker outlined out of the app's and libraries'
 * methods: j joins three strings; i joins a string and a number, o a string, a number and a string (into
 * a StringBuilder); c folds a long into a hash; t stores a node's compound key hash
 * (Compose's set-composite-key-hash step).
 */
public final class a_2 {
    private a_2() {
    }

    public static String j(String first, String second, String third) {
        return first + second + third;
    }

    public static String i(String prefix, int value) {
        return prefix + value;
    }

    public static StringBuilder o(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static int c(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static void t(int hash, s0.r_2 composer, int sameHash, d2.i_2 setter) {
        if (composer.S) {
            // The caller skipped reading the slot while inserting.
            composer.K();
        }
        composer.f0(hash);
        s0.b_2.v(sameHash, setter, composer);
    }

    /** t as the history panel calls it, with the Composer under its readable name. */
    public static void t(int hash, runtime.ComposerState composer, int sameHash, d2.i_2 setter) {
        t(hash, (s0.r_2) composer, sameHash, setter);
    }
}
