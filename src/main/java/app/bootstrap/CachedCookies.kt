/*
 * Keeps one fetch's cookies and answers headerFor by filtering them against a URL at call time.
 * Cookies therefore drop out once the injected expiryClock passes their expiresAt, and an
 * unparsable url yields null just as no match does.
 */
package app.bootstrap

import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Cookies from one bootstrap request, with the time they were fetched (elapsed realtime) and the
 * wall clock their expiry is judged by.
 */
class CachedCookies(
    val fetchedAt: Long,
    val cookies: List<Cookie>,
    private val expiryClock: () -> Long,
) {
    /**
     * The Cookie header value for url: the unexpired cookies that match it, or null when none do.
     */
    fun headerFor(url: String): String? {
        val httpUrl = url.toHttpUrlOrNull() ?: return null
        val now = expiryClock.invoke()
        // A cookie that expires exactly at now is dropped, since expiresAt must be strictly
        // greater.
        val matching = cookies.filter { it.expiresAt > now && it.matches(httpUrl) }
        return if (matching.isEmpty()) null else matching.joinToString("; ") { it.name + "=" + it.value }
    }
}
