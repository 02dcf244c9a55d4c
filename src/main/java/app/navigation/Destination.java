/*
 * Lists the app's screens and restores one from a SavedStateHandle. destinationFrom reads the
 * stored name, walks entries in declaration order looking for an exact name match, and falls back
 * to Home.
 */
package app.navigation;

import androidx.lifecycle.SavedStateHandle;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * The screens NavViewModel moves between. They are saved by name, so renaming one loses a saved
 * screen.
 */
public enum Destination {
    Home,
    Viewer,
    History;

    /**
     * Built once from values(), so it lists Home, Viewer and History in declaration order.
     */
    public static final EnumEntries<Destination> entries = EnumEntriesKt.enumEntries(values());

    /**
     * Returns the Destination whose name is stored under key, or Home when nothing is stored or no
     * entry matches.
     */
    public static Destination destinationFrom(SavedStateHandle savedState, String key) {
        Object candidate;
        // The stored value is cast to String, so a value of another type under key throws
        // ClassCastException instead of falling back.
        String storedName = (String) savedState.get(key);
        if (storedName != null) {
            EnumEntries<Destination> entries = Destination.entries;
            entries.getClass();
            Iterator<Destination> it = entries.iterator();
            while (true) {
                if (it.hasNext()) {
                    candidate = it.next();
                    // The comparison is exact and case-sensitive. "History" restores History,
                    // while "history" finds no match and gives Home.
                    if (Intrinsics.areEqual(((Destination) candidate).name(), storedName)) {
                        break;
                    }
                } else {
                    candidate = null;
                    break;
                }
            }
            Destination match = (Destination) candidate;
            if (match != null) {
                return match;
            }
            return Destination.Home;
        }
        return Destination.Home;
    }
}
