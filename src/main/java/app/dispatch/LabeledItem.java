/*
 * Exposes a single text label for an item, read through getLabel.
 */
package app.dispatch;

public interface LabeledItem {
    String getLabel();
}
