/*
 * Wraps a history row id as image data. equals and hashCode use only the id, so two instances for
 * the same row can stand in for each other as map keys.
 */
package app.fetch;

/**
 * The image data of a history entry's thumbnail: the entry's id. GarveLixFetcher reads it.
 */
public class GarveLixInterceptor {
    public final long id;

    public GarveLixInterceptor(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GarveLixInterceptor && ((GarveLixInterceptor) o).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
