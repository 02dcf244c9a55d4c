/*
 * Holds ten values for an image request: context, size, scale, precision, an optional disk cache
 * key, a file system, three CachePolicy values and extras. All fields are final and set once in
 * the constructor. equals compares all ten, and hashCode folds them in declaration order with
 * multiplier 31, so Options built from equal parts compare equal.
 */
package app.request;

import android.content.Context;

public final class Options {
    public final Context context;
    public final x7.i_2 size;
    public final x7.g_2 scale;
    public final x7.d_2 precision;
    public final String diskCacheKey;
    public final vb.n_2 fileSystem;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;
    public final g7.i_2 extras;

    public Options(Context context, x7.i_2 size, x7.g_2 scale, x7.d_2 precision, String diskCacheKey, vb.n_2 fileSystem, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy, g7.i_2 extras) {
        this.context = context;
        this.size = size;
        this.scale = scale;
        this.precision = precision;
        this.diskCacheKey = diskCacheKey;
        this.fileSystem = fileSystem;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Options)) {
            return false;
        }
        // context, size, diskCacheKey, fileSystem and extras go through ra.j_2.a. scale, precision
        // and the three CachePolicy fields are compared with != and must be the same instance to
        // match.
        if(!ra.j_2.a(this.context, ((Options)other).context)) {
            return false;
        }
        if(!ra.j_2.a(this.size, ((Options)other).size)) {
            return false;
        }
        if(this.scale != ((Options)other).scale) {
            return false;
        }
        if(this.precision != ((Options)other).precision) {
            return false;
        }
        if(!ra.j_2.a(this.diskCacheKey, ((Options)other).diskCacheKey)) {
            return false;
        }
        if(!ra.j_2.a(this.fileSystem, ((Options)other).fileSystem)) {
            return false;
        }
        if(this.memoryCachePolicy != ((Options)other).memoryCachePolicy) {
            return false;
        }
        if(this.diskCachePolicy != ((Options)other).diskCachePolicy) {
            return false;
        }
        // networkCachePolicy is the last identity check; only when it matches does the extras
        // comparison decide the result.
        return this.networkCachePolicy == ((Options)other).networkCachePolicy ? ra.j_2.a(this.extras, ((Options)other).extras) : false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field's hash.
        // diskCacheKey is the only field that counts as 0 when null; every other field must be
        // non-null or hashCode throws. Example with hashes 1 then 2: 1 * 31 + 2 = 33.
        int v = (((this.precision.hashCode() + (this.scale.hashCode() + (this.size.hashCode() + this.context.hashCode() * 0x1F) * 0x1F) * 0x1F) * 0x1F + (this.diskCacheKey == null ? 0 : this.diskCacheKey.hashCode())) * 0x1F + this.fileSystem.hashCode()) * 0x1F;
        // extras contributes extras.a.hashCode(), not extras.hashCode().
        return this.extras.a.hashCode() + (this.networkCachePolicy.hashCode() + (this.diskCachePolicy.hashCode() + (this.memoryCachePolicy.hashCode() + v) * 0x1F) * 0x1F) * 0x1F;
    }

    @Override
    public final String toString() {
        return "Options(context=" + this.context + ", size=" + this.size + ", scale=" + this.scale + ", precision=" + this.precision + ", diskCacheKey=" + this.diskCacheKey + ", fileSystem=" + this.fileSystem + ", memoryCachePolicy=" + this.memoryCachePolicy + ", diskCachePolicy=" + this.diskCachePolicy + ", networkCachePolicy=" + this.networkCachePolicy + ", extras=" + this.extras + ')';
    }
}
