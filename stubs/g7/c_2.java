package g7;

import java.util.List;

/**
 * Stand-in for Coil's ComponentRegistry: the lazy fetcher factory lists (each a () -> List<Pair<l7.f_2, KClass>>)
 * and decoder factory lists (each a () -> List<m7.a_2>), in the order they were added.
 */
public final class c_2 {
    public final List interceptors;
    public final List mappers;
    public final List keyers;
    public final List fetcherFactories;
    public final List decoderFactories;

    public c_2(List interceptors, List mappers, List keyers, List fetcherFactories, List decoderFactories) {
        this.interceptors = interceptors;
        this.mappers = mappers;
        this.keyers = keyers;
        this.fetcherFactories = fetcherFactories;
        this.decoderFactories = decoderFactories;
    }
}
