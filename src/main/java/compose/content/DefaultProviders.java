/*
 * Two static providers, each built in the static initializer around its own new i_2 factory, both
 * created with argument 12.
 */
package compose.content;

import app.ui.i_2;

import s0.b0_2;

public abstract class DefaultProviders {
    public static final b0_2 primaryProvider;
    public static final b0_2 secondaryProvider;
    static {
        i_2 factory = new i_2(12);
        primaryProvider = new b0_2(factory);
        i_2 factory2 = new i_2(12);
        secondaryProvider = new b0_2(factory2);
    }
}
