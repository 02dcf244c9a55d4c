/*
 * An immutable result of one pipeline execution: the image, whether it was sampled, its data
 * source and a disk cache key that may be null.
 */
package app.pipeline;

import g7.Image;

public final class ExecuteResult {
    public final Image image;
    public final boolean isSampled;
    public final j7.HistoryState dataSource;
    public final String diskCacheKey;

    public ExecuteResult(Image image, boolean isSampled, j7.HistoryState dataSource, String diskCacheKey) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
        this.diskCacheKey = diskCacheKey;
    }

    /**
     * The image and the cache key go through ra.Checks.equal, while isSampled and dataSource are
     * compared directly with !=.
     */
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExecuteResult)) return false;
        ExecuteResult other = (ExecuteResult) o;
        if (!ra.Checks.equal(this.image, other.image)) return false;
        if (this.isSampled != other.isSampled) return false;
        if (this.dataSource != other.dataSource) return false;
        if (!ra.Checks.equal(this.diskCacheKey, other.diskCacheKey)) return false;
        return true;
    }

    /**
     * Combines image, isSampled, dataSource and the key with multiplier 31. Image and dataSource
     * must be non-null here, while a null diskCacheKey adds 0.
     */
    public final int hashCode() {
        int hash = android.support.v4.media.session.a_2.e(this.image.hashCode() * 31, 31, this.isSampled);
        int result = (this.dataSource.hashCode() + hash) * 31;
        String key = this.diskCacheKey;
        return result + (key == null ? 0 : key.hashCode());
    }

    public final String toString() {
        return android.support.v4.media.session.a_2.m(new StringBuilder("ExecuteResult(image=").append(this.image).append(", isSampled=").append(this.isSampled).append(", dataSource=").append(this.dataSource).append(", diskCacheKey="), this.diskCacheKey, ')');
    }
}
