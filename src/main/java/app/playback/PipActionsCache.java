/*
 * Holds one static n2_2, built once at class load from a z0_2 created with 11.
 */
package app.playback;

import s0.n2_2;

import v.z0_2;

public abstract class PipActionsCache {
    public static final n2_2 cache;

    static {
        z0_2 factory = new z0_2(11);
        cache = new n2_2(factory);
    }
}
