/*
 * On the event with ordinal 2, it runs transform on ctx and keeps the result in iconRef.k. On the
 * event with ordinal 3, it clears that slot. DisposableAction kind 0 removes this observer.
 */
package app.ui;

import androidx.lifecycle.n_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.t_2;

import ra.u_2;

/**
 * Lifecycle observer that stores the callback's result on one event and clears it on another.
 */
public final class LifecycleEffectObserver implements r_2 {

  public final LifecycleOwnerHolder ctx;
  public final u_2 iconRef;
  public final qa.c_2 transform;

  public LifecycleEffectObserver(LifecycleOwnerHolder ctx, u_2 iconRef, qa.c_2 transform) {
    this.ctx = ctx;
    this.iconRef = iconRef;
    this.transform = transform;
  }

  @Override
  public final void d(t_2 source, n_2 event) {
    switch (event.ordinal()) {
      case 2:
        iconRef.k = transform.b(ctx);
        return;
      case 3: {
        dialog.DialogHandle handle = (dialog.DialogHandle) iconRef.k;
        // Clearing the slot lets the next ordinal-2 event store a fresh result; a second ordinal-2
        // event without a clear just overwrites the first.
        iconRef.k = null;
        return;
      }
      default:
        return;
    }
  }
}
