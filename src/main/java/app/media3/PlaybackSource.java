/*
 * Describes how to fetch one stream: its URL, request headers, stream format, optional MIME type
 * and format id, and the cookies to send. AudioMedia, ImageMedia and VideoMedia each hold one or
 * two of these. Their equals, hashCode and toString call the methods here.
 */
package app.media3;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackSource {
    public final String url;
    public final Map<String, String> headers;
    public final StreamFormat format;
    public final String mediaMimeType;
    public final String formatId;
    public final List<PlaybackCookie> cookies;

    public PlaybackSource(String url, Map<String, String> headers, StreamFormat format, String mediaMimeType, String formatId, List<PlaybackCookie> cookies) {
        // Only url is checked, but headers, format and cookies are hashed below without null
        // checks, so they must also be non-null for hashing.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.headers = headers;
        this.format = format;
        this.mediaMimeType = mediaMimeType;
        this.formatId = formatId;
        this.cookies = cookies;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaybackSource)) {
            return false;
        }
        PlaybackSource other = (PlaybackSource) o;
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        // Map equality ignores entry order, while cookies, as a List, must match element by
        // element in order; format is compared by identity.
        if (!Intrinsics.areEqual(headers, other.headers)) {
            return false;
        }
        if (format != other.format) {
            return false;
        }
        if (!Intrinsics.areEqual(mediaMimeType, other.mediaMimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(formatId, other.formatId)) {
            return false;
        }
        if (!Intrinsics.areEqual(cookies, other.cookies)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = url.hashCode() * 31;
        result = (headers.hashCode() + result) * 31;
        result = (format.hashCode() + result) * 31;
        result = (result + (mediaMimeType == null ? 0 : mediaMimeType.hashCode())) * 31;
        result = (result + (formatId != null ? formatId.hashCode() : 0)) * 31;
        return cookies.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Headers are printed in full, but each cookie prints as PlaybackCookie(<redacted>).
        return "PlaybackSource(url=" + url + ", headers=" + headers + ", format=" + format + ", mediaMimeType=" + mediaMimeType + ", formatId="
                + formatId + ", cookies=" + cookies + ")";
    }
}
