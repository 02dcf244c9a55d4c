/*
 * Bundles many unrelated roles in one class. Each constructor fills target, store, state and flag
 * with its own types, and each method casts those fields to the types one constructor set, so
 * using a method on an instance from another constructor fails at a cast. The roles are wrapping
 * an h5.p_2 output with per-id wrappers, building DRM license and provisioning requests, editing a
 * k7 cache entry under its lock, guarding one session job with an ib.c_2, switching a
 * handler-driven component, and listening for spatializer changes.
 */
package app.media

import app.core.b1_2
import android.content.Context
import android.media.AudioManager
import android.media.Spatializer
import android.net.Uri
import android.opengl.Matrix
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.SparseArray
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.Objects
import java.util.UUID
import kotlin.math.sqrt

class DrmRequestFactory : h5.p_2 {
    @JvmField
    val target: Any?
    @JvmField
    var store: Any? = null
    @JvmField
    var state: Any? = null
    @JvmField
    var flag: Boolean = false

    /**
     * Case 6 creates two empty lists and sets flag true. Any other value allocates two 16-float
     * arrays, the size of a 4x4 matrix, plus a b6.g_2 made from 3 and a zero byte.
     */
    constructor(multiplexed: Int) {
        when (multiplexed) {
            6 -> {
                target = Any()
                store = ArrayList<Any>()
                state = ArrayList<Any>()
                flag = true
            }

            else -> {
                target = FloatArray(16)
                store = FloatArray(16)
                state = b6.g_2(3, 0.toByte())
            }
        }
    }

    constructor(output: h5.p_2, factory: e6.k_2) {
        target = output
        store = factory
        state = SparseArray<e6.o_2>()
    }

    constructor(context: Context, looper: Looper, callbackLooper: Looper, callback: m4.z_2, handlerFactory: h4.i0_2) {
        target = context.applicationContext
        state = handlerFactory.a(looper, null)
        store = f4.b_2(this, handlerFactory.a(callbackLooper, null), callback)
    }

    /**
     * The spatializer path runs only with a non-null AudioManager and disable not true; otherwise
     * all four fields stay null or false. flag records whether immersiveAudioLevel is non-zero.
     * The calling thread needs a looper, or requireNonNull throws.
     */
    constructor(context: Context?, runnable: Runnable, disable: Boolean?) {
        val manager: AudioManager? = if (context == null) {
            null
        } else {
            f4.k_2.p(context)
        }
        if (manager != null && (disable == null || !disable)) {
            val spatializer: Spatializer = manager.spatializer
            target = spatializer
            flag = spatializer.immersiveAudioLevel != 0
            val handler = Handler(Objects.requireNonNull<Looper>(Looper.myLooper()))
            store = handler
            val listener = e5.e_2(runnable)
            state = listener
            spatializer.addOnSpatializerStateChangedListener(m4.d0_2(1, handler), listener)
        } else {
            target = null
            flag = false
            store = null
            state = null
        }
    }

    /**
     * The check fails only when forceLicenseUrl is true and licenseUrl is null or empty. state
     * starts as an empty header map.
     */
    constructor(licenseUrl: String?, forceLicenseUrl: Boolean, dataSourceFactory: b6.h_2) {
        s7.g_2.s(!forceLicenseUrl || !TextUtils.isEmpty(licenseUrl))
        target = dataSourceFactory
        store = licenseUrl
        flag = forceLicenseUrl
        state = HashMap<String, String>()
    }

    constructor(runner: s4.j_2, cancelActive: Boolean) {
        target = runner
        flag = cancelActive
        store = ib.c_2()
    }

    constructor(host: y.a0_2, element: b2.n1_2, holder: y.w0_2) {
        target = host
        store = element
        state = holder
        flag = true
    }

    /**
     * flag marks the editor closed. The two-slot BooleanArray records which indices getEntry
     * handed out, so i must be 0 or 1.
     */
    constructor(cache: k7.d_2, entry: k7.a_2) {
        state = cache
        target = entry
        store = BooleanArray(2)
    }

    /**
     * A closed editor throws while cache.r is held. k7.d_2.b runs only if the entry's g still
     * names this editor, but the editor closes either way, so a second commit throws.
     */
    fun commit(success: Boolean) {
        val cache = (state as k7.d_2)
        synchronized(cache.r) {
            if (flag) {
                error("editor is closed")
            }
            if ((target as k7.a_2).g == this) {
                k7.d_2.b(cache, this, success)
            }
            flag = true
        }
    }

    /**
     * After forwarding b, the wrappers get i set only if q has seen a type other than 3 or 5.
     */
    override fun b() {
        val outputs = state as SparseArray<*>
        (target as h5.p_2).b()
        if (flag) {
            var i = 0
            while (i < outputs.size()) {
                (outputs.valueAt(i) as e6.o_2).i = true
                i++
            }
        }
    }

    @Throws(r4.a0_2::class)
    fun createLicenseRequest(uuid: UUID, request: r4.s_2): r4.z_2 {
        val licenseServerUrl = request.b
        // With flag false the request's own URL wins unless it is empty: an empty request.b falls
        // back to store, and a non-empty one is used as is. With flag true, store is always used.
        val licenseServer = if (flag || TextUtils.isEmpty(licenseServerUrl)) {
            store as String?
        } else {
            licenseServerUrl
        }
        // When neither source gives a URL, the call fails with r4.a0_2 around Uri.EMPTY and an
        // IllegalStateException, before any headers are built.
        if (TextUtils.isEmpty(licenseServer)) {
            val emptyHeaders = Collections.emptyMap<String, String>()
            val uri = Uri.EMPTY
            s7.g_2.z(uri, "The uri must be set.")
            throw r4.a0_2(
                j4.n_2(uri, 1, null, emptyHeaders, 0L, -1L, null, 0),
                uri,
                t8.b2_2.q,
                0L,
                IllegalStateException("No license URL")
            )
        }
        val hashMap = HashMap<String, String>()
        val playReadyUuid = e4.n_2.f
        // Content-Type follows the scheme UUID. e4.n_2.f gives text/xml and also adds a SOAPAction
        // header, e4.n_2.d gives application/json, and any other gives application/octet-stream.
        val str = when {
            (playReadyUuid == uuid) -> "text/xml"
            e4.n_2.d == uuid -> "application/json"
            else -> "application/octet-stream"
        }
        hashMap["Content-Type"] = str
        val str2 = "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense"
        if (playReadyUuid == uuid) {
            hashMap["SOAPAction"] = str2
        }
        // Headers set on this factory replace the defaults above
        synchronized(state as HashMap<*, *>) {
            @Suppress("UNCHECKED_CAST")
            hashMap.putAll(state as HashMap<String, String>)
        }
        return s7.g_2.M(
            (target as b6.h_2).o(),
            licenseServer, request.a,
            hashMap
        )
    }

    @Throws(r4.a0_2::class)
    fun createProvisionRequest(request: r4.t_2): r4.z_2 {
        // The provisioning data is wrapped in a JSON body
        val charset = StandardCharsets.UTF_8
        val parts = arrayOf(
            "{\"signedRequest\":\"".toByteArray(charset),
            request.a,
            "\"}".toByteArray(charset)
        )
        // Summing as Long lets the comparison with its Int truncation catch a total past
        // Int.MAX_VALUE. For a 100-byte request.a the body is 18 + 100 + 2 = 120 bytes, and
        // Content-Length is "120".
        var totalLength = 0L
        for (part in parts) {
            totalLength += part.size.toLong()
        }
        val length = totalLength.toInt()
        s7.g_2.t(
            totalLength == length.toLong(),
            "the total number of elements (%s) in the arrays must fit in an int",
            totalLength
        )
        val body = ByteArray(length)
        var offset = 0
        for (part in parts) {
            System.arraycopy(part, 0, body, offset, part.size)
            offset += part.size
        }
        val dataSource = (target as b6.h_2).o()
        val url = request.b
        val contentType = w8.a_2.i.toString()
        val contentLength = length.toString()
        t8.s_2.d("Content-Type", contentType)
        t8.s_2.d("Content-Length", contentLength)
        return s7.g_2.M(
            dataSource,
            url,
            body,
            t8.b2_2.f(2, arrayOf<Any?>("Content-Type", contentType, "Content-Length", contentLength), null)
        )
    }

    fun getEntry(i: Int): wb.v_2 {
        val cache = state as k7.d_2
        // A closed editor throws while cache.r is held. Otherwise slot i is marked in store before
        // the entry's d[i] is returned.
        return synchronized(cache.r) {
            if (flag) {
                error("editor is closed")
            }
            (store as BooleanArray)[i] = true
            val file = (target as k7.a_2).d[i]
            rb.m_2.t(cache.A, file as wb.v_2)
            file
        }
    }

    suspend fun clearSession(job: b1_2) {
        val mutex = store as ib.c_2
        mutex.e()
        try {
            // The identity check clears state only while job is still the current one, so a
            // finished older job cannot drop a newer session.
            if (job === state as b1_2?) {
                state = null
            }
        } finally {
            mutex.g(null)
        }
    }

    fun setEnabled(enabled: Boolean) {
        val handler = state as h4.k0_2
        // Only a change is acted on: enabling posts f4.a_2(this, 0) and disabling posts
        // f4.a_2(this, 1). Repeated calls with the same value post nothing, and flag starts false
        // after the looper constructor.
        if (enabled != flag) {
            if (enabled) {
                handler.e(f4.a_2(this, 0))
                flag = true
            } else {
                handler.e(f4.a_2(this, 1))
                flag = false
            }
        }
    }

    suspend fun tryCloseSession(job: b1_2): Boolean {
        val mutex = store as ib.c_2
        mutex.e()
        try {
            val previous = state as b1_2?
            // A running job is kept unless it may be cancelled
            if (previous != null && (previous.b() && !flag)) {
                return false
            }
            // Any other previous job gets c with a u6.c2_2 built from target, then q, and job
            // becomes current. For example, previous.b() true with flag true is still replaced and
            // the call returns true, while flag false returns false.
            if (previous != null) {
                previous.c(u6.c2_2(target as s4.j_2))
            }
            if (previous != null) {
                previous.q()
            }
            state = job
            return true
        } finally {
            mutex.g(null)
        }
    }

    override fun q(id: Int, type: Int): h5.k0_2 {
        @Suppress("UNCHECKED_CAST")
        val outputs = (state as SparseArray<e6.o_2>)
        val output = (target as h5.p_2)
        // Types other than 3 and 5 set flag for b. Only type 3 is wrapped and cached per id in
        // state, so q(7, 3) twice returns one e6.o_2, while q(7, 1) forwards straight to target.
        if (type != 3 && type != 5) {
            flag = true
        }
        if (type != 3) {
            return output.q(id, type)
        }
        val existing = outputs.get(id)
        if (existing != null) {
            return existing
        }
        val created = e6.o_2(
            output.q(id, type),
            store as e6.k_2
        )
        outputs.put(id, created)
        return created
    }

    override fun r(seekMap: h5.c0_2) {
        (target as h5.p_2).r(seekMap)
    }

    companion object {
        @JvmStatic
        fun computeRotation(out: FloatArray, rotation: FloatArray) {
            // Writes an x-z rotation from rotation[8] and rotation[10], normalised by their
            // length. With 3 and 4 the length is 5, so out[0] = out[10] = 0.8, out[2] = 0.6 and
            // out[8] = -0.6. If both are zero the results are NaN.
            Matrix.setIdentityM(out, 0)
            val sqrt = sqrt((rotation[10] * rotation[10] + rotation[8] * rotation[8]).toDouble())
            out[0] = (rotation[10] / sqrt.toFloat()).toFloat()
            out[2] = (rotation[8] / sqrt.toFloat()).toFloat()
            out[8] = -rotation[8].toFloat() / sqrt.toFloat()
            out[10] = rotation[10].toFloat() / sqrt.toFloat()
        }
    }
}
