/*
 * Holds the two counts as final fields fixed at construction, with no range check between them.
 */
package app.settings;

/**
 * The "open by default" status: count of the app's hosts the user lets it open, out of total.
 */
public class OpenLinksStatus {
    public final int count;
    public final int total;

    public OpenLinksStatus(int count, int total) {
        this.count = count;
        this.total = total;
    }
}
