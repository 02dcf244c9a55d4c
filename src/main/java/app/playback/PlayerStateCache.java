/*
 * Holds one static n2_2, built once at class load from a z0_2 created with 10.
 */
package app.playback;

import s0.n2_2;

import v.z0_2;

public abstract class PlayerStateCache {
    public static final n2_2 cache;

    static {
        z0_2 factory = new z0_2(10);
        cache = new n2_2(factory);
    }
}
