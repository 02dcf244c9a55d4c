package android.support.v4.media.session;

/**
 * Stand-in for a class of small Compose helpers under one renamed name: t stores a node's compound key hash
 * (Compose's set-composite-key-hash step).
 */
public final class a_2 {
    private a_2() {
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
