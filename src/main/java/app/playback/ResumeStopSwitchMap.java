/*
 * Maps lifecycle events to switch case numbers: ON_RESUME to 1, ON_STOP to 2, all others 0; each
 * assignment is guarded so a missing constant leaves its slot at 0.
 */
package app.playback;

import androidx.lifecycle.Lifecycle;

public abstract class ResumeStopSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
