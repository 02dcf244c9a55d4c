/*
 * Gathers the cookies that Reddit sets by sending one browser-like GET to old.reddit.com. The
 * request goes through a copy of the shared client whose cookie jar is a CookieListener writing
 * into a local list. bootstrapCookies suspends until the callback resumes, ignores the resumed
 * value and returns a copy of the list. The host and URL checks let callers keep only Reddit
 * cookies sent over HTTPS on port 443 with no user info.
 */
package app.bootstrap

import app.cookies.CookieListener
import app.garvelix.ResponseCallback
import app.http.HttpClientProvider
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Cookie
import okhttp3.HttpUrl
import okhttp3.Request

internal object CookieBootstrap {

    suspend fun bootstrapCookies(): List<Cookie> {
        val cookies = ArrayList<Cookie>()
        val listener = CookieListener(cookies)
        // newBuilder keeps the base client's settings but takes a new cookie jar, so the shared
        // client's jar is left as it was.
        val chainBuilder = HttpClientProvider.get().newBuilder()
        chainBuilder.cookieJar(listener)
        val client = chainBuilder.build()
        val request = buildRequest("https://old.reddit.com/")
        suspendCancellableCoroutine<String> { continuation ->
            val call = client.newCall(request)
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(ResponseCallback(continuation, true))
        }
        return cookies.toList()
    }

    fun isBootstrapCookie(url: HttpUrl): Boolean =
        (url.isHttps && url.port == 443 && url.username.isEmpty() && url.password.isEmpty()) &&
            isRedditHost(url.host)

    fun buildRequest(url: String): Request =
        Request.Builder()
            .url(url)
            .header(
                "User-Agent",
                "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) " +
                    "Chrome/150.0.0.0 Mobile Safari/537.36"
            )
            .header(
                "Accept",
                "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8"
            )
            .header(
                "Accept-Language",
                "en-US,en;q=0.5"
            )
            .header(
                "Sec-Fetch-Mode",
                "navigate"
            )
            .build()

    fun isRedditHost(domain: String): Boolean =
        (domain == "reddit.com") || domain.endsWith(
            ".reddit.com"
        )
}
