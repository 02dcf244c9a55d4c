/*
 * Plain holder of five colours; unlike Material3's, nothing here blends container colours while
 * scrolling.
 */
package theme;

/**
 * Stand-in for Material3's TopAppBarColors; colours are not drawn here.
 */
public final class BarColors {
    public final long containerColor;
    public final long scrolledContainerColor;
    public final long navigationIconColor;
    public final long titleColor;
    public final long actionIconColor;

    public BarColors(long containerColor, long scrolledContainerColor, long navigationIconColor, long titleColor, long actionIconColor) {
        this.containerColor = containerColor;
        this.scrolledContainerColor = scrolledContainerColor;
        this.navigationIconColor = navigationIconColor;
        this.titleColor = titleColor;
        this.actionIconColor = actionIconColor;
    }
}
