/*
 * A single shared instance stands for this case, and the private constructor allows no other.
 */
package browser;

/**
 * No other app opens the link.
 */
public final class NoBrowser {
    public static final NoBrowser INSTANCE = new NoBrowser();

    private NoBrowser() {
    }
}
