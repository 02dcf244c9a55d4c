package s0;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's ProvidableCompositionLocal: a key whose value comes from the nearest provider, else
 * from its default factory.
 */
public class m2_2 implements runtime.LocalKey {
    private final Function0 defaultFactory;

    public m2_2(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        // Made anew at each read; Compose makes the default once and reuses it.
        return defaultFactory.invoke();
    }
}
