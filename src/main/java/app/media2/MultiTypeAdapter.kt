/*
 * A single class serves many unrelated roles, picked by the kind code that each constructor sets,
 * with the two untyped slots first and second holding that role's state. The roles include a
 * reusable byte stream pair for record serialization, a byte reader and style parser pair for
 * WebVTT text with CSS style blocks, a one-entry bitmap cache, a scratch array for view
 * transforms, and a context with a codec selector for building renderers. Each method casts first
 * and second to the types its role expects, so it must only be called on an instance built by the
 * matching constructor, or a ClassCastException follows. Some roles change the slots over time:
 * the request set keeps its active request in second, the edit-command role keeps its last state
 * in first, and the cache role replaces second on each miss. The companion adds a synchronized
 * wake lock toggle and the error filter used by the page fetch.
 */
package app.media2

import app.dispatch.z_2
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Handler
import android.os.PowerManager
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.inputmethod.InputMethodManager
import b2.p1_2
import b2.q1_2
import app.animation.h1_2
import e4.t0_2
import e4.x0_2
import f4.q_2
import h4.a0_2
import h4.l0_2
import h4.n0_2
import i4.r_2
import i4.s_2
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CancellationException
import k.b0_2
import k.f0_2
import k.k0_2
import kotlin.coroutines.coroutineContext
import l1.d0_2
import l1.y_2
import o2.e0_2
import o4.c0_2
import o6.w_2
import s0.w0_2
import s6.g0_2
import t8.m0_2
import u6.h0_2
import u6.h2_2
import w3.x_2
import y4.u_2
import za.v_2

class MultiTypeAdapter : b1.j_2<Any?, Any>, h1_2, j4.g_2, e6.m_2, h5.i_2, h4.c_2, s8.j_2<Any?, Any?>, h2_2,
    w3.o_2<x_2>, q1_2 {

    /**
     * Role code fixed at construction; g, i, r and toString branch on it, and the constructors
     * that take a kind use it to choose what to put in first and second.
     */
    @JvmField
    val kind: Int

    /**
     * Role state whose type depends on kind and on which constructor ran; second works the same
     * way, and several methods replace either slot later.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(kind: Int, first: Any?) {
        this.kind = kind
        this.first = first
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * The flag is not stored; first and second stay null until something sets them.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Page-fetch role: fetchPage calls first as the loader for extra parts and calls second, a
     * reference to o9.d_2::load, to fetch the main HTML.
     */
    constructor(loader: m9.k_2?) {
        kind = 9
        first = loader
        second = o9.d_2::load
    }

    /**
     * The value in second is built by ta.a_2.H from a0.a_2(15, this) and is read back by
     * getInputMethodManager.
     */
    constructor(view: View) {
        kind = 0
        first = view
        second = ta.a_2.H(a0.a_2(15, this))
    }

    /**
     * Search role for k: first adjusts each raw timestamp found, and second is the byte window
     * that the search reads into.
     */
    constructor(timestampAdjuster: l0_2) {
        kind = 14
        first = timestampAdjuster
        second = a0_2()
    }

    /**
     * Kind 13 pairs a byte reader with the style parser used by c; 17 starts an empty request set
     * for addRequest and cancelAll; 20 holds two maps, the second read by validateEntry; 21 pairs
     * a growable byte stream with a DataOutputStream that writes into it, for serialize. Any other
     * kind gets a 500-byte direct buffer in first and leaves second null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            13 -> {
                first = a0_2()
                second = n6.a_2()
            }
            17 -> first = HashSet<r4.d_2>()
            20 -> {
                first = k0_2<Any?, Any?>()
                second = k0_2<Any?, Any?>()
            }
            21 -> {
                val stream = ByteArrayOutputStream(512)
                first = stream
                second = DataOutputStream(stream)
            }
            else -> first = ByteBuffer.allocateDirect(500)
        }
    }

    /**
     * Kind 11 keeps the context as given, with an m9.a_2 built from it, and createRenderers reads
     * this pair; every other kind keeps the application context with a b6.h_2(3) factory, which p
     * reads.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                first = context
                second = m9.a_2(context, 0.toByte())
            }
            else -> {
                val factory = b6.h_2(3)
                first = context.applicationContext
                second = factory
            }
        }
    }

    /**
     * Counting role for j and o: first derives a key from each element, and second keeps a count
     * per key.
     */
    constructor(keyFactory: y.a0_2) {
        kind = 29
        first = keyFactory
        second = b0_2<Any?>()
    }

    /**
     * Bounds role: both ends are converted with k3.b_2.c, and toString prints them under kind 15.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 15
        first = k3.b_2.c(bounds.lowerBound)
        second = k3.b_2.c(bounds.upperBound)
    }

    /**
     * The slots are crossed: the event bus goes in first, where a reads it, and the retry target
     * goes in second, where l reads it.
     */
    constructor(retryTarget: h0_2, retryEventBus: g0_2) {
        kind = 26
        second = retryTarget
        first = retryEventBus
    }

    /**
     * Transform role: first is a scratch array that computeViewTransform refills for each step,
     * and second receives the root view's window location.
     */
    constructor(matrix: FloatArray) {
        kind = 4
        first = matrix
        second = IntArray(2)
    }

    /**
     * Ends every pending request in the set. The active slot is cleared first, and the set is
     * copied and emptied before the callbacks run, so a callback that calls addRequest lands in a
     * fresh set and is started at once. z1 picks the code passed to each request: 1 when true, 3
     * when false.
     */
    fun cancelAll(e: Exception, z1: Boolean) {
        second = null
        val requests = first as HashSet<r4.d_2>
        val snapshot = m0_2.j(requests)
        requests.clear()
        for (d in snapshot) {
            d.k(e, if (z1) 1 else 3)
        }
    }

    /**
     * Adds the request to the set but only starts it when none is active; the started request
     * stays in second until cancelAll clears it. Starting stamps request.z with the value from
     * request.b.j() and posts message 1 to the request's handler. The message carries an id taken
     * from the shared counter u_2.h, the current elapsed realtime and that same value.
     */
    fun addRequest(request: r4.d_2) {
        (first as HashSet<r4.d_2>).add(request)
        if (second != null) return
        second = request
        val t = request.b.j()
        request.z = t
        val s1 = request.s
        s1.obtainMessage(1, r4.b_2(u_2.h.getAndIncrement(), true, SystemClock.elapsedRealtime(), t))
            .sendToTarget()
    }

    /**
     * Builds m outward from the root: the call recurses to the parent first, so the root's window
     * offset is folded in before any child's offset. At each level the negated scroll offset is
     * folded in, then the view's left and top within its parent, or for the root its location from
     * getLocationInWindow. Each offset goes into the scratch array through y_2.d and y_2.f and is
     * folded into m by e2.m0_2.r. A view's own matrix is folded in last, and only when it is not
     * the identity.
     */
    fun computeViewTransform(view: View, m: FloatArray) {
        val l2 = first as FloatArray
        val viewParent = view.parent
        if (viewParent is View) {
            computeViewTransform(viewParent, m)
            val f = -view.scrollX.toFloat()
            val f1 = -view.scrollY.toFloat()
            y_2.d(l2)
            y_2.f(l2, f, f1)
            e2.m0_2.r(m, l2)
            val f2 = view.left.toFloat()
            val f3 = view.top.toFloat()
            y_2.d(l2)
            y_2.f(l2, f2, f3)
            e2.m0_2.r(m, l2)
        } else {
            // Only the root reaches this branch; second must have two elements, because
            // getLocationInWindow writes x and y into it.
            val iArr = second as IntArray
            view.getLocationInWindow(iArr)
            val f = -view.scrollX.toFloat()
            val f1 = -view.scrollY.toFloat()
            y_2.d(l2)
            y_2.f(l2, f, f1)
            e2.m0_2.r(m, l2)
            val f2 = iArr[0].toFloat()
            val f3 = iArr[1].toFloat()
            y_2.d(l2)
            y_2.f(l2, f2, f3)
            e2.m0_2.r(m, l2)
        }
        val matrix: Matrix = view.matrix
        if (!matrix.isIdentity) {
            d0_2.r(matrix, l2)
            e2.m0_2.r(m, l2)
        }
    }

    /**
     * Walks the whole list, so when several entries have a equal to 1 the last one wins. A
     * construction that throws r_2 leaves null in second and overwrites any earlier success.
     * Entries with other a values leave second unchanged.
     */
    fun selectTrack(list: ArrayList<s_2>) {
        for (i1 in 0 until list.size) {
            if (list[i1].a == 1) {
                var t: i4.t_2? = null
                try {
                    t = i4.t_2(list[i1])
                } catch (r: r_2) {
                }
                this.second = t
            }
        }
    }

    /**
     * Passes when the key has no entry in the second map. Otherwise it throws ClassCastException
     * unless the entry is an f0_2 whose b is zero or less.
     */
    fun validateEntry(key: w0_2) {
        val o1 = (second as k0_2<Any?, Any?>).g(key)
        if (o1 != null) {
            if (o1 !is f0_2<*>) throw ClassCastException()
            val a2 = o1.a
            if (o1.b > 0) {
                a2[0] as Any
                throw ClassCastException()
            }
        }
    }

    /**
     * Kind 26: posts ca.l_2.a on the event bus held in first.
     */
    override fun a() {
        (first as g0_2).v(ca.l_2.a)
    }

    /**
     * Delegates to the function found at k of the s4.j_2 held in first.
     */
    override fun apply(o1: Any?): Any? {
        return ((first as s4.j_2).k as s8.j_2<Any?, Any?>).apply(o1)
    }

    override fun b(): x_2? {
        return first as x_2?
    }

    /**
     * Parses the document in data from offset over length bytes. Style rules from STYLE blocks are
     * collected into styles, cues come from the other blocks, and at end of input the cues go to
     * qb.d_2.D with options and output. The header check from n6.i_2.d runs first, and its x0_2
     * failure is rethrown as IllegalArgumentException.
     */
    override fun c(data: ByteArray, offset: Int, length: Int, options: e6.l_2, output: h4.j_2) {
        val parsable = first as a0_2
        // The limit is the end index offset + length, not the length, so offset 10 and length 90
        // read indices 10 to 99.
        parsable.L(offset + length, data)
        parsable.N(offset)
        val styles = ArrayList<n6.b_2>()
        try {
            n6.i_2.d(parsable)
        } catch (x0: x0_2) {
            throw IllegalArgumentException(x0)
        }
        // Consume rest of header (should be empty)
        while (!TextUtils.isEmpty(parsable.n(StandardCharsets.UTF_8))) {}
        val cues = ArrayList<n6.c_2>()
        while (true) {
            // Each pass classifies a block by its first line: 0 at end of input, 2 for a line
            // equal to STYLE, 1 for one starting with NOTE, and 3 otherwise, including an empty
            // line.
            var marker = -1
            var pos = 0
            while (marker == -1) {
                pos = parsable.b
                val line = parsable.n(StandardCharsets.UTF_8)
                marker = if (line == null) 0 else if ("STYLE" == line) 2 else if (line.startsWith("NOTE")) 1 else 3
            }
            // Rewinds to the start of the classified line, so each branch reads that line itself.
            parsable.N(pos)
            when (marker) {
                0 -> {
                    qb.d_2.D(a1.o_2(cues), options, output)
                    return
                }
                1 -> {
                    // A NOTE block is skipped up to and including its blank line.
                    while (!TextUtils.isEmpty(parsable.n(StandardCharsets.UTF_8))) {}
                }
                2 -> {
                    // All styles must come before the first cue; a later STYLE block ends the
                    // parse with this exception.
                    if (!cues.isEmpty()) throw IllegalArgumentException("A style block was found after the first cue.")
                    parsable.n(StandardCharsets.UTF_8)
                    val cssParser = second as n6.a_2
                    val styleInput = cssParser.a
                    val builder = cssParser.b
                    builder.setLength(0)
                    // The block runs from here to the first blank line. styleInput is pointed at
                    // the same bytes as parsable, limited to the end of the block and positioned
                    // at its start.
                    val blockStart = parsable.b
                    while (!TextUtils.isEmpty(parsable.n(StandardCharsets.UTF_8))) {}
                    styleInput.L(parsable.b, parsable.a)
                    styleInput.N(blockStart)
                    val blockStyles = ArrayList<n6.b_2>()
                    // One iteration per rule. The loop ends at the first rule whose selector
                    // cannot be read or is not followed by an opening brace, which is also what
                    // happens once the block is used up.
                    while (true) {
                        n6.a_2.c(styleInput)
                        var selector: String?
                        // Parse selector
                        if (styleInput.a() >= 5 && "::cue" == styleInput.y(5, StandardCharsets.UTF_8)) {
                            val selectorStart = styleInput.b
                            val token = n6.a_2.b(styleInput, builder)
                            if (token != null) {
                                // A bare ::cue rule: the selector is empty, and the position goes
                                // back so the check below reads the brace again.
                                if ("{" == token) {
                                    styleInput.N(selectorStart)
                                    selector = ""
                                } else {
                                    if ("(" == token) {
                                        // Scans forward for the closing parenthesis. end lands
                                        // just past it and the decrement puts it on it, so the
                                        // selector is the trimmed text between the parentheses. If
                                        // none is found, end stops at the limit and the decrement
                                        // drops the final byte.
                                        var end = styleInput.b
                                        val limit = styleInput.c
                                        var found = false
                                        while (end < limit && !found) {
                                            val bytes = styleInput.a
                                            val next = end + 1
                                            found = bytes[end].toInt().toChar() == ')'
                                            end = next
                                        }
                                        end--
                                        selector = styleInput.y(end - styleInput.b, StandardCharsets.UTF_8)
                                            .trim { it <= ' ' }
                                    } else {
                                        selector = null
                                    }
                                    // The parenthesis must be followed by its closing token,
                                    // otherwise the rule is dropped.
                                    if (")" != n6.a_2.b(styleInput, builder)) selector = null
                                }
                            } else {
                                selector = null
                            }
                        } else {
                            selector = null
                        }
                        if (selector == null || "{" != n6.a_2.b(styleInput, builder)) break
                        // Every field starts at its default, with -1 marking the numeric styles as
                        // unset, so only properties present in the rule change it.
                        val bVar = n6.b_2()
                        bVar.a = ""
                        bVar.b = ""
                        bVar.c = Collections.emptySet()
                        bVar.d = ""
                        bVar.e = null
                        bVar.g = false
                        bVar.i = false
                        bVar.j = -1
                        bVar.k = -1
                        bVar.l = -1
                        bVar.m = -1
                        bVar.n = -1
                        bVar.p = -1
                        bVar.q = false
                        // For the selector c.yellow.bg, b gets c and c gets the set of yellow and
                        // bg; for v#x, b gets v and a gets x. The part from the first [ onward is
                        // matched against n6.a_2.c, with group 1 going to d on a match, and is cut
                        // off before the rest is split.
                        if (selector.isNotEmpty()) {
                            var str = selector
                            val indexOf = str.indexOf('[')
                            if (indexOf != -1) {
                                val matcher = n6.a_2.c.matcher(str.substring(indexOf))
                                if (matcher.matches()) {
                                    bVar.d = matcher.group(1)!!
                                }
                                str = str.substring(0, indexOf)
                            }
                            val split = str.split(".").toTypedArray()
                            val elementPart = split[0]
                            val indexOf2 = elementPart.indexOf('#')
                            if (indexOf2 != -1) {
                                bVar.b = elementPart.substring(0, indexOf2)
                                bVar.a = elementPart.substring(indexOf2 + 1)
                            } else {
                                bVar.b = elementPart
                            }
                            if (split.size > 1) {
                                val end = split.size
                                s7.g_2.p(end <= split.size)
                                val split2 = Arrays.copyOfRange(split, 1, end)
                                bVar.c = HashSet(Arrays.asList(*split2))
                            }
                        }

                        var endOfScope: String? = null
                        var z2 = false
                        // Reads declarations until the rule's closing brace or end of input. Each
                        // token read here is put back, so the declaration parser starts from it.
                        while (!z2) {
                            val tokenPos = styleInput.b
                            endOfScope = n6.a_2.b(styleInput, builder)
                            z2 = endOfScope == null || "}" == endOfScope
                            if (!z2) {
                                styleInput.N(tokenPos)
                                n6.a_2.c(styleInput)
                                val propName = n6.a_2.a(styleInput, builder)
                                // A declaration needs a name followed by a colon; a malformed one
                                // is passed over, and the next token is examined.
                                if (propName.isNotEmpty() && ":" == n6.a_2.b(styleInput, builder)) {
                                    n6.a_2.c(styleInput)
                                    val value = StringBuilder()
                                    var valueEnd = false
                                    var propValue: String?
                                    while (true) {
                                        if (valueEnd) {
                                            propValue = value.toString()
                                            break
                                        }
                                        val valuePos = styleInput.b
                                        val part = n6.a_2.b(styleInput, builder)
                                        if (part != null) {
                                            if ("}" != part && ";" != part) {
                                                value.append(part)
                                            } else {
                                                styleInput.N(valuePos)
                                                valueEnd = true
                                            }
                                        } else {
                                            propValue = null
                                            break
                                        }
                                    }
                                    if (propValue != null && propValue.isNotEmpty()) {
                                        val endPos = styleInput.b
                                        val propertyEnd = n6.a_2.b(styleInput, builder)
                                        // A closing brace is put back so the outer loop sees it
                                        // and ends the rule.
                                        if ("}" == propertyEnd) {
                                            styleInput.N(endPos)
                                        }
                                        // Only a property ended by ';' or '}' is applied.
                                        if (";" == propertyEnd || "}" == propertyEnd) {
                                            // Unknown names and unknown values leave the style
                                            // unchanged; for example, text-decoration: overline
                                            // sets nothing.
                                            when (propName) {
                                                "color" -> {
                                                    bVar.f = h4.h_2.a(propValue, true)
                                                    bVar.g = true
                                                }
                                                "background-color" -> {
                                                    bVar.h = h4.h_2.a(propValue, true)
                                                    bVar.i = true
                                                }
                                                "ruby-position" -> {
                                                    if ("over" == propValue) {
                                                        bVar.p = 1
                                                    } else if ("under" == propValue) {
                                                        bVar.p = 2
                                                    }
                                                }
                                                "text-combine-upright" -> {
                                                    // True for all or for any value starting with
                                                    // digits; any other value sets it false.
                                                    bVar.q = "all" == propValue || propValue.startsWith("digits")
                                                }
                                                "text-decoration" -> {
                                                    if ("underline" == propValue) {
                                                        bVar.k = 1
                                                    }
                                                }
                                                "font-family" -> {
                                                    bVar.e = qb.m_2.Q(propValue)
                                                }
                                                "font-weight" -> {
                                                    if ("bold" == propValue) {
                                                        bVar.l = 1
                                                    }
                                                }
                                                "font-style" -> {
                                                    if ("italic" == propValue) {
                                                        bVar.m = 1
                                                    }
                                                }
                                                "font-size" -> {
                                                    // Group 2 picks the unit code, 3 for %, 2 for em and
                                                    // 1 for px, and group 1 is parsed into o. So groups
                                                    // 1.5 and em give n = 2 and o = 1.5. A value that
                                                    // fails the pattern is logged and ignored.
                                                    val matcher2 = n6.a_2.d.matcher(qb.m_2.Q(propValue))
                                                    if (!matcher2.matches()) {
                                                        h4.a_2.l("WebvttCssParser", "Invalid font-size: '$propValue'.")
                                                    } else {
                                                        val group2 = matcher2.group(2)!!
                                                        when (group2) {
                                                            "%" -> bVar.n = 3
                                                            "em" -> bVar.n = 2
                                                            "px" -> bVar.n = 1
                                                            else -> throw IllegalStateException()
                                                        }
                                                        val group3 = matcher2.group(1)!!
                                                        bVar.o = java.lang.Float.parseFloat(group3)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Only a rule closed by a brace is kept; one cut off by end of input is
                        // dropped.
                        if ("}" == endOfScope) blockStyles.add(bVar)
                    }
                    // Rules reach styles only after the whole block has been read.
                    styles.addAll(blockStyles)
                }
                else -> {
                    // A cue either starts with a line matching n6.h_2.a, which gives no id, or has
                    // one line before that match, which becomes the trimmed id. When neither line
                    // matches, both are consumed and nothing is added.
                    val line = parsable.n(StandardCharsets.UTF_8)
                    val parsedCue = if (line == null) null else {
                        val matcher3 = n6.h_2.a.matcher(line)
                        if (matcher3.matches()) {
                            n6.h_2.d(null, matcher3, parsable, styles)
                        } else {
                            val nextLine = parsable.n(StandardCharsets.UTF_8)
                            if (nextLine == null) null else {
                                val matcher4 = n6.h_2.a.matcher(nextLine)
                                if (matcher4.matches()) {
                                    n6.h_2.d(line.trim { it <= ' ' }, matcher4, parsable, styles)
                                } else null
                            }
                        }
                    }
                    if (parsedCue != null) cues.add(parsedCue)
                }
            }
        }
    }

    /**
     * A span is only added when bit 4 of u_.c is clear, and the result is true either way. The
     * first span creates the x_2 in first around the sequence, wrapping it in a SpannableString
     * unless it is already Spannable. Later calls ignore sequence and add to that same object.
     */
    override fun d(sequence: CharSequence, i1: Int, i2: Int, u_: w3.u_2): Boolean {
        if ((u_.c and 4) > 0) return true
        if ((first as x_2?) == null) {
            first = x_2(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        second as w3.b_2
        val span = w3.v_2(u_)
        (first as x_2).setSpan(span, i1, i2, 33)
        return true
    }

    /**
     * Passes fs through y_2.d before computeViewTransform folds the view chain into it.
     */
    override fun e(view: View, fs: FloatArray) {
        y_2.d(fs)
        computeViewTransform(view, fs)
    }

    /**
     * Kind 18 is a one-entry cache in second that pairs the last request key with its result. A
     * hit is a stored Uri equal to t0.n, or stored bytes equal by content to t0.k. On a miss the
     * request goes to the h4.c_2 in first, and the result is cached only when it is not null.
     * Other kinds ask the b6.f0_2 in first and pass a non-null result through ta.a_2.P with
     * b5.f_2(26, this) and y8.s_2.INSTANCE.
     */
    override fun g(t0: t0_2): y8.a0_2<Bitmap>? {
        when (kind) {
            18 -> {
                val m = second as a1.o_2?
                if (m != null) {
                    val m1 = m.m as Uri?
                    if (m1 != null && m1 == t0.n) {
                        return (second as a1.o_2).n as y8.a0_2<Bitmap>
                    }
                    val l2 = m.l as ByteArray?
                    if (l2 != null && Arrays.equals(l2, t0.k)) {
                        return (second as a1.o_2).n as y8.a0_2<Bitmap>
                    }
                }
                val n = (first as h4.c_2).g(t0)
                if (n != null) {
                    second = a1.o_2(t0, n)
                }
                return n
            }
            else -> {
                val future = (first as b6.f0_2).g(t0)
                return if (future == null) null else ta.a_2.P(future, b5.f_2(26, this), y8.s_2.INSTANCE)
            }
        }
    }

    override fun h(o1: Any): Any? {
        return (second as qa.c_2<Any?, Any?>).b(o1)
    }

    /**
     * Same cache as g, keyed by byte content only. A miss always replaces the entry, so a Uri
     * entry is lost after one byte request.
     */
    override fun i(bs: ByteArray): y8.a0_2<Bitmap> {
        when (kind) {
            18 -> {
                val m = second as a1.o_2?
                if (m != null) {
                    val l2 = m.l as ByteArray?
                    if (l2 != null && Arrays.equals(l2, bs)) {
                        return (second as a1.o_2).n as y8.a0_2<Bitmap>
                    }
                }
                val n = (first as h4.c_2).i(bs)
                second = a1.o_2(bs, n)
                return n
            }
            else -> return ta.a_2.P((first as b6.f0_2).i(bs), b5.f_2(26, this), y8.s_2.INSTANCE)
        }
    }

    /**
     * Walks p1.l through its index chain, starting at l2.e: bits 31 to 61 of c[e] hold the next
     * index, and Int.MAX_VALUE ends the walk. Counts in second are keyed by what first.b returns
     * for each element. An element whose key already has the count 7 is removed from p1; otherwise
     * the count goes up by one, starting from 0 for a key with no entry.
     */
    override fun j(p1: p1_2) {
        val m = second as b0_2<Any?>
        m.a()
        val l2 = p1.l as k.g0_2<Any?>
        val b3 = l2.b
        val c = l2.c
        var e = l2.e
        while (e != Int.MAX_VALUE) {
            val i1 = (c[e] shr 31 and 0x7fffffffL).toInt()
            val o1 = b3[e]
            val b = (first as y.a0_2).b(o1)
            val d1 = m.d(b)
            var i2 = if (d1 >= 0) m.c[d1] else 0
            if (i2 == 7) {
                p1.remove(o1)
            } else {
                i2++
                m.h(i2, b)
            }
            e = i1
        }
    }

    /**
     * Reads at most 20000 bytes from the current position, so with position 1000 and length 5000
     * it reads 4000. It looks for the 4-byte word 442, reads a timestamp after each match with
     * w_2.c, and adjusts it through first. For a target of 5000000: a first timestamp of 4950000
     * lies within 100000 below the target, so it returns type 0 at that point; a first timestamp
     * of 5200000 returns type -1 with that time. If every timestamp is at or below 4900000, it
     * ends with type -2 and the last one, or with h5.h_2.d when none was read.
     */
    override fun k(input: h5.p_2, targetTimestamp: Long): h5.h_2 {
        val position = input.getPosition()
        val bytesToSearch = Math.min(20000L, input.getLength() - position).toInt()
        val m = second as a0_2
        m.K(bytesToSearch)
        input.z(m.a, 0, bytesToSearch)
        var lastPackEnd = -1
        var lastScrPosition = -1
        // -9223372036854775807L marks a missing timestamp here, both from w_2.c and in
        // lastScrTimeUs.
        var lastScrTimeUs = -9223372036854775807L
        while (m.a() >= 4) {
            // No match: moves one byte and tries again, so matches are found at any byte
            // alignment.
            if (m5.b_2.a(m.b, m.a) != 442) {
                m.O(1)
                continue
            }
            m.O(4)
            val c = w_2.c(m)
            if (c != -9223372036854775807L) {
                val b3 = (first as l0_2).b(c)
                if (b3 > targetTimestamp) {
                    // Past the target: if an earlier timestamp was seen, seek to its position;
                    // otherwise report this later time with the start position.
                    return if (lastScrTimeUs == -9223372036854775807L) {
                        h5.h_2(-1, b3, position)
                    } else {
                        h5.h_2(0, -9223372036854775807L, position + lastScrPosition)
                    }
                }
                if (b3 + 100000L > targetTimestamp) {
                    return h5.h_2(0, -9223372036854775807L, position + m.b)
                }
                lastScrPosition = m.b
                lastScrTimeUs = b3
            }
            // Each failed length check jumps to the window's limit, which ends the outer loop
            // after lastPackEnd is set.
            val limit = m.c
            // Skip the rest of the current pack and the packets that follow it.
            run skipPack@{
                if (m.a() < 10) {
                    m.N(limit)
                    return@skipPack
                }
                m.O(9)
                // Only the low 3 bits of the byte found 9 bytes in give the number of bytes to
                // skip.
                val stuffingLength = m.A() and 7
                if (m.a() < stuffingLength) {
                    m.N(limit)
                    return@skipPack
                }
                m.O(stuffingLength)
                if (m.a() < 4) {
                    m.N(limit)
                    return@skipPack
                }
                // A following 443 word carries a 2-byte length, and its data is skipped along with
                // it.
                if (m5.b_2.a(m.b, m.a) == 443) {
                    m.O(4)
                    val headerLength = m.H()
                    if (m.a() < headerLength) {
                        m.N(limit)
                        return@skipPack
                    }
                    m.O(headerLength)
                }
                while (m.a() >= 4) {
                    val nextStartCode = m5.b_2.a(m.b, m.a)
                    // Stops at the next 442 or 441 word, or at any word whose upper three bytes
                    // are not 00 00 01. Every other word is followed by a 2-byte length whose data
                    // is skipped, clamped to the window's limit.
                    if (nextStartCode == 442 || nextStartCode == 441 || nextStartCode ushr 8 != 1) {
                        break
                    }
                    m.O(4)
                    if (m.a() < 2) {
                        m.N(limit)
                        break
                    }
                    val packetLength = m.H()
                    m.N(Math.min(m.c, m.b + packetLength))
                }
            }
            // Records where the skip ended; a -2 result reports this position.
            lastPackEnd = m.b
        }
        return if (lastScrTimeUs != -9223372036854775807L) {
            h5.h_2(-2, lastScrTimeUs, position + lastPackEnd)
        } else {
            h5.h_2.d
        }
    }

    /**
     * Kind 26: calls v(true) on c of the retry target held in second.
     */
    override fun l() {
        (second as h0_2).c.v(true)
    }

    override fun m(): Int {
        return 1
    }

    override fun n(scope: b1.b_2, o1: Any?): Any? {
        return (first as qa.e_2<Any?, Any?, Any?>).i(scope, o1)
    }

    /**
     * Two elements count as equal when first derives the same key from both, the same keys that j
     * counts.
     */
    override fun o(o1: Any?, o3: Any?): Boolean {
        val l2 = first as y.a0_2
        return l2.b(o1) == l2.b(o3)
    }

    /**
     * Uses the context and factory stored by the context constructor for any kind other than 11.
     */
    override fun p(): j4.h_2 {
        return j4.o_2(first as Context, (second as b6.h_2).p())
    }

    /**
     * Points the reader in second at the whole of n0_2.b.
     */
    override fun q() {
        val m = second as a0_2
        val b3 = n0_2.b
        m.L(b3.size, b3)
    }

    /**
     * Same cache as g, keyed by Uri only; a miss always replaces the entry.
     */
    override fun r(uri: Uri): y8.a0_2<Bitmap> {
        when (kind) {
            18 -> {
                val m = second as a1.o_2?
                if (m != null) {
                    val m1 = m.m as Uri?
                    if (m1 != null && m1 == uri) {
                        return (second as a1.o_2).n as y8.a0_2<Bitmap>
                    }
                }
                val n = (first as h4.c_2).r(uri)
                second = a1.o_2(uri, n)
                return n
            }
            else -> return ta.a_2.P((first as b6.f0_2).r(uri), b5.f_2(26, this), y8.s_2.INSTANCE)
        }
    }

    /**
     * Kind 15 prints both converted bounds, kind 16 joins two strings with a comma, and all other
     * kinds use the default text.
     */
    override fun toString(): String {
        when (kind) {
            15 -> return "Bounds{lower=" + (first as k3.b_2?) + " upper=" + (second as k3.b_2?) + "}"
            16 -> return (first as String?) + ", " + (second as String?)
        }
        return super.toString()
    }

    /**
     * Applies each command in order to the buffer in second. The first failure stops the batch and
     * is rethrown as a RuntimeException whose message gives the buffer length, composition and
     * selection, followed by the command list from da.m_2.n0, which is handed the failing command
     * through s2.e_2. After success, the buffer's text, selection and composition form the new
     * state, which is stored in first and returned. first must already hold a t2.w_2 before the
     * first call.
     */
    fun applyEditCommands(commands: List<*>): t2.w_2 {
        var p: t2.g_2? = null
        try {
            for (index in 0 until commands.size) {
                p = commands[index] as t2.g_2
                p.a(second as b6.i_2)
            }
        } catch (e: Exception) {
            val sb = StringBuilder()
            val length = ((second as b6.i_2).p as b6.g_2).e()
            val composition = (second as b6.i_2).g().toString()
            val buffer = second as b6.i_2
            sb.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + o2.m0_2.h(e0_2.b(buffer.l, buffer.m)) + "):"
            )
            sb.append('\n')
            da.m_2.n0(commands, sb, s2.e_2(1, p, this), 60)
            val sb2: String = sb.toString()
            throw RuntimeException(sb2, e)
        }
        val buffer = second as b6.i_2
        val text = o2.g_2((buffer.p as b6.g_2).toString())
        val current = second as b6.i_2
        val selectionValue = e0_2.b(current.l, current.m)
        val selection = o2.m0_2(selectionValue)
        // When o2.m0_2.g is false for b of the previous state, the buffer selection is kept as is;
        // otherwise a new range is built from o2.m0_2.e and o2.m0_2.f of it.
        val keptSelection = if (!o2.m0_2.g((first as t2.w_2).b)) selection else null
        val newSelection = keptSelection?.a ?: e0_2.b(o2.m0_2.e(selectionValue), o2.m0_2.f(selectionValue))
        val compositionRange = (second as b6.i_2).g()
        val value = t2.w_2(text, newSelection, compositionRange)
        first = value
        return value
    }

    /**
     * Clears both slots; methods that cast them to non-null types fail until they are set again.
     */
    fun reset() {
        first = null
        second = null
    }

    /**
     * Builds nine renderers in a fixed order: one f5.n_2, one o4.n0_2, one a5.h_2, four w4.b_2
     * sharing the handler's looper, one g5.b_2 and one u4.g_2. Each builder is marked as used
     * before it is consumed, and the s7.g_2.D checks fail on a builder that is already marked.
     */
    fun createRenderers(
        handler: Handler,
        videoListener: m4.z_2,
        audioListener: m4.z_2,
        textOutput: m4.z_2,
        metadataOutput: m4.z_2
    ): Array<m4.a_2> {
        val list = ArrayList<m4.a_2>()
        val context = first as Context?
        val videoBuilder = f5.k_2(context)
        val codecSelector = second as m9.a_2
        videoBuilder.c = codecSelector
        videoBuilder.d = 5000L
        videoBuilder.e = handler
        videoBuilder.f = videoListener
        videoBuilder.g = 50
        s7.g_2.D(!videoBuilder.b)
        val videoHandler = videoBuilder.e
        // The handler and the listener must be given together or not at all.
        s7.g_2.D(videoHandler == null && videoBuilder.f == null || videoHandler != null && videoBuilder.f != null)
        videoBuilder.b = true
        list.add(f5.n_2(videoBuilder))
        val sinkBuilder = o4.h0_2(context)
        s7.g_2.D(!sinkBuilder.d)
        sinkBuilder.d = true
        // Defaults are filled in only for parts the sink builder lacks: an empty q_2 array, an
        // event bus built from the context, and o4.l0_2.a.
        if (sinkBuilder.c == null) {
            sinkBuilder.c = a1.o_2(arrayOf<q_2>())
        }
        if (sinkBuilder.f == null) {
            if (sinkBuilder.g == null) sinkBuilder.g = g0_2(context)
            if (sinkBuilder.e == null) sinkBuilder.e = o4.l0_2.a
            val outputBuilder = o4.b0_2(context)
            // sinkBuilder.b is passed on only when context is null, and it reaches outputBuilder.d
            // only when that builder has no context of its own.
            val capabilities = if (context != null) null else sinkBuilder.b
            val outputContext = outputBuilder.a
            if (outputContext == null) {
                outputBuilder.d = capabilities
            }
            val eventBus = sinkBuilder.g
            outputBuilder.b = eventBus
            outputBuilder.c = sinkBuilder.e
            if (eventBus == null) {
                outputBuilder.b = g0_2(outputContext)
            }
            sinkBuilder.f = c0_2(outputBuilder)
        } else {
            s7.g_2.D(sinkBuilder.g == null)
            s7.g_2.D(sinkBuilder.e == null)
        }
        val audioSink = o4.k0_2(sinkBuilder)
        list.add(o4.n0_2(first as Context?, codecSelector, handler, audioListener, audioSink))
        list.add(a5.h_2(textOutput, handler.looper))
        val looper = handler.looper
        for (i in 0 until 4) {
            list.add(w4.b_2(metadataOutput, looper))
        }
        list.add(g5.b_2())
        list.add(u4.g_2(m9.a_2(context, 2)))
        return list.toTypedArray()
    }

    /**
     * Writes a and a zero byte, b and a zero byte, then c and d as 8-byte big-endian longs, then
     * the raw bytes of e. writeBytes keeps only the low byte of each char, so a = ab, b = c and a
     * 3-byte e give 3 + 2 + 16 + 3 = 24 bytes. The stream is reset and reused on every call while
     * toByteArray returns a copy, so calls must not overlap, but earlier results stay valid.
     */
    fun serialize(a_: s5.a_2): ByteArray {
        val m = second as DataOutputStream
        val l2 = first as ByteArrayOutputStream
        l2.reset()
        try {
            m.writeBytes(a_.a)
            m.writeByte(0)
            m.writeBytes(a_.b)
            m.writeByte(0)
            m.writeLong(a_.c)
            m.writeLong(a_.d)
            m.write(a_.e)
            m.flush()
            return l2.toByteArray()
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Loads the page at url through the function in second, with fixed User-Agent and Accept
     * headers, and parses it with j9.d_2.d for source. Cancellation always propagates; IOException
     * and q9.n_2 give null unless throwIfFatal rethrows them. A result with no extra parts in b
     * returns its page a unchanged; otherwise each extra part is loaded through first and merged
     * in.
     */
    suspend fun fetchPage(source: String, url: String): q9.o_2? {
        val n: j9.b_2? = try {
            val builder = androidx.lifecycle.t0_2()
            builder.E(url)
            builder.w(
                "User-Agent",
                "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36"
            )
            builder.w("Accept", "text/html,application/xhtml+xml")
            val request = builder.m()
            val load = second as suspend (ib.w_2) -> Any?
            val html = load(request) as String
            j9.d_2.d(source, url, html)
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            throwIfFatal(e)
            return null
        } catch (e: q9.n_2) {
            throwIfFatal(e)
            return null
        }
        if (n == null) {
            return null
        }
        val b3 = n.b
        if (b3.isEmpty()) {
            return n.a
        }
        // With no loader in first, no merge can happen and the result is null.
        val loader = (first as m9.k_2? ?: return null) as suspend (String) -> Any?
        val pages = b3.associate { it.a to loader(it.b) }
        val base = n.a
        val baseChunks = base.g.iterator()
        val size = base.g.size
        val list = ArrayList<q9.c_2>()
        // Merges by index over b3.size plus the base chunk count: an index with a loaded page
        // contributes all of that page's chunks, and any other index takes the next base chunk in
        // order. With one extra part keyed 1 and two base chunks, indices 0, 1 and 2 give base
        // chunk 0, the loaded chunks, then base chunk 1. The iterator throws when more indices
        // fall to the base than it has chunks.
        for (index in 0 until b3.size + size) {
            val loadedPage = pages[index] as q9.o_2?
            list.addAll(loadedPage?.g ?: listOf(baseChunks.next()))
        }
        // More than 50 merged chunks ends the fetch with q9.n_2 carrying q9.g_2.a. This happens
        // outside the try, so the caller receives the exception rather than null.
        if (list.size > 50) throw q9.n_2(q9.g_2.a)
        val firstPage = pages.getValue(b3.first().a) as q9.o_2
        // Missing c and e on the base are taken from the first extra part's page; f is taken from
        // it only when that part's key is 0.
        val c = base.c ?: firstPage.c
        val e = base.e ?: firstPage.e
        val f = base.f ?: if (b3.first().a == 0) firstPage.f else null
        return base.copy(c = c, e = e, f = f, g = list)
    }

    /**
     * Reads value from the ca.d_2 stored by the View constructor.
     */
    fun getInputMethodManager(): InputMethodManager {
        return (second as ca.d_2<*>).value as InputMethodManager
    }

    companion object {
        /**
         * Locking on the adapter makes the create-then-toggle sequence atomic against other calls
         * on the same adapter. The lock is made at most once, on an enabled call, and is not
         * reference counted, so one release undoes any number of acquires. A missing permission or
         * PowerManager is logged and leaves second null, so a later enabled call tries again. The
         * lock is held only when both flags are true; otherwise it is released, and nothing
         * happens when no lock exists.
         */
        @JvmStatic
        fun updateWakeLock(adapter: MultiTypeAdapter, enabled: Boolean, stayAwake: Boolean) {
            synchronized(adapter) {
                if (enabled && (adapter.second as PowerManager.WakeLock?) == null) {
                    if ((adapter.first as Context).checkSelfPermission(Manifest.permission.WAKE_LOCK) !=
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        h4.a_2.l("WakeLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback")
                        return
                    }
                    val powerManager = (adapter.first as Context).getSystemService(Context.POWER_SERVICE) as PowerManager?
                    if (powerManager == null) {
                        h4.a_2.l("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.")
                        return
                    }
                    val wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager")
                    adapter.second = wakeLock
                    wakeLock.setReferenceCounted(false)
                }
                val wakeLock = adapter.second as PowerManager.WakeLock? ?: return
                if (enabled && stayAwake) {
                    wakeLock.acquire()
                } else {
                    wakeLock.release()
                }
            }
        }

        /**
         * Called from the fetch error paths. After v_2.j on the current coroutine context, it
         * rethrows e when any item of the sequence that wa.k_2.F builds from e and z_2(19) is an
         * o9.f_2; otherwise it returns, and the caller gives null.
         */
        @JvmStatic
        suspend fun throwIfFatal(e: Exception) {
            val context = coroutineContext
            v_2.j(context)
            for (cause in wa.k_2.F(e, z_2(19))) {
                if (cause is o9.f_2) {
                    throw e
                }
            }
        }
    }
}
