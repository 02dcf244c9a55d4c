/*
 * Extracts a Reddit post. fetchPage requests the post page with cookies from one CookieCache
 * shared by every instance, parses it, and turns its video, link or gallery media into an
 * ExtractionResult. A page that looks like Reddit but yields no post is taken as a challenge: the
 * cookies are refreshed and the request is tried once more, and a second challenge is reported as
 * blocked. Ordinary network and parse errors give a null result, while blocked, unsupported and
 * cancellation errors reach the caller.
 */
package app.extract

import app.bootstrap.CookieBootstrap
import app.bootstrap.CookieCache
import app.bootstrap.GalleryMedia
import app.bootstrap.LinkMedia
import app.bootstrap.RedditPost
import app.bootstrap.RedditPostParser
import app.bootstrap.VideoMedia
import app.garvelix.BlockedHostException
import app.media3.ExtractionException
import app.media3.ExtractionResult
import app.media3.ImageMedia
import app.media3.NetworkBlocked
import app.media3.PlaybackSource
import app.media3.Platform
import app.media3.StreamFormat
import extractors.HostedVideoExtractor
import extractors.LinkExtractor
import media.ExtractionFailedError
import media.UnsupportedUrlError
import okhttp3.Request
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Reddit posts: the post page is fetched with the session cookies from old.reddit.com and read by
 * RedditPostParser.
 */
class RedditExtractor(
    private val videoExtractor: HostedVideoExtractor,
    private val linkExtractor: LinkExtractor,
    private val fetch: suspend (Request) -> String,
) {
    /**
     * Every instance points at the companion's single session.
     */
    private val holder = session

    /**
     * Returns null for URLs without a post id and for ordinary network or parse failures. Blocked
     * and unsupported errors are thrown instead.
     */
    suspend fun fetchPage(sourceUrl: String, url: String): ExtractionResult? {
        val session = holder
        if (RedditPostParser.extractPostId(url) == null) {
            return null
        }
        var post: RedditPost? = null
        try {
            var cookies = session.getCookies()
            var attempt = 0
            // At most two requests: the first challenge page triggers a cookie refresh and one
            // retry.
            while (attempt < 2) {
                // Each attempt builds a fresh request, so the refreshed cookies replace the old
                // Cookie header instead of being added to it.
                val builder = CookieBootstrap.buildRequest(url).newBuilder()
                val cookieHeader = cookies.headerFor(url)
                if (cookieHeader != null) {
                    builder.header("Cookie", cookieHeader)
                }
                val request = builder.build()
                val html = fetch.invoke(request)
                post = RedditPostParser.parsePost(url, html)
                // The loop continues only when no post was parsed and the page still looks like a
                // Reddit page. Any other page ends the loop with post null, which returns null
                // below.
                if (post != null || !RedditPostParser.isRedditPageTitle(url, html)) {
                    break
                }
                // A challenge page that survives a cookie refresh means the request is blocked.
                if (attempt != 0) {
                    // The cookies are released before throwing. The exception is then caught by
                    // the ExtractionException handler below and rethrown there, because its kind
                    // is NetworkBlocked.
                    session.releaseCookies(cookies)
                    throw ExtractionException(
                        NetworkBlocked(Platform.Reddit),
                        IOException("Reddit blocked by network security (anonymous page challenge)")
                    )
                }
                // updateCookies gives the cookie set used for the second attempt.
                cookies = session.updateCookies(cookies)
                attempt++
            }
        } catch (e: CancellationException) {
            // Cancellation propagates untouched instead of turning into a null result.
            throw e
        } catch (e: IOException) {
            // Aborts and cancellation still propagate; any other IOException yields null.
            checkRethrow(e)
            return null
        } catch (e: ExtractionException) {
            val error = e.failure
            // Blocked and unsupported errors reach the caller, while other extraction errors are
            // treated as no result.
            if (error is NetworkBlocked || error == UnsupportedUrlError.INSTANCE) {
                throw e
            }
            // Before null is returned, checkRethrow still lets a cancelled coroutine or a blocked
            // host in the cause chain through.
            checkRethrow(e)
            return null
        }
        if (post == null) {
            return null
        }
        // Video and link media go to their own extractors. These calls are outside the try, so
        // their errors reach the caller directly.
        val page: ExtractionResult = when (val media = post.media) {
            is VideoMedia -> videoExtractor.extract(media.url)
            is LinkMedia -> linkExtractor.extract(media.url)
            is GalleryMedia -> {
                // An empty gallery gives a null thumbnail and no items.
                val urls = media.imageUrls
                val thumbnail = urls.firstOrNull()
                val items = urls.map { imageUrl ->
                    val extension = imageUrl.substringAfterLast('.', imageUrl).lowercase(Locale.ROOT)
                    // The MIME type comes from the text after the last dot, so photo.PNG gives png
                    // and image/png. A URL with no dot is used whole, matches nothing and falls
                    // back to image/jpeg.
                    val mimeType = when (extension) {
                        "gif" -> "image/gif"
                        "png" -> "image/png"
                        "webp" -> "image/webp"
                        else -> "image/jpeg"
                    }
                    // Gallery images are sent with no headers.
                    ImageMedia(PlaybackSource(imageUrl, emptyMap(), StreamFormat.Progressive, mimeType, null, emptyList()))
                }
                ExtractionResult(sourceUrl, "Reddit", post.title, post.author, null, thumbnail, items, null)
            }
        }
        // Pages with more than 50 items are refused.
        if (page.media.size > 50) {
            throw ExtractionException(ExtractionFailedError.INSTANCE)
        }
        // The post's own title and author take precedence over the page's.
        val title = post.title ?: page.title
        val author = post.author ?: page.author
        // Everything except title and author is taken from the page as it is.
        return ExtractionResult(sourceUrl, page.platform, title, author, page.description, page.thumbnailUrl, page.media, page.backgroundAudio)
    }

    companion object {
        // One cookie session for the whole app, so every extractor reuses the fetched cookies.
        private val session = CookieCache()

        @JvmStatic
        suspend fun checkRethrow(error: Exception) {
            // Throws CancellationException first if the calling coroutine is already cancelled.
            coroutineContext.ensureActive()
            // Rethrows the original error, not the cause, when any throwable in its cause chain is
            // a BlockedHostException; otherwise returns normally.
            for (cause in generateSequence<Throwable>(error) { it.cause }) {
                if (cause is BlockedHostException) {
                    throw error
                }
            }
        }
    }
}
