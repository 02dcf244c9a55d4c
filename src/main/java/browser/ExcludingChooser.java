/*
 * Carries the apps to leave out as an Iterable, stored as given without copying.
 */
package browser;

/**
 * Let the system chooser pick among the link's handlers, leaving out these (this app's own).
 */
public final class ExcludingChooser {
    public final Iterable excluded;

    public ExcludingChooser(Iterable excluded) {
        this.excluded = excluded;
    }
}
