package runtime;

/**
 * Compose's Composer under the readable names the history panel uses; s0.r_2 is the one implementation and
 * keeps inserting and compoundKeyHash equal to its S and T.
 */
public abstract class ComposerState implements s0.ComposerState {
    public boolean inserting;
    public long compoundKeyHash;

    @Override
    public abstract RestartScope endRestartGroup();

    public abstract boolean changedFlag(boolean value);

    public abstract boolean changedInt(int value);

    public abstract boolean changedInstance(Object value);

    public abstract Object consume(Object local);

    public abstract s0.k1_2 currentLocals();

    public abstract void startReusableNode();

    public abstract void createNode(Object factory);

    public abstract void useNode();
}
