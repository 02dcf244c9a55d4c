package android.support.v4.media.session;

/**
 * Stand-in for an R8 outline of Compose's node setup (t): remembers the compound key hash and sets it on
 * the node (SetCompositeKeyHash).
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
}
