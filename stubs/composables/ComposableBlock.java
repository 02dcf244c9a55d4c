package composables;

/**
 * Compose's ComposableLambdaImpl under a third name: render is invoke(composer, changed), renderWith
 * invoke(p1, composer, changed); a1.g_2 does the work.
 */
public class ComposableBlock extends a1.ComposableLambda {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    public final Object render(Object composer, int changed) {
        return invoke(composer, changed);
    }

    public final Object renderWith(Object p1, Object composer, int changed) {
        return invoke(p1, composer, changed);
    }
}
