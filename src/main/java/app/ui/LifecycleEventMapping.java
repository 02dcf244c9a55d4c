/*
 * Maps each lifecycle event ordinal to case 1 to 4 for ON_START, ON_STOP, ON_RESUME and ON_PAUSE,
 * leaving 0 for every other event.
 */
package app.ui;

import androidx.lifecycle.n_2;

public abstract class LifecycleEventMapping {

  public static final int[] $SwitchMap$androidx$lifecycle$n_2;

  static {
    // The table is sized by values().length, so every ordinal is in range; each store is guarded,
    // so a missing constant leaves its slot at 0.
    int[] map = new int[n_2.values().length];
    try {
      map[n_2.ON_START.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[n_2.ON_STOP.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[n_2.ON_RESUME.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      map[n_2.ON_PAUSE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$androidx$lifecycle$n_2 = map;
  }
}
