package app.media.player;

import s0.m2_2;

import v.z0_2;

public abstract class PlayerDefaultLocals {

    public static final m2_2 local;

    static {
        // One shared m2_2, built once at class load from z0_2(9).
        z0_2 defaultFactory = new z0_2(9);
        local = new m2_2(defaultFactory);
    }
}
