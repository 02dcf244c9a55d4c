/*
 * A GarveLixInterceptor built from a history entry's id; the constructor only passes the id on.
 */
package media;

import app.fetch.GarveLixInterceptor;

/**
 * The image data of a history entry's stored thumbnail, by the entry's id, under the name the history
 * screen's image request uses; GarveLixInterceptor is the one class.
 */
public final class MemoryKey extends GarveLixInterceptor {
    public MemoryKey(long id) {
        super(id);
    }
}
