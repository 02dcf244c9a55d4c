package app.media.player;

import s0.m2_2;

import v.InitialValues;

public abstract class PlayerDefaultLocals {

    public static final m2_2 local;

    static {
        // One shared m2_2, built once at class load from InitialValues(9).
        InitialValues defaultFactory = new InitialValues(9);
        local = new m2_2(defaultFactory);
    }
}
