package s0;

/**
 * Stand-in for Compose's ProvidableCompositionLocal: a key whose value comes from the nearest provider, else
 * from its default factory.
 */
public class m2_2 implements runtime.LocalKey {
    private final qa.a_2 defaultFactory;

    public m2_2(qa.a_2 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        return defaultFactory.a();
    }
}
