package a8;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a Coil lambda class; kind 2 is { listOf(factory) }, a lazy decoder list for the ComponentRegistry.
 */
public final class m_2 implements Function0 {
    public final Object factory;
    public final int kind;

    public m_2(Object factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return CollectionsKt.listOf(factory);
    }
}
