/*
 * Holds a successful result: the image, its request, a j7.h_2 data source, optional memory and
 * disk cache keys, and the isSampled and isPlaceholderCached flags. getImage and getRequest return
 * the stored fields directly. equals and hashCode both cover all seven fields, so results with
 * equal parts compare and hash alike.
 */
package app.request;

public final class SuccessResult implements ImageResult {
    public final g7.j_2 image;
    public final ImageRequest request;
    public final j7.h_2 dataSource;
    public final r7.a_2 memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public SuccessResult(g7.j_2 image, ImageRequest request, j7.h_2 dataSource, r7.a_2 memoryCacheKey, String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
        this.image = image;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }

    @Override
    public final g7.j_2 getImage() {
        return this.image;
    }

    @Override
    public final ImageRequest getRequest() {
        return this.request;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SuccessResult)) {
            return false;
        }
        if(!ra.j_2.a(this.image, ((SuccessResult)other).image)) {
            return false;
        }
        if(!ra.j_2.a(this.request, ((SuccessResult)other).request)) {
            return false;
        }
        // dataSource is compared by identity, the two booleans with ==, and every other field
        // through ra.j_2.a.
        if(this.dataSource != ((SuccessResult)other).dataSource) {
            return false;
        }
        if(!ra.j_2.a(this.memoryCacheKey, ((SuccessResult)other).memoryCacheKey)) {
            return false;
        }
        if(!ra.j_2.a(this.diskCacheKey, ((SuccessResult)other).diskCacheKey)) {
            return false;
        }
        if(this.isSampled != ((SuccessResult)other).isSampled) {
            return false;
        }
        return this.isPlaceholderCached == ((SuccessResult)other).isPlaceholderCached;
    }

    @Override
    public final int hashCode() {
        // image, request and dataSource are hashed without null checks, so they must be non-null.
        // memoryCacheKey and diskCacheKey count as 0 when null, and each step multiplies by 31.
        int v = (this.dataSource.hashCode() + (this.request.hashCode() + this.image.hashCode() * 0x1F) * 0x1F) * 0x1F;
        // isSampled is folded in through a_2.e with 31. isPlaceholderCached is added last as
        // Boolean.hashCode, which is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isPlaceholderCached) + android.support.v4.media.session.a_2.e(((v + (this.memoryCacheKey == null ? 0 : this.memoryCacheKey.hashCode())) * 0x1F + (this.diskCacheKey == null ? 0 : this.diskCacheKey.hashCode())) * 0x1F, 0x1F, this.isSampled);
    }

    @Override
    public final String toString() {
        return "SuccessResult(image=" + this.image + ", request=" + this.request + ", dataSource=" + this.dataSource + ", memoryCacheKey=" + this.memoryCacheKey + ", diskCacheKey=" + this.diskCacheKey + ", isSampled=" + this.isSampled + ", isPlaceholderCached=" + this.isPlaceholderCached + ')';
    }
}
