/*
 * Wraps a single BrowserApp as the one target for opening a link.
 */
package browser;

/**
 * Open the link in this one app.
 */
public final class DirectBrowser {
    public final BrowserApp app;

    public DirectBrowser(BrowserApp app) {
        this.app = app;
    }
}
