package e4;

/**
 * Stand-in for Media3's BasePlayer: play and pause (l0) set playWhenReady.
 */
public abstract class h_2 implements g1_2 {
    @Override
    public final void play() {
        j(true);
    }

    @Override
    public final void l0() {
        j(false);
    }
}
