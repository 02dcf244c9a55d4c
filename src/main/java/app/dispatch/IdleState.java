/*
 * Stateless idle state shared through INSTANCE. Every IdleState equals every other, and hashCode
 * returns one fixed value to match.
 */
package app.dispatch;

public final class IdleState implements LabeledItem {
  public static final IdleState INSTANCE = new IdleState();

  @Override
  public final String getLabel() {
    return "";
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;

    if (!(other instanceof IdleState)) return false;
    return true;
  }

  @Override
  public final int hashCode() {

    return 196947783;
  }

  public final String toString() {

    return "Idle";
  }
}
