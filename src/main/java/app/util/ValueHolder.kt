/*
 * ValueHolder pairs an integer kind tag with one untyped value: every constructor fixes kind and
 * fills value, and each method later casts value back to the type it needs. A method therefore
 * only works on a holder built for it, and any other holder fails with a ClassCastException. The
 * uses covered here are: renderer lookup by index, a DNS lookup that keeps only public addresses,
 * an HTTP HEAD preflight of a URL, image memory-cache key building and lookup, packed
 * fling-velocity and transform math, and a companion parser for SVG-style path data. That parser
 * grows a caller-supplied holder's FloatArray while it reads numbers.
 */
package app.util

import android.app.Notification
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import app.viewmodel.l2_2
import r6.b4_2
import java.net.InetAddress
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import app.garvelix.f_2

class ValueHolder : n1_2, ib.m_2, e3.z_2, p4.i_2 {
    /**
     * Set once per constructor. getRenderer switches on it, and constructor(kind) uses it to
     * choose a default value.
     */
    @JvmField
    val kind: Int
    /**
     * Mutable because parsePathData swaps in a larger FloatArray when the number buffer fills.
     * Readers must re-read it after such a call.
     */
    @JvmField
    var value: Any?

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
        this.value = null
    }

    constructor(kind: Int) {
        this.kind = kind
        this.value = null
        // Kinds without a branch get ib.m_2.g. A holder of that kind is what f casts to ib.m_2.
        when (kind) {
            29 -> value = s4.d_2(5, 1f, false, 0)
            18 -> value = t8.m0_2.i()
            // On API 28 and above the helper is built with 19; below that it is built with 20.
            27 -> value = if (Build.VERSION.SDK_INT >= 28) h5.e_2(19, false) else h5.e_2(20, false)
            20 -> value = HashSet<Any>()
            10 -> {
                // A kind-10 holder keeps this ib.u_2. preflightUrl casts value back to it to
                // create its HEAD call.
                val client = o9.e_2.b.value as ib.u_2
                value = client
            }
            // The holder passes itself into the q3 object, so that object receives a reference
            // back to this holder. API 26 and above uses q3.e_2, and older releases use q3.d_2.
            14 -> value = if (Build.VERSION.SDK_INT >= 26) q3.e_2(this@ValueHolder) else q3.d_2(this@ValueHolder)
            else -> value = ib.m_2.g
        }
    }

    /**
     * Only ctx1 is stored. getCachedImage and computeMemoryCacheKey cast value back to g7.r_2, so
     * they need a kind-21 holder built here.
     */
    constructor(ctx1: g7.r_2, ctx0: v4.v_2) {
        kind = 21
        value = ctx1
    }

    constructor(view: View) {
        kind = 11
        // On API 30 and above the p3.i_2 object also gets the view assigned to its b field. Older
        // releases wrap the view in e4.a_2.
        value = if (Build.VERSION.SDK_INT >= 30) {
            p3.i_2(view).also { it.b = view }
        } else {
            e4.a_2(view)
        }
    }

    constructor(window: Window, view: View) {
        kind = 12
        // The kind-11 holder for the same view is built first and handed to every window variant
        // below.
        val controller = ValueHolder(view)
        val sdk = Build.VERSION.SDK_INT
        // The third argument is 1 on API 30 and above and 0 below that. For example, SDK 29 gets
        // s0_2 with 0 and SDK 25 gets r0_2 with 0. API 35 and above uses t0_2.
        value = if (sdk >= 35) {
            p3.t0_2(window, controller, 1)
        } else if (sdk >= 30) {
            p3.r0_2(window, controller, 1)
        } else if (sdk >= 26) {
            p3.s0_2(window, controller, 0)
        } else {
            p3.r0_2(window, controller, 0)
        }
    }

    constructor(ctx0: Notification) {
        kind = 19
        value = ctx0
    }

    constructor(a: Float, b: Float, mode: q_2?) {
        kind = 3
        // With a mode, the wrapped holder is the per-index kind-0 array. Without one, it is the
        // single kind-1 entry. Methods b, n, q and s delegate to this c4.d_2, so they only work on
        // kind-3 holders.
        value = c4.d_2(
            if (mode != null) ValueHolder(mode, a, b) else ValueHolder(a, b),
        )
    }

    constructor(period: q_2, a: Float, b: Float) {
        kind = 0
        val limit = period.b()
        // Builds one a0_2 per index from 0 until period.b(), each with its own period.a(i) as the
        // third argument. getRenderer reads this array by index.
        value = Array(limit) { i -> a0_2(a, b, period.a(i)) }
    }

    constructor(a: Float, b: Float) {
        kind = 1
        // A single a0_2 with a fixed third argument of 0.01f. getRenderer returns it for every
        // index.
        value = a0_2(a, b, 0.01f)
    }

    override fun a(): Boolean {
        value as c4.d_2
        return false
    }

    /**
     * Pure delegation to the c4.d_2 built by the (Float, Float, q_2?) constructor.
     */
    override fun b(a: q_2, b: q_2, c: q_2): Long {
        return (value as c4.d_2).b(a, b, c)
    }

    override fun c(l: Long): Long {
        return 0L
    }

    override fun d(a: Long, b: Long): Long {
        return 0L
    }

    override fun e(a: Long, b: Long): Long {
        return b
    }

    // Rejects hostnames that resolve to any non-public address
    @Throws(f_2::class)
    override fun f(hostname: String): List<InetAddress> {
        // The holder must wrap an ib.m_2, which constructor(kind) supplies for kinds that have no
        // branch of their own.
        val addresses = (value as ib.m_2).f(hostname)
        // An empty lookup result is treated like a rejected one, so a successful return always
        // holds at least one address.
        if (addresses.isEmpty()) {
            throw f_2()
        }
        // Every address must pass. A single non-public entry rejects the whole hostname, even if
        // the other entries are public.
        for (address in addresses) {
            var isPublic = false
            // The standard InetAddress predicates screen out wildcard, loopback, link-local,
            // site-local and multicast addresses before any byte checks run.
            if (!address.isAnyLocalAddress && !address.isLoopbackAddress && !address.isLinkLocalAddress &&
                !address.isSiteLocalAddress && !address.isMulticastAddress
            ) {
                // Java bytes are signed, so each one is masked into 0..255. For example, byte -64
                // becomes 192, which lets the comparisons below use plain positive values.
                val octets = address.address.map { it.toInt() }.map { it and 0xFF }
                val size = octets.size
                // Only 4-byte and 16-byte addresses can pass. Any other length leaves isPublic
                // false and is rejected.
                if (size != 4) {
                    if (size == 16) {
                        // When da.m_2.w0(12, octets) equals o9.a_2.a, the verdict comes from
                        // o9.a_2.a applied to da.m_2.x0(4, octets), the same check used for 4-byte
                        // addresses.
                        if (da.m_2.w0(12, octets) == o9.a_2.a) {
                            isPublic = o9.a_2.a(da.m_2.x0(4, octets))
                        } else if ((octets[0] and 0xe0) == 32 &&
                            (octets[0] != 32 || octets[1] != 1 || octets[2] >= 2) &&
                            (octets[0] != 32 || octets[1] != 1 || octets[2] != 13 || octets[3] != 184) &&
                            (octets[0] != 32 || octets[1] != 2)
                        ) {
                            isPublic = true
                        }
                    }
                } else {
                    isPublic = o9.a_2.a(octets)
                }
            }
            if (!isPublic) {
                throw f_2()
            }
        }
        return addresses
    }

    override fun g(l: Long, b: Long): Long {
        return 0L
    }

    override fun h(pair: a3.k_2, v: Long, direction: a3.m_2, l: Long): Long {
        // Longs in this method carry two 32-bit ints, with the high half first and the low half
        // second. The offset's high half is added to pair.a and its low half to pair.b. For
        // example, (3 shl 32) or 5 adds 3 to a and 5 to b.
        val offset = ((value as qa.a_2).a() as a3.j_2).a
        // Only the first coordinate depends on the layout direction (true for Ltr). The second
        // always passes true.
        val x = a.a_2.k(
            pair.a + (offset shr 32).toInt(),
            (l shr 32).toInt(),
            (v shr 32).toInt(),
            direction == a3.m_2.Ltr,
        )
        val y = a.a_2.k(
            pair.b + (offset and 4294967295L).toInt(),
            (l and 4294967295L).toInt(),
            (v and 4294967295L).toInt(),
            true,
        )
        // y is masked so that a negative value cannot sign-extend into the upper half and
        // overwrite x.
        return (x.toLong() shl 32) or (y.toLong() and 4294967295L)
    }

    /**
     * Needs a kind-20 holder, the only constructor path that creates a HashSet. Any element that
     * is not an Int throws ClassCastException partway through, and elements added before it stay
     * in the set.
     */
    fun addAllToSet(values: List<*>) {
        for (element in values) {
            val item = b4_2(element as Int)
            (value as HashSet<Any>).add(item)
        }
    }

    fun onEventFired(eventId: Int, extras: q3.c_2?, label: String?, context: Bundle?) {
    }

    override fun k(a: Long, b: Long): Long {
        return -9223372036854775807L
    }

    override fun m(l: Long): q4.k_2 {
        // The argument is ignored. The same stored q4.k_2 is returned for any l.
        return value as q4.k_2
    }

    override fun n(a: q_2, b: q_2, c: q_2): q_2 {
        return (value as c4.d_2).n(a, b, c)
    }

    override fun o(): Boolean {
        return true
    }

    override fun p(): Long {
        return 0L
    }

    override fun q(l: Long, a: q_2, s: q_2, e: q_2): q_2 {
        return (value as c4.d_2).q(l, a, s, e)
    }

    fun computeFlingOffset(scroller: a3.c_2, velocity: x1.k_2): Long {
        // value must be a ViewConfiguration. Above API 26 the two factors come from l2_2 reading
        // the config. At or below that level, both come from scroller.y(64).
        val config = value as ViewConfiguration
        val isXAxisOrientation =
            if (Build.VERSION.SDK_INT > 26) l2_2.b(config) else scroller.y(64)
        val swipeScale = -isXAxisOrientation
        val centeringDim =
            if (Build.VERSION.SDK_INT > 26) l2_2.a(config) else scroller.y(64)
        val crossAxisSign = -centeringDim

        // Each entry in velocity.a is an x1.s_2. Their j vectors are folded into acc through
        // k1.b_2.f, starting from the zero vector.
        val changes = velocity.a as List<*>
        var acc = k1.b_2(0L)
        for (index in 0 until changes.size) {
            val nextVector = k1.b_2.f(
                acc.a,
                (changes[index] as x1.s_2).j,
            )
            acc = k1.b_2(nextVector)
        }

        // The summed high-half float is scaled by the negated l2_2.a factor and the low-half float
        // by the negated l2_2.b factor. For example, a sum of (2f, -3f) with factors 10 and 20
        // gives (-20f, 60f).
        val verticalVelocity =
            java.lang.Float.intBitsToFloat((acc.a shr 32).toInt()) * crossAxisSign
        val horizontalVelocity =
            java.lang.Float.intBitsToFloat((acc.a and 4294967295L).toInt()) * swipeScale
        // The floats are repacked as raw bits, high half first, matching the layout of the input
        // vectors.
        val x = java.lang.Float.floatToRawIntBits(verticalVelocity)
        val y = java.lang.Float.floatToRawIntBits(horizontalVelocity)
        return (x.toLong() shl 32) or (y.toLong() and 4294967295L)
    }

    override fun s(l: Long, a: q_2, b: q_2, c: q_2): q_2 {
        return (value as c4.d_2).s(l, a, b, c)
    }

    fun getPreview(index: Int): q3.c_2? {
        return null
    }

    override fun v(l: Long): Long {
        return 1L
    }

    fun release() {
        value as s0.u_2
    }

    override fun x(l: Long, b: Long): Long {
        return 1L
    }

    fun getFallbackPreview(index: Int): q3.c_2? {
        return null
    }

    fun getRenderer(rendererIndex: Int): z_2 {
        // Kind 0 indexes the per-index array, so an out-of-range index throws. Kind 1 ignores the
        // index. Every other kind returns value cast to z_2.
        return when (kind) {
            0 -> (value as Array<a0_2>)[rendererIndex]
            1 -> value as a0_2
            else -> value as z_2
        }
    }

    fun onAudioSinkError(error: Exception) {
        h4.a_2.d("MediaCodecAudioRenderer", "Audio sink error", error)
        // value must be an o4.n0_2. Its T0 dispatcher holds an optional Handler.
        val eventDispatcher = (value as o4.n0_2).T0
        val handler: Handler? = eventDispatcher.a
        // Without a handler the error is only logged. With one, the runnable carrying the error is
        // posted to run on that handler's thread.
        if (handler != null) {
            handler.post(o4.q_2(eventDispatcher, error, 8))
        }
    }

    fun onCustomAction(i: Int, flag: Int, token: Bundle?): Boolean {
        return false
    }

    fun preflightUrl(url: String, continuation: m9.i_2): Any? {
        // The continuation is wrapped in za.g_2, and the result always travels through
        // intercepted. The method returns whatever intercepted.r() gives, either right away or
        // after the HTTP callback completes it.
        val intercepted = za.g_2(1, qb.d_2.u(continuation))
        intercepted.t()

        // A URL that a.a_2.x rejects completes intercepted at once with an f_2 failure, and no
        // request is made.
        if (!a.a_2.x(url)) {
            intercepted.h(da.n_2.u(f_2()))
        } else {
            val builder = androidx.lifecycle.t0_2()
            builder.E(url)
            // HEAD asks only for the response headers, so the preflight does not download a body.
            builder.y("HEAD", null)
            builder.w("User-Agent", "ExampleApp URL safety preflight")
            val request = builder.m()
            // Needs a kind-10 holder, whose value is the ib.u_2 client.
            val call = (value as ib.u_2).b(request)
            // The o9.b_2 wrapper is attached to intercepted before call.e starts the call. This
            // way it is already in place when the o9.c_2 callback completes intercepted.
            intercepted.w(o9.b_2(call, 1))
            call.e(o9.c_2(intercepted, 1))
        }
        return intercepted.r()
    }

    fun applyTransform(a: Float, b: Float, l: Long) {
        // l packs the pivot point: x in the high half and y in the low half.
        val transform = (value as a1.o_2).y()
        val px = java.lang.Float.intBitsToFloat((l shr 32).toInt())
        val py = java.lang.Float.intBitsToFloat((l and 4294967295L).toInt())
        // Shifting by the pivot, applying e(a, b), then shifting back by the negated pivot applies
        // e about (px, py) rather than about the origin.
        transform.k(px, py)
        transform.e(a, b)
        transform.k(-px, -py)
    }

    fun translate(a: Float, b: Float) {
        (value as a1.o_2).y().k(a, b)
    }

    fun adjustSize(a: Float, b: Float, c: Float, d: Float) {
        val holder = value as a1.o_2
        val transform = holder.y()

        // holder.D() packs the current width (high half) and height (low half). Horizontal insets
        // a + c and vertical insets b + d are subtracted. For example, 100x50 with a=10, c=5, b=2,
        // d=3 gives 85x45.
        val w = java.lang.Float.intBitsToFloat((holder.D() shr 32).toInt()) - (c + a)
        val h = java.lang.Float.intBitsToFloat((holder.D() and 4294967295L).toInt()) - (d + b)
        val newsize = (java.lang.Float.floatToRawIntBits(w).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(h).toLong() and 4294967295L)

        val newWidth = java.lang.Float.intBitsToFloat((newsize shr 32).toInt())
        val newHeight = java.lang.Float.intBitsToFloat((newsize and 4294967295L).toInt())
        // The negated test also catches NaN, so a NaN width or height triggers the l1.x_2 call
        // along with negative values.
        if (!(newWidth >= 0f && newHeight >= 0f)) {
            l1.x_2.a("Width and height must be greater than or equal to zero")
        }
        holder.Z(newsize)
        // After the size is stored, the transform is shifted by the leading insets (a, b).
        transform.k(a, b)
    }

    fun getCachedImage(
        request: w7.g_2,
        key: r7.a_2,
        size: x7.i_2,
        scale: x7.g_2,
    ): r7.b_2? {
        // value must be a g7.r_2 from the kind-21 constructor. When cachePolicy.k is false the
        // cache is never read.
        val cachePolicy = request.k
        val precision = request.s

        if (!cachePolicy.k) {
            return null
        }

        val context = value as g7.r_2
        val cache = context.c()
        val cacheValue = if (cache != null) {
            // The strong map is checked first under cache.c. Only on a miss are the finalizer
            // entries for the key scanned. The first entry whose a.get() is non-null wins, and
            // finalizers.c() runs whenever a list existed.
            synchronized(cache.c) {
                val strong = ((cache.a.c as b6.d_2).m as LinkedHashMap<Any?, Any?>)[key] as r7.d_2?
                var found = if (strong != null) r7.b_2(strong.a, strong.b) else null

                if (found == null) {
                    val finalizers = cache.b
                    val finalizerList = (finalizers.m as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?
                    if (finalizerList != null) {
                        for (index in 0 until finalizerList.size) {
                            val finalizer = finalizerList[index] as r7.e_2
                            val image = finalizer.a.get() as g7.j_2?
                            found = if (image != null) r7.b_2(image, finalizer.b) else null
                            if (found != null) break
                        }
                        finalizers.c()
                    }
                }

                // Images that cannot be shared are evicted as soon as they are read
                if (found != null && !found.a.c()) {
                    // Taking cache.c again while it is already held does not block, because Java
                    // monitors are reentrant.
                    synchronized(cache.c) {
                        val strongCache = cache.a.c as b6.d_2
                        val removed = (strongCache.m as LinkedHashMap<Any?, Any?>).remove(key)
                        if (removed != null) {
                            // The strong cache's running total l is reduced by d(key, removed),
                            // keeping the size count in step with the removal. Then a is called
                            // with the key, the removed entry and null.
                            strongCache.l = strongCache.b() - strongCache.d(key, removed)
                            strongCache.a(key, removed, null)
                        }
                        (cache.b.m as LinkedHashMap<Any?, Any?>).remove(key)
                    }
                }
                found
            }
        } else {
            null
        }

        if (cacheValue == null) {
            return null
        }

        val image = cacheValue.a
        val bitmapImage = image as? g7.a_2
        if (bitmapImage != null) {
            val config = bitmapImage.a.config
            // A bitmap whose config f4.k_2.r accepts is rejected unless request option w7.i_2.f is
            // true. A null config is checked as ARGB_8888.
            if (f4.k_2.r(config ?: Bitmap.Config.ARGB_8888) &&
                !(g7.n_2.d(request, w7.i_2.f) as Boolean)
            ) {
                return null
            }
        }

        // computeMemoryCacheKey stores "coil#size" in the key when the request has w7.h_2.a
        // entries. Such a key only hits when the stored text equals size.toString() exactly.
        val sizeMetadata = key.b.get("coil#size") as String?
        if (sizeMetadata != null) {
            return if (sizeMetadata == size.toString()) cacheValue else null
        }

        val sampledFlag = cacheValue.b.get("coil#is_sampled") as? Boolean
        // An image not flagged as sampled is returned as-is when size is x7.i_2.c or precision is
        // INEXACT.
        if (!(sampledFlag ?: false) && (size == x7.i_2.c || precision == x7.d_2.INEXACT)) {
            return cacheValue
        }

        val currentWidth = image.b()
        val currentHeight = image.a()

        // Bitmaps are also capped by request option w7.h_2.b. Other images use x7.i_2.c. Any
        // dimension that is not an x7.a_2 counts as unbounded, meaning Int.MAX_VALUE.
        val policyValue =
            if (image is g7.a_2) {
                g7.n_2.d(request, w7.h_2.b) as x7.i_2
            } else {
                x7.i_2.c
            }

        val requestedWidth = size.a
        val limitWidth = policyValue.a
        val maxWidth = Math.min(
            if (requestedWidth is x7.a_2) requestedWidth.a else Int.MAX_VALUE,
            if (limitWidth is x7.a_2) limitWidth.a else Int.MAX_VALUE,
        )
        val requestedHeight = size.b
        val limitHeight = policyValue.b
        val maxHeight = Math.min(
            if (requestedHeight is x7.a_2) requestedHeight.a else Int.MAX_VALUE,
            if (limitHeight is x7.a_2) limitHeight.a else Int.MAX_VALUE,
        )
        // Scales are target over current. For example, a 200x100 image with a 100x100 limit gives
        // a width scale of 0.5 and a height scale of 1.0.
        var currentScale = maxWidth.toDouble() / currentWidth
        val heightScale = maxHeight.toDouble() / currentHeight

        // If either side is unbounded, the requested scale is replaced by FIT.
        val selectedScale =
            if (maxWidth != Int.MAX_VALUE && maxHeight != Int.MAX_VALUE) scale else x7.g_2.FIT
        val difference: Int
        // Ordinal 0 keeps the larger scale and ordinal 1 the smaller. In the 200x100 example,
        // ordinal 0 picks height (difference 0) and ordinal 1 picks width (difference 100, scale
        // 0.5).
        when (selectedScale.ordinal) {
            0 -> if (currentScale > heightScale) {
                difference = Math.abs(maxWidth - currentWidth)
            } else {
                difference = Math.abs(maxHeight - currentHeight)
                currentScale = heightScale
            }
            1 -> if (currentScale < heightScale) {
                difference = Math.abs(maxWidth - currentWidth)
            } else {
                difference = Math.abs(maxHeight - currentHeight)
                currentScale = heightScale
            }
            else -> throw c7.c_2()
        }

        // A chosen side within one pixel of its target is accepted no matter what the precision
        // is.
        if (difference <= 1) {
            return cacheValue
        }
        // Precision ordinal 0 needs an exact 1.0 scale, and ordinal 1 accepts any scale up to 1.0.
        // The 0.5 case above therefore hits only under ordinal 1.
        return when (precision.ordinal) {
            0 -> if (currentScale == 1.0) cacheValue else null
            1 -> if (currentScale <= 1.0) cacheValue else null
            else -> throw c7.c_2()
        }
    }

    fun computeMemoryCacheKey(
        request: w7.g_2,
        data: Any,
        options: w7.n_2,
        fetcherFactory: g7.e_2,
    ): r7.a_2? {
        val policy = request.k
        val source = request.e

        // A DISABLED policy never yields a key, so nothing can be read from or written to the
        // memory cache for this request.
        if (policy == w7.b_2.DISABLED) {
            return null
        }

        // An explicit memory key on the request takes priority over every keyer.
        val memoryKey = request.d
        if (memoryKey != null) {
            return r7.a_2(memoryKey, source)
        }

        val context = value as g7.r_2
        val keyCandidates = context.c.c as List<*>
        var key: String? = null

        // Keyers are tried in list order. Non-matching keyers are skipped, and the first one that
        // produces a non-null key ends the loop.
        for (candidateIndex in keyCandidates.indices) {
            val extra = keyCandidates[candidateIndex] as ca.g_2
            val keyer = extra.k as p7.a_2
            val matches = (extra.l as va.b_2).let {
                (it as ra.e_2).c(data)
            }
            if (!matches) {
                continue
            }

            if (keyer.a == 0) {
                data as g7.y_2
                if (data.c == "android.resource") {
                    val configuration: Configuration = options.a.resources.configuration
                    // uiMode and 0x30 keeps only the night-mode bits of Configuration. The same
                    // resource therefore gets different keys in light and dark mode: ":16" for
                    // not-night and ":32" for night.
                    key = data.toString() + ":" + (configuration.uiMode and 0x30)
                } else {
                    key = null
                }
            } else if (keyer.a == 1) {
                data as g7.y_2
                val c = data.c
                // Only data with a null scheme or "file" qualifies, and it also needs a non-null
                // e.
                if (c != null && c != "file") {
                    key = null
                } else if (data.e == null) {
                    key = null
                } else if (data.c == "file" &&
                    da.m_2.k0(g7.n_2.g(data)) == "android_asset"
                ) {
                    key = null
                } else {
                    val enabled = g7.n_2.e(options, w7.h_2.c) as Boolean
                    if (enabled) {
                        val filePath = g7.n_2.f(data)
                        if (filePath != null) {
                            // The file's lastModified value is appended, so a file changed on disk
                            // gets a new key instead of the stale entry.
                            val lastModified = options.f.n(h5.e_2.L(filePath)).f
                            key = "$data-$lastModified"
                        } else {
                            key = null
                        }
                    } else {
                        key = null
                    }
                }
            } else {
                key = (data as g7.y_2).a
            }

            if (key != null) {
                break
            }
        }

        if (key == null) {
            return null
        }

        // When request option w7.h_2.a is non-empty, the key's extras come from da.y_2.Q(source)
        // with "coil#size" added. getCachedImage compares that entry against the requested size.
        val size = g7.n_2.d(request, w7.h_2.a) as List<*>
        if (!size.isEmpty()) {
            val base = da.y_2.Q(source)
            base.put("coil#size", options.b.toString())
            return r7.a_2(key, base)
        } else {
            return r7.a_2(key, source)
        }
    }

    companion object {
        /**
         * Reads path data into command objects. v.value must already be a FloatArray with at least
         * one slot, because it is written before any growth check. The array is replaced when it
         * fills, so callers must read v.value afterwards.
         */
        @JvmStatic
        fun parsePathData(
            v: ValueHolder,
            pathStr: String,
        ): ArrayList<Any> {
            val cmds = ArrayList<Any>()
            var end = pathStr.length
            var startLocal = 0
            // Characters at or below a space are trimmed from both ends, which covers the space
            // and all control characters.
            while (startLocal < end && pathStr[startLocal] <= ' ') {
                startLocal++
            }
            while (end > startLocal && pathStr[end - 1] <= ' ') {
                end--
            }
            var count = 0

            while (startLocal < end) {
                var command = '\u0000'
                var index = startLocal
                // Scan to the next command letter; 'e' belongs to exponents
                while (true) {
                    // OR-ing 0x20 folds ASCII upper case onto lower case. The product test is
                    // non-positive exactly when the folded code lies from 97 to 122, so only
                    // letters stop the scan. Digits, commas and signs before the first letter are
                    // skipped.
                    index = startLocal + 1
                    command = pathStr[startLocal]
                    val lower = command.code or 0x20
                    if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                        break
                    }
                    if (index >= end) {
                        // The zero char means no command letter was found before the end. The
                        // outer loop then ends without adding anything.
                        command = '\u0000'
                        break
                    }
                    startLocal = index
                }

                if (command != '\u0000') {
                    // Z and z take no numbers, so the number loop is skipped for them.
                    if ((command.code or 0x20) != 122) {
                        count = 0
                        while (true) {
                            while (index < end && pathStr[index] <= ' ') {
                                index++
                            }
                            // Upper 32 bits hold the index after the number, lower 32 bits the float bits
                            val packed: Long = run parse@{
                                // A packed result with NaN bits in the low half means "no number
                                // here". Its high half still gives the position where scanning
                                // stopped.
                                val nanBits = java.lang.Float.floatToRawIntBits(Float.NaN).toLong() and 4294967295L
                                if (index == end) {
                                    return@parse (index.toLong() shl 32) or nanBits
                                }
                                var ch = pathStr[index]
                                // Only a leading '-' counts as a sign. After it, a digit or '.'
                                // must follow or the result is NaN.
                                val negative = ch == '-'
                                var digitsStart = index
                                if (negative) {
                                    digitsStart = index + 1
                                    if (digitsStart == end) {
                                        return@parse (digitsStart.toLong() shl 32) or nanBits
                                    }
                                    ch = pathStr[digitsStart]
                                    if ((ch < '0' || ch > '9') && ch != '.') {
                                        return@parse (digitsStart.toLong() shl 32) or nanBits
                                    }
                                }
                                val fullLength = pathStr.length
                                var signBits = 0L
                                var intEnd = digitsStart
                                var significand = 0L
                                while (intEnd != end) {
                                    if (ch < '0' || ch > '9') {
                                        break
                                    }
                                    // Integer digits accumulate directly. Inputs too long for a
                                    // Long are rebuilt further down when there are more than 19
                                    // digits.
                                    significand = significand * 10L + (ch.code - 48)
                                    intEnd++
                                    ch = if (intEnd < fullLength) pathStr[intEnd] else '\u0000'
                                }
                                var digitCount = intEnd - digitsStart
                                val fractionStart: Int
                                var fractionEnd: Int
                                var exponent: Int
                                if (intEnd != end && ch == '.') {
                                    fractionStart = intEnd + 1
                                    fractionEnd = fractionStart
                                    // Four UTF-16 digits at a time, packed into one long
                                    while (end - fractionEnd >= 4) {
                                        val chunk = pathStr[fractionEnd].code.toLong() or
                                            (pathStr[fractionEnd + 1].code.toLong() shl 16) or
                                            (pathStr[fractionEnd + 2].code.toLong() shl 32) or
                                            (pathStr[fractionEnd + 3].code.toLong() shl 48)
                                        val digits = chunk - 13511005043687472L
                                        val group =
                                            if ((((chunk + 19703549022044230L) or digits) and 0x7f007f007f007fL.inv()) != 0L) {
                                                -1
                                            } else {
                                                ((digits * 281475406208040961L) ushr 48).toInt()
                                            }
                                        // When the check yields a negative group, the fast loop
                                        // stops and the digit-by-digit loop below continues from
                                        // fractionEnd.
                                        if (group < 0) {
                                            break
                                        }
                                        significand = significand * 10000L + group
                                        fractionEnd += 4
                                    }
                                    ch = if (fractionEnd < fullLength) pathStr[fractionEnd] else '\u0000'
                                    while (fractionEnd != end) {
                                        if (ch < '0' || ch > '9') {
                                            break
                                        }
                                        significand = significand * 10L + (ch.code - 48)
                                        fractionEnd++
                                        ch = if (fractionEnd < fullLength) pathStr[fractionEnd] else '\u0000'
                                    }
                                    // The exponent becomes minus the count of fraction digits, and
                                    // those digits are added to digitCount. For example, "12.345"
                                    // gives significand 12345, digitCount 5 and exponent -3.
                                    exponent = fractionStart - fractionEnd
                                    digitCount -= exponent
                                } else {
                                    fractionEnd = intEnd
                                    fractionStart = fractionEnd
                                    exponent = 0
                                }

                                // Input with no digits at all, such as "." or "-.", yields NaN
                                // positioned after what was consumed.
                                if (digitCount == 0) {
                                    return@parse (fractionEnd.toLong() shl 32) or nanBits
                                }

                                var numberEnd: Int
                                var explicitExponent: Int
                                // An 'e' or 'E' starts an explicit exponent with an optional sign.
                                // For example, "1.5e3" gives significand 15 and exponent -1 + 3 =
                                // 2.
                                if ((ch.code or 0x20) == 101) {
                                    numberEnd = fractionEnd + 1
                                    val sign = if (numberEnd < fullLength) pathStr[numberEnd] else '\u0000'
                                    val negativeExponent = sign == '-'
                                    if (negativeExponent || sign == '+') {
                                        numberEnd = fractionEnd + 2
                                    }
                                    var digit = pathStr[numberEnd].code
                                    explicitExponent = 0
                                    while (numberEnd != end) {
                                        digit -= 48
                                        if (digit < 0 || digit > 9) {
                                            break
                                        }
                                        // Accumulation stops once the value reaches 1024, which
                                        // keeps the int from overflowing on very long exponent
                                        // runs. That magnitude is already far outside the float
                                        // range.
                                        if (explicitExponent < 1024) {
                                            explicitExponent = explicitExponent * 10 + digit
                                        }
                                        numberEnd++
                                        digit = if (numberEnd < fullLength) pathStr[numberEnd].code else 0
                                    }
                                    if (negativeExponent) {
                                        explicitExponent = -explicitExponent
                                    }
                                    exponent += explicitExponent
                                } else {
                                    numberEnd = fractionEnd
                                    explicitExponent = 0
                                }

                                // More than 19 significant digits: keep the first ones below 10^18 (unsigned)
                                var truncated = false
                                if (digitCount > 19) {
                                    var c = pathStr[digitsStart]
                                    var p = digitsStart
                                    // Leading zeros and the dot are not significant, so they are
                                    // removed from digitCount before deciding whether to truncate.
                                    while (numberEnd != end && (c == '0' || c == '.')) {
                                        if (c == '0') {
                                            digitCount--
                                        }
                                        p++
                                        c = if (p < fullLength) pathStr[p] else '\u0000'
                                    }
                                    if (digitCount > 19) {
                                        var c2 = pathStr[digitsStart]
                                        significand = 0L
                                        while (digitsStart != intEnd &&
                                            java.lang.Long.compareUnsigned(significand, 1000000000000000000L) < 0
                                        ) {
                                            significand = significand * 10L + (c2.code - 48)
                                            digitsStart++
                                            c2 = if (digitsStart < fullLength) pathStr[digitsStart] else '\u0000'
                                        }
                                        if (java.lang.Long.compareUnsigned(significand, 1000000000000000000L) >= 0) {
                                            // The exponent counts the integer digits left unread,
                                            // so the value keeps its magnitude even though those
                                            // digits were dropped.
                                            exponent = intEnd - digitsStart + explicitExponent
                                        } else {
                                            var c3 = pathStr[fractionStart]
                                            var q = fractionStart
                                            while (q != fractionEnd &&
                                                java.lang.Long.compareUnsigned(significand, 1000000000000000000L) < 0
                                            ) {
                                                significand = significand * 10L + (c3.code - 48)
                                                q++
                                                c3 = if (q < fullLength) pathStr[q] else '\u0000'
                                            }
                                            // When the integer part did not fill the significand,
                                            // fraction digits continue it. The exponent becomes
                                            // minus the number of fraction digits that were
                                            // consumed.
                                            exponent = fractionStart - q + explicitExponent
                                        }
                                        truncated = true
                                    }
                                }

                                // Exact for small significands (at most 2^24) and small exponents
                                if (-10 <= exponent && exponent < 11 && !truncated &&
                                    java.lang.Long.compareUnsigned(significand, 16777216L) <= 0
                                ) {
                                    val f = significand.toFloat()
                                    val powers = r1.b_2.a
                                    // For example, "3.25" has significand 325 and exponent -2, so
                                    // 325f is divided by the table entry at index 2. Positive
                                    // exponents multiply instead.
                                    var result = if (exponent < 0) f / powers[-exponent] else f * powers[exponent]
                                    if (negative) {
                                        result = -result
                                    }
                                    return@parse (numberEnd.toLong() shl 32) or
                                        (java.lang.Float.floatToRawIntBits(result).toLong() and 4294967295L)
                                }
                                // A zero significand keeps its sign, so "-0" parses to -0.0f.
                                if (significand == 0L) {
                                    return@parse (numberEnd.toLong() shl 32) or
                                        (java.lang.Float.floatToRawIntBits(if (negative) -0.0f else 0.0f).toLong() and 4294967295L)
                                }
                                if (-126 <= exponent && exponent < 128) {
                                    // The normalized significand is multiplied by the table entry,
                                    // and the high 64 bits of the 128-bit product are rebuilt from
                                    // four 32-bit partial products.
                                    val power = r1.b_2.b[exponent + 325]
                                    val leadingZeros = java.lang.Long.numberOfLeadingZeros(significand)
                                    val normalized = significand shl leadingZeros
                                    val lowSig = normalized and 4294967295L
                                    val highSig = normalized ushr 32
                                    val lowPow = power and 4294967295L
                                    val highPow = power ushr 32
                                    val cross = highPow * lowSig
                                    val product = highSig * highPow +
                                        ((highSig * lowPow + ((lowSig * lowPow) ushr 32) + (cross and 4294967295L)) ushr 32) +
                                        (cross ushr 32)
                                    val upperBit = (product ushr 63).toInt()
                                    val mantissa = product ushr (upperBit + 9)
                                    var shift = leadingZeros + (upperBit xor 1)
                                    val lowBits = product and 0x1ffL
                                    // Product patterns where rounding is ambiguous skip this path
                                    // and fall through to Float.parseFloat.
                                    if (lowBits != 511L && (lowBits != 0L || (mantissa and 3L) != 1L)) {
                                        var rounded = (mantissa + 1L) ushr 1
                                        if (rounded >= 9007199254740992L) {
                                            shift--
                                            rounded = 4503599627370496L
                                        }
                                        val fraction = rounded and 0x10000000000000L.inv()
                                        val biased = ((exponent * 217706L) shr 16) + 1024 + 63 - shift
                                        // Only a biased double exponent from 1 to 2046 (the normal
                                        // range) is built here. The double is then narrowed to
                                        // float.
                                        if (biased >= 1L && biased <= 2046L) {
                                            val bits = (biased shl 52) or fraction
                                            if (negative) {
                                                signBits = Long.MIN_VALUE
                                            }
                                            val f = java.lang.Double.longBitsToDouble(bits or signBits).toFloat()
                                            return@parse (numberEnd.toLong() shl 32) or
                                                (java.lang.Float.floatToRawIntBits(f).toLong() and 4294967295L)
                                        }
                                    }
                                }
                                // Every case the faster paths could not settle reparses the exact
                                // substring, including the '-', using Float.parseFloat.
                                val parsed = java.lang.Float.parseFloat(pathStr.substring(index, numberEnd))
                                (numberEnd.toLong() shl 32) or
                                    (java.lang.Float.floatToRawIntBits(parsed).toLong() and 4294967295L)
                            }

                            index = (packed ushr 32).toInt()
                            val number = java.lang.Float.intBitsToFloat((packed and 4294967295L).toInt())
                            // Only real numbers are stored. NaN ends this command's number list at
                            // the check below.
                            if (!number.isNaN()) {
                                val values = v.value as FloatArray
                                val next = count + 1
                                values[count] = number
                                // The array is doubled once the write fills it. For example, a
                                // 4-slot array grows to 8 right after the fourth number, keeping
                                // at least one free slot for the next write.
                                if (next >= values.size) {
                                    val grown = FloatArray(next * 2)
                                    v.value = grown
                                    System.arraycopy(values, 0, grown, 0, values.size)
                                }
                                count = next
                            }
                            // Commas after a number are skipped, and whitespace is skipped at the
                            // top of the next pass.
                            while (index < end && pathStr[index] == ',') {
                                index++
                            }
                            if (index >= end || number.isNaN()) {
                                break
                            }
                        }
                    }

                    // value is re-read because the loop above may have replaced it with a larger
                    // array.
                    val values = v.value as FloatArray?
                    when (command) {
                        'M' -> {
                            val last = count - 2
                            if (last >= 0) {
                                // Following the SVG rule, extra M pairs after the first become the
                                // same l_2 line commands that 'L' produces.
                                cmds.add(r1.m_2(values!![0], values[1]))
                                var i = 2
                                while (i <= last) {
                                    cmds.add(r1.l_2(values[i], values[i + 1]))
                                    i += 2
                                }
                            }
                        }
                        'm' -> {
                            val last = count - 2
                            if (last >= 0) {
                                // Likewise, extra m pairs after the first become t_2, the same
                                // commands 'l' produces.
                                cmds.add(r1.u_2(values!![0], values[1]))
                                var i = 2
                                while (i <= last) {
                                    cmds.add(r1.t_2(values[i], values[i + 1]))
                                    i += 2
                                }
                            }
                        }
                        'L' -> {
                            var i = 0
                            while (i <= count - 2) {
                                cmds.add(r1.l_2(values!![i], values[i + 1]))
                                i = i + 2
                            }
                        }
                        'l' -> {
                            var i = 0
                            while (i <= count - 2) {
                                cmds.add(r1.t_2(values!![i], values[i + 1]))
                                i = i + 2
                            }
                        }
                        'H' -> {
                            var i = 0
                            while (i <= count - 1) {
                                cmds.add(r1.k_2(values!![i]))
                                i = i + 1
                            }
                        }
                        'h' -> {
                            var i = 0
                            while (i <= count - 1) {
                                cmds.add(r1.s_2(values!![i]))
                                i += 1
                            }
                        }
                        'V' -> {
                            var i = 0
                            while (i <= count - 1) {
                                cmds.add(r1.z_2(values!![i]))
                                i = i + 1
                            }
                        }
                        'v' -> {
                            var i = 0
                            while (i <= count - 1) {
                                cmds.add(r1.y_2(values!![i]))
                                i += 1
                            }
                        }
                        'C' -> {
                            var i = 0
                            // Groups are consumed whole, and a trailing partial group is ignored.
                            // For example, eight numbers after 'C' produce one command and the
                            // last two numbers are dropped.
                            while (i <= count - 6) {
                                cmds.add(
                                    r1.j_2(
                                        values!![i],
                                        values[i + 1],
                                        values[i + 2],
                                        values[i + 3],
                                        values[i + 4],
                                        values[i + 5],
                                    ),
                                )
                                i += 6
                            }
                        }
                        'c' -> {
                            var i = 0
                            while (i <= count - 6) {
                                cmds.add(
                                    r1.r_2(
                                        values!![i],
                                        values[i + 1],
                                        values[i + 2],
                                        values[i + 3],
                                        values[i + 4],
                                        values[i + 5],
                                    ),
                                )
                                i += 6
                            }
                        }
                        'S' -> {
                            var i = 0
                            while (i <= count - 4) {
                                cmds.add(r1.o_2(values!![i], values[i + 1], values[i + 2], values[i + 3]))
                                i = i + 4
                            }
                        }
                        's' -> {
                            var i = 0
                            while (i <= count - 4) {
                                cmds.add(r1.w_2(values!![i], values[i + 1], values[i + 2], values[i + 3]))
                                i += 4
                            }
                        }
                        'Q' -> {
                            var i = 0
                            while (i <= count - 4) {
                                cmds.add(r1.n_2(values!![i], values[i + 1], values[i + 2], values[i + 3]))
                                i = i + 4
                            }
                        }
                        'q' -> {
                            var i = 0
                            while (i <= count - 4) {
                                cmds.add(r1.v_2(values!![i], values[i + 1], values[i + 2], values[i + 3]))
                                i += 4
                            }
                        }
                        'T' -> {
                            var i = 0
                            while (i <= count - 2) {
                                cmds.add(r1.p_2(values!![i], values[i + 1]))
                                i = i + 2
                            }
                        }
                        't' -> {
                            var i = 0
                            while (i <= count - 2) {
                                cmds.add(r1.x_2(values!![i], values[i + 1]))
                                i += 2
                            }
                        }
                        'A' -> {
                            var i = 0
                            while (i <= count - 7) {
                                // The two arc flags are read as booleans: any value other than
                                // 0.0f is true.
                                cmds.add(
                                    r1.h_2(
                                        values!![i],
                                        values[i + 1],
                                        values[i + 2],
                                        java.lang.Float.compare(values[i + 3], 0.0f) != 0,
                                        java.lang.Float.compare(values[i + 4], 0.0f) != 0,
                                        values[i + 5],
                                        values[i + 6],
                                    ),
                                )
                                i = i + 7
                            }
                        }
                        'a' -> {
                            var i = 0
                            while (i <= count - 7) {
                                cmds.add(
                                    r1.q_2(
                                        values!![i],
                                        values[i + 1],
                                        values[i + 2],
                                        java.lang.Float.compare(values[i + 3], 0.0f) != 0,
                                        java.lang.Float.compare(values[i + 4], 0.0f) != 0,
                                        values[i + 5],
                                        values[i + 6],
                                    ),
                                )
                                i = i + 7
                            }
                        }
                        'z', 'Z' -> cmds.add(r1.i_2.c)
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                    // The next command search resumes where number parsing stopped. Any
                    // unsupported letter, such as 'b', reaches the else branch above and throws
                    // IllegalArgumentException.
                    startLocal = index
                } else {
                    // No command was found, so index is already at the end and the outer loop
                    // finishes.
                    startLocal = index
                }
            }

            return cmds
        }
    }
}
