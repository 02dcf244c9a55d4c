/*
 * Carries the candidate apps as an ArrayList, stored as given.
 */
package browser;

import java.util.ArrayList;

/**
 * Let a chooser pick among these browsers, each named explicitly.
 */
public final class ExplicitChooser {
    public final ArrayList apps;

    public ExplicitChooser(ArrayList apps) {
        this.apps = apps;
    }
}
