package app.media.player;

import s0.m2_2;

import v.z0_2;

/**
 * One shared m2_2, built once at class load from z0_2(10).
 */
public abstract class PipLocals {

    public static final m2_2 local;

    static {
        z0_2 defaultFactory = new z0_2(10);
        local = new m2_2(defaultFactory);
    }
}
