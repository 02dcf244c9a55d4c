package a1;

/**
 * Compose's ComposableLambdaImpl under its readable name: a1.g_2 does the work.
 */
public class ComposableLambda extends g_2 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
