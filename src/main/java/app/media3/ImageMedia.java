/*
 * Value type for one image item: a playback source and an optional fallback link, compared, hashed
 * and printed by both fields.
 */
package app.media3;

import kotlin.jvm.internal.Intrinsics;

public final class ImageMedia implements Media {
    public final PlaybackSource source;
    public final String fallbackUrl;

    public ImageMedia(PlaybackSource source) {
        // The one-argument form leaves fallbackUrl null, which then adds 0 to the hash, so
        // hashCode is just source.hashCode() * 31.
        this(source, null);
    }

    public ImageMedia(PlaybackSource source, String fallbackUrl) {
        this.source = source;
        this.fallbackUrl = fallbackUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageMedia)) {
            return false;
        }
        ImageMedia other = (ImageMedia) o;
        // Both fields are compared null-safely, but source is hashed without a null check, so it
        // must be non-null to hash.
        if (!Intrinsics.areEqual(source, other.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(fallbackUrl, other.fallbackUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = source.hashCode() * 31;
        return result + (fallbackUrl == null ? 0 : fallbackUrl.hashCode());
    }

    @Override
    public final String toString() {
        return "Image(source=" + source + ", fallbackUrl=" + fallbackUrl + ")";
    }
}
