package s0;

/**
 * Compose's Composer under the readable names the navigation code uses; s0.r_2 is the one implementation.
 */
public interface ComposerState {
    ComposerState startRestartGroup(int key);

    RecomposeScope endRestartGroup();

    void startReplaceGroup(int key);

    void end(boolean isNode);

    boolean shouldExecute(int bit, boolean changed);

    void skipToGroupEnd();

    Object rememberedValue();

    void updateRememberedValue(Object value);

    boolean changed(Object value);
}
