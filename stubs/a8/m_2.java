package a8;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for a Coil lambda class; kind 2 is { listOf(factory) }, a lazy decoder list for the ComponentRegistry.
 */
public final class m_2 implements qa.a_2 {
    public final Object factory;
    public final int kind;

    public m_2(Object factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return CollectionsKt.listOf(factory);
    }
}
