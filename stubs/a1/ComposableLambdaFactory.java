package a1;

/**
 * Compose's rememberComposableLambda under its readable name: a1.m_2.d does the work.
 */
public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    /**
     * Unlike rememberComposableLambda, this takes no tracked flag.
     */
    public static ComposableLambda rememberLambda(int key, Object block, s0.ComposerState composer) {
        return (ComposableLambda) m_2.d(key, block, (s0.r_2) composer);
    }
}
