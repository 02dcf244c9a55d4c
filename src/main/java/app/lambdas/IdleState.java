/*
 * Stateless singleton for a player with no source, reached through INSTANCE. equals treats every
 * IdleState as equal, hashCode returns a fixed constant, and the state reports an empty source
 * URL.
 */
package app.lambdas;

public final class IdleState implements PlayerState {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final String getSourceUrl() {
        return "";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdleState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 196947783;
    }

    public final String toString() {
        return "Idle";
    }
}
