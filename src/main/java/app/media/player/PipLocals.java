package app.media.player;

import s0.m2_2;

import v.InitialValues;

/**
 * One shared m2_2, built once at class load from InitialValues(10).
 */
public abstract class PipLocals {

    public static final m2_2 local;

    static {
        InitialValues defaultFactory = new InitialValues(10);
        local = new m2_2(defaultFactory);
    }
}
