/*
 * A CookieJar that only records: responses append to the shared list, and requests always get no
 * cookies.
 */
package app.cookies

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Collects the cookies a response sets into list; it sends none.
 */
class CookieListener(private val list: MutableList<Cookie>) : CookieJar {
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // Duplicates are appended, not merged, and the lock is the list object itself.
        synchronized(list) { list.addAll(cookies) }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> = emptyList()
}
