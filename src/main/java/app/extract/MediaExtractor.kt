/*
 * Routes a link to the Reddit or the Pixiv extractor, depending on whether a post id or an artwork
 * id can be read from it, and maps every failure along the way into one ExtractionException. Both
 * extractors share one suspend fetch that hands each request to ResponseFetcher.fetchBody. The
 * Reddit side gets route itself as its link callback, so the target of a link post goes through
 * the same routing again.
 */
package app.extract

import android.app.Application
import app.bootstrap.RedditPostParser
import app.garvelix.BlockedHostException
import app.garvelix.ResponseFetcher
import app.media3.BadResponse
import app.media3.ExtractionException
import app.media3.ExtractionFailure
import app.media3.ExtractionResult
import app.media3.NetworkBlocked
import app.media3.NotFound
import app.media3.Platform
import app.media3.RateLimited
import app.media3.Unauthorized
import extractors.HostedVideoExtractor
import extractors.LinkExtractor
import media.AuthenticationRequiredError
import media.ExtractionFailedError
import media.MediaUnavailableError
import media.NetworkFailureError
import media.TimeoutError
import media.UnsupportedUrlError
import okhttp3.Request
import pixiv.PixivParser
import java.io.IOException
import java.io.InterruptedIOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Turns a shared link into its media: Reddit posts and Pixiv artworks, fetched through the app's
 * safe client. Every failure ends as an ExtractionException with one of the kinds the viewer
 * shows.
 */
class MediaExtractor(application: Application) {
    /**
     * suspendCoroutineUninterceptedOrReturn lets fetchBody either answer at once or suspend and
     * resume the continuation later. Either way, the body is cast to String.
     */
    private val fetch: suspend (Request) -> String = { request ->
        suspendCoroutineUninterceptedOrReturn<Any?> { ResponseFetcher.fetchBody(request, it) } as String
    }
    /**
     * Because ::route is passed in, the target of a Reddit link post may itself be a Reddit or
     * Pixiv link.
     */
    private val reddit = RedditExtractor(HostedVideoExtractor(), LinkExtractor(::route), fetch)
    private val pixiv = PixivExtractor(fetch)

    suspend fun extract(url: String): ExtractionResult =
        try {
            route(url)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val failure = errorKindOf(e, url)
            // An ExtractionException whose kind needs no mapping is rethrown as is; anything else
            // is wrapped in a new one. For example, ExtractionException(NotFound) becomes
            // ExtractionException(MediaUnavailableError) with the original as its cause.
            if (e is ExtractionException && e.failure == failure) throw e
            throw ExtractionException(failure, e)
        }

    private suspend fun route(url: String): ExtractionResult {
        if (RedditPostParser.extractPostId(url) != null) {
            // fetchPage gives null when the post or its media could not be had.
            return reddit.fetchPage(url, url) ?: throw ExtractionException(MediaUnavailableError.INSTANCE)
        }
        if (PixivParser.extractId(url) != null) {
            return pixiv.extract(url, url)
        }
        throw ExtractionException(UnsupportedUrlError.INSTANCE)
    }

    private fun errorKindOf(e: Exception, url: String): ExtractionFailure {
        // The whole cause chain is searched, so a blocked host wrapped inside other exceptions
        // still counts as blocked.
        if (generateSequence<Throwable>(e) { it.cause }.any { it is BlockedHostException }) {
            // Platform names only Reddit among the sites extracted here.
            return if (RedditPostParser.extractPostId(url) != null) NetworkBlocked(Platform.Reddit) else NetworkFailureError.INSTANCE
        }
        // Order matters here. InterruptedIOException is a subclass of IOException, so it is tested
        // first to map to TimeoutError. Anything that is not an IOException becomes
        // ExtractionFailedError.
        return when (e) {
            is ExtractionException -> when (val failure = e.failure) {
                Unauthorized.INSTANCE -> AuthenticationRequiredError.INSTANCE
                NotFound.INSTANCE -> MediaUnavailableError.INSTANCE
                RateLimited.INSTANCE, BadResponse.INSTANCE -> NetworkFailureError.INSTANCE
                else -> failure
            }
            is InterruptedIOException -> TimeoutError.INSTANCE
            is IOException -> NetworkFailureError.INSTANCE
            else -> ExtractionFailedError.INSTANCE
        }
    }
}
