/*
 * Acts as three unrelated helpers chosen by constructor, all sharing target and built. One is a
 * one-shot builder that collects ints into a SparseBooleanArray and wraps it in x_2. Another is
 * the pair A and J, which act only when built is true and target is an r.r1_2. The last is an HTTP
 * callback that hands its ab.h_2 either a response body or a wrapped ApiException.
 */
package app.drm

import android.util.SparseBooleanArray
import api.ApiException
import api.NotFound
import api.RateLimited
import api.RequestFailed
import api.Unauthorized
import app.drm.x_2
import java.io.IOException

class ResponseCallback : jb.f_2, w1.a_2 {
    @JvmField
    var target: Any?
    @JvmField
    var built: Boolean

    constructor(deferred: Any?, shareable: Boolean) {
        target = deferred
        built = shareable
    }

    constructor() {
        target = SparseBooleanArray()
        built = false
    }

    constructor(i: Int) {
        target = null
        built = false
    }

    /**
     * Returns a zero a3.q_2 when built is false. Otherwise a(available) is consulted only while
     * r1_2.i is false, and that value is combined with available through a3.q_2.d.
     */
    override suspend fun A(consumed: Long, available: Long): a3.q_2 {
        var velocity = 0L
        if (built) {
            val scrollLogic = this.target as r.r1_2
            if (!scrollLogic.i) {
                velocity = scrollLogic.a(available).a
            }
            velocity = a3.q_2.d(available, velocity)
        }
        return a3.q_2(velocity)
    }

    override fun J(source: Int, consumed: Long, available: Long): Long {
        if (!built) {
            return 0L
        }
        val scrollLogic = this.target as r.r1_2
        return if (!scrollLogic.a.c()) scrollLogic.h(scrollLogic.d(scrollLogic.a.e(scrollLogic.d(scrollLogic.g(available))))) else 0L
    }

    /**
     * A repeated i keeps a single key, because SparseBooleanArray stores one entry per key.
     */
    fun add(i: Int) {
        s7.g_2.F(!built)
        (this.target as SparseBooleanArray).append(i, true)
    }

    fun addAll(flags: x_2) {
        var i = 0
        while (i < flags.a.size()) {
            add(flags.b(i))
            ++i
        }
    }

    fun addAllValues(vararg ints: Int) {
        for (i in ints) {
            add(i)
        }
    }

    /**
     * Setting built makes !built false for the checks here and in add.
     */
    fun build(): x_2 {
        s7.g_2.F(!this.built)
        this.built = true
        return x_2(this.target as SparseBooleanArray)
    }

    override fun i(call: jb.e_2, e: IOException) {
        val continuation = target as ab.h_2

        if (continuation.z()) {
            continuation.l(rb.m_2.s(e))
        }
    }

    override fun w(call: jb.e_2, response: jb.c0_2) {
        val continuation = target as ab.h_2
        val request = response.k
        val allowForbidden = built

        // Any status outside 200..299 becomes an error, except 403 when built is true. With built
        // false a 403 maps to RequestFailed, and 404 and 410 both map to NotFound.
        val payload: Any = try {
            response.use {
                val code = response.n

                val unauthorized = Unauthorized
                val failed = RequestFailed

                when (code) {
                    401 -> unauthorized
                    410 -> NotFound
                    429 -> RateLimited
                    404 -> NotFound
                    403 -> if (allowForbidden) null else failed
                    in 200..299 -> null
                    else -> failed
                }
                    ?.let { throw ApiException(it) }

                // Landing on a login page means the request was not authorized
                if (request.a.b() == "/login" || request.a.b().startsWith("/accounts/login")) {
                    throw ApiException(unauthorized)
                }
                val responseBody = response.q ?: throw ApiException(failed)
                val source = responseBody.A()
                // Passing one past 4194304 and then testing l().l against the limit lets a body of
                // exactly 4194304 pass while a larger one fails.
                source.h(PROTOCOL_SPEC_SIZE_LIMIT + 1)
                if (source.l().l > PROTOCOL_SPEC_SIZE_LIMIT) {
                    throw ApiException(failed)
                }
                source.n()
            }
        } catch (e: Throwable) {
            // Every Throwable, including the ApiException thrown above, is wrapped and delivered
            // as the payload rather than escaping.
            rb.m_2.s(e)
        }

        if (continuation.z()) {
            continuation.l(payload)
        }
    }

    companion object {
        private const val PROTOCOL_SPEC_SIZE_LIMIT = 4194304L
    }

}
