package y4;

import e4.z0_2;

/**
 * Stand-in for Media3's MergingMediaSource: plays its sources together, so each one is opened.
 */
public final class n0_2 extends a_2 {
    public final a_2[] sources;

    public n0_2(a_2... sources) {
        super(sources[0].callFactory, sources[0].uri, sources[0].headers);
        this.sources = sources;
    }

    @Override
    public void open() throws z0_2 {
        // Sources open one after another and the first failure skips the rest, whereas Media3
        // prepares all children at once.
        for (a_2 source : sources) {
            source.open();
        }
    }
}
