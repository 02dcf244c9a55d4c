package app.ui;

import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

/**
 * Lifecycle owner backed by a given lifecycle.
 */
public final class LifecycleOwnerHolder implements t_2 {

  public final v_2 registry;

  public LifecycleOwnerHolder(v_2 registry) {
    this.registry = registry;
  }

  /**
   * Always returns the registry given to the constructor; the field is final.
   */
  @Override
  public final v_2 g() { return registry; }
}
