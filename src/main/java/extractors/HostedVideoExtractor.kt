/*
 * Turns a playlist link into a one-video result without fetching it, picking stream format and
 * MIME type from the link's ending.
 */
package extractors

import app.media3.ExtractionResult
import app.media3.PlaybackSource
import app.media3.StreamFormat
import app.media3.VideoMedia

/**
 * v.redd.it playlists play as they are: a .mpd is DASH, anything else HLS.
 */
class HostedVideoExtractor {
    fun extract(url: String): ExtractionResult {
        // The query is cut off first, so a.mpd?x=1 counts as DASH, while a.m3u8 or a link with no
        // extension falls to HLS.
        val dash = url.substringBefore('?').endsWith(".mpd")
        val source = PlaybackSource(
            url,
            emptyMap(),
            if (dash) StreamFormat.Dash else StreamFormat.Hls,
            if (dash) "application/dash+xml" else "application/x-mpegURL",
            null,
            emptyList(),
        )
        return ExtractionResult(url, "Reddit", null, null, null, null, listOf(VideoMedia(source, null, null)), null)
    }
}
