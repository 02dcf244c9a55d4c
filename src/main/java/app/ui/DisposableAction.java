/*
 * Runs the disposal step picked by kind. Kinds 0 and 1 remove a lifecycle observer, and kind 1
 * also stops an animation. Any other kind writes a registry's saved state back into its holder.
 */
package app.ui;

import app.dispatch.AnimatableLifecycleObserver;

import android.graphics.drawable.Animatable;

import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

import java.util.Map;

import k.k0_2;

import ra.u_2;

import s0.g0_2;

public final class DisposableAction implements g0_2 {

  public final int kind;
  public final Object owner;
  public final Object firstArg;
  public final Object secondArg;

  public DisposableAction(Object owner, Object firstArg, Object secondArg, int kind) {
    this.kind = kind; this.owner = owner; this.firstArg = firstArg; this.secondArg = secondArg;
  }

  @Override
  public final void a() {
    switch (kind) {
      // Kind 0 detaches the LifecycleEffectObserver from the lifecycle that the owner returns from
      // g().
      case 0: {
        ((t_2) owner).g().f((LifecycleEffectObserver) firstArg);
        dialog.DialogHandle handle = (dialog.DialogHandle) ((u_2) secondArg).k;
        return;
      }
      case 1: {
        ((v_2) owner).f((AnimatableLifecycleObserver) firstArg);
        Animatable liveInsetsAnim = (Animatable) secondArg;
        // A null animatable is allowed, and then only the observer is removed.
        if (liveInsetsAnim != null) {
          liveInsetsAnim.stop();
        }
        return;
      }
      default: {
        b1.d_2 holder = (b1.d_2) owner;
        k0_2 registries = holder.l;
        Object key = firstArg;
        // registries.k(key) returns the registry now bound to key, which is compared by identity
        // below.
        Object current = registries.k(key);
        b1.i_2 registry = (b1.i_2) secondArg;
        // Only the registry still bound to this key may write back its saved state
        if (current == registry) {
          Map savedStates = holder.k_3;
          Map map = registry.d();
          // An empty saved map removes the key, so no empty entry is kept; otherwise it replaces
          // the previous entry.
          if (map.isEmpty()) {
            savedStates.remove(key);
          } else {
            savedStates.put(key, map);
          }
        }
        return;
      }
    }
  }
}
