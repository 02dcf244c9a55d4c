/*
 * Keeps one set of bootstrapped cookies in memory and refetches it once it is thirty minutes old
 * or none of its cookies is still unexpired. A Mutex serialises getCookies, releaseCookies and
 * updateCookies, so callers running at the same time share one fetch. Age is measured with
 * timeSource and cookie expiry with expiryClock.
 */
package app.bootstrap

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Cookie

internal class CookieCache {

    companion object {
        const val COOKIE_TTL_MS = 30L * 60L * 1000L
    }

    private var cache: CachedCookies? = null
    private val bootstrapper: suspend () -> List<Cookie> = CookieBootstrap::bootstrapCookies
    private val timeSource: () -> Long = ElapsedRealtimeFunction.INSTANCE as () -> Long
    private val expiryClock: () -> Long = CurrentTimeMillisFunction.INSTANCE as () -> Long
    private val lock = Mutex()

    suspend fun fetchValidCookies(): CachedCookies {
        // fetchValidCookies takes no lock itself, and both getCookies and updateCookies call it
        // while holding the lock.
        val fetched = bootstrapper.invoke().filter { cookie ->
            CookieBootstrap.isRedditHost(
                cookie.domain
            ) && (cookie.expiresAt > expiryClock.invoke())
        }
        return CachedCookies(
            timeSource.invoke(),
            fetched,
            expiryClock
        ).also { cache = it }
    }

    /**
     * For example, a set fetched at 0 and checked at 1,800,000 equals COOKIE_TTL_MS and so is
     * stale. An empty list is never fresh.
     */
    fun isFresh(cookies: CachedCookies): Boolean =
        (timeSource.invoke() - cookies.fetchedAt) < COOKIE_TTL_MS &&
            cookies.cookies.any { it.expiresAt > expiryClock.invoke() }

    suspend fun getCookies(): CachedCookies =
        lock.withLock {
            cache?.takeIf { isFresh(it) } ?: fetchValidCookies()
        }

    suspend fun releaseCookies(cookies: CachedCookies) {
        lock.withLock {
            // The identity check keeps a caller releasing an older set from clearing a newer one.
            if (cache === cookies) {
                cache = null
            }
        }
    }

    suspend fun updateCookies(stale: CachedCookies): CachedCookies =
        lock.withLock {
            // This reuses the cache only when another caller has already replaced the stale set
            // with a fresh one.
            cache?.takeIf { it !== stale && isFresh(it) } ?: run {
                cache = null
                fetchValidCookies()
            }
        }
}
