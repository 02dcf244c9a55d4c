/*
 * Routes many small callbacks through one function object: the Int `kind` picks a branch of
 * `invoke`, and each branch casts `captured` and `arg` to the types that branch needs. The
 * branches share no state with each other, and each reads or writes only the objects it was
 * handed. They cover media entry keys, clamped and fractional scroll deltas, self-referencing
 * collection and map strings, drawing a Drawable into a draw scope, border caching by outline
 * shape, and recomposer shutdown. A capture or argument of the wrong type fails with a
 * ClassCastException when the branch runs.
 */
package app.dispatch

import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.media3.AudioMedia
import app.media3.ExtractionResult
import app.media3.ImageMedia
import app.media3.VideoMedia
import app.playback.jobs.b2_2
import d2.f2
import java.util.concurrent.CancellationException
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt
import app.util.d1_2
import app.util.i1_2
import app.util.k1_2
import p.a1_2
import app.viewmodel.c1_2
import app.viewmodel.i2_2
import app.viewmodel.r1_2
import s0.b1_2
import s0.q1_2
import s0.t1_2
import za.v0_2

/**
 * A single function type whose behaviour is fixed at construction by `kind`, so one class can
 * stand in for many lambdas that each hold one captured value.
 */
class LambdaDispatcher(
    val kind: Int,
    val captured: Any?,
) : (Any?) -> Any? {

    // The extra capture is accepted but not stored.
    constructor(kind: Int, captured: Any?, @Suppress("UNUSED_PARAMETER") extra: Any?) : this(kind, captured)

    /**
     * Any `kind` outside 0..28 falls through to the final `else` branch rather than failing, so an
     * unexpected kind still casts `captured` to `k.l0_2`.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {

        // Key of a media entry: index, type and source
        0 -> {
            val ext = captured as ExtractionResult
            // `arg` is an index into `ext.media`, and an out-of-range index throws. For example,
            // index 2 holding a VideoMedia whose source value is `clip` yields `2:video:clip`, so
            // two entries with the same source still get distinct keys.
            val m = ext.media[arg as Int]
            val src = when (m) {
                is VideoMedia -> "video:${m.videoSource.value}"
                is ImageMedia -> "image:${m.source.value}"
                is AudioMedia -> "audio:${m.source.value}"
                else -> throw NoWhenBranchMatchedException()
            }
            "$arg:$src"
        }

        1 -> {
            l2.v_2.b(arg as l2.k_2, captured as String)
            Unit
        }

        // Strict comparison, so a value of exactly 1f gives false.
        2 -> {
            (captured as b1_2).g() > 1f
        }

        // With no `m` set, the answer defaults to true; otherwise `m` decides for `arg`.
        3 -> {
            (captured as b1.d_2).m?.c(arg) ?: true
        }

        4 -> {
            val m = captured as n0.m_2
            (arg as l2.k_2).d(
                n0.f0_2.c,
                n0.e0_2(c0.o0_2.Cursor, m.a(), n0.d0_2.Middle, true),
            )
            Unit
        }

        // Clamps the delta so the offset stays within 0..max
        5 -> {
            val holder = captured as b2_2
            val raw = arg as Float
            // `min` and `max` are the deltas that would move `a` to 0 or to `b`. With a=30, b=100
            // and raw=90, 120 > 100, so the delta becomes 70 and a ends at 100. With raw=-50, -20
            // < 0, so the delta becomes -30 and a ends at 0.
            val min = -holder.a.g()
            val max = holder.b.g() - holder.a.g()
            val toTarget = when {
                raw + holder.a.g() > holder.b.g() -> max
                raw + holder.a.g() < 0f -> min
                else -> raw
            }
            holder.a.h(holder.a.g() + toTarget)
            // The returned value is the delta actually applied, which can be smaller in size than
            // `raw`.
            toTarget
        }

        6 -> {
            val observer = captured as c1.x_2
            // All reads and writes of the scope map happen under `observer.g`, and the `!!` casts
            // throw if `i` or its `b` is unset.
            synchronized(observer.g) {
                val scopeMap = observer.i!!
                val scope = scopeMap.b!!
                val token = scopeMap.d
                var counts = scopeMap.c
                // The counts container is created lazily and stored in `scopeMap.c` before it is
                // registered through `f.m`, so later calls for the same scope reuse it instead of
                // registering again.
                if (counts == null) {
                    counts = k.b0_2()
                    scopeMap.c = counts
                    scopeMap.f.m(scope, counts)
                }
                scopeMap.c(arg, token, scope, counts)
            }
            Unit
        }

        7 -> {
            // captured = the collection itself, arg = element
            if (arg === captured as AbstractCollection<*>) "(this Collection)" else arg.toString()
        }

        8 -> {
            // captured = the map itself, arg = Map.Entry
            val map = captured as AbstractMap<*, *>
            val entry = arg as Map.Entry<*, *>
            val key = entry.key
            val value = entry.value
            "${if (key === map) "(this Map)" else key}=" +
                    (if (value !== map) value.toString() else "(this Map)")
        }

        9 -> {
            // captured = Drawable, arg = draw scope
            val drawable = captured as Drawable
            val ds = arg as n1.d_2
            val canvas = ds.B().y()
            // `ds.d()` packs the width's float bits in the high 32 bits and the height's in the
            // low 32. `toInt` truncates, so a width of 100.7 gives bounds 100 wide.
            val width = Float.fromBits((ds.d() shr 32).toInt()).toInt()
            val height = Float.fromBits((ds.d() and 0xFFFFFFFFL).toInt()).toInt()
            // Bounds are reset on every call so the Drawable always fills the current draw size.
            drawable.setBounds(0, 0, width, height)
            drawable.draw(l1.c_2.a(canvas))
            Unit
        }

        10 -> {
            val channel = captured as hb.c_2
            channel.g(null)
            Unit
        }

        11 -> {
            val wrapper = captured as i0.b_2
            val node = arg as e0.a_2
            wrapper.A.i(node, d2.g_2.i(wrapper, AndroidCompositionLocals_androidKt.b))
            Unit
        }

        12 -> {
            @Suppress("UNCHECKED_CAST")
            (arg as (Any?) -> Any?).invoke(captured as e0.a_2)
            Unit
        }

        13 -> {
            val visitor = captured as LambdaDispatcher
            val parent = arg as f2
            if (parent !is i0.a_2) {
                // Throws IllegalStateException for any other parent type, so the visitor only ever
                // receives `parent.y` from the expected node type, and the traversal continues by
                // returning true.
                error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
            }
            visitor.invoke(parent.y)
            true
        }

        14 -> {
            c0.f0_2(6, captured as j0.c_2)
        }

        15 -> {
            val host = captured as k7.d_2
            host.v = true
            Unit
        }

        16 -> {
            (captured as l0.p_2).a(arg as t2.g_2)
            Unit
        }

        17 -> {
            @Suppress("UNCHECKED_CAST")
            val callback = captured as (Any?, Any?) -> Any?
            val converter: i1_2 = n.e_2.j
            val animationScope = arg as n.j_2
            // The callback receives `e.value` unchanged and `f` converted through `converter.b`.
            callback.invoke(animationScope.e.value, converter.b.invoke(animationScope.f))
            Unit
        }

        18 -> {
            c0.f0_2(7, captured as d1_2)
        }

        19 -> {
            @Suppress("UNCHECKED_CAST")
            val provider = captured as () -> Any?
            provider.invoke() as k1.b_2
        }

        // Border drawing: picks a cache strategy by the outline type
        20 -> {
            val node = captured as p.n_2
            val pass = arg as i1.c_2
            val strokeWidth = node.B
            val result: a5.f_2
            // Drawing only happens when the scaled stroke is non-negative and the smaller side of
            // the size is positive; otherwise the result comes from `o2.y_2(18)`.
            if (pass.c() * strokeWidth >= 0f && k1.e_2.c(pass.k.d()) > 0f) {
                val desiredDeltaPx = if (a3.f_2.a(node.B, 0f)) {
                    1f
                } else {
                    ceil(pass.c() * node.B)
                }
                val minDimension = k1.e_2.c(pass.k.d())
                // The stroke is capped at half the smaller side, rounded up. With density 2.75,
                // B=2 and a 10 px side: ceil(5.5)=6 and ceil(5)=5, so radius=5 and halfRadius=2.5.
                // strokeWidthPx=10 is not greater than 10, so the border is stroked. With a 9 px
                // side, ceil(4.5)=5 still, 10 > 9, and the shape is filled.
                val radius = min(desiredDeltaPx, ceil(minDimension / 2f))
                val halfRadius = radius / 2f
                // `topLeft` packs halfRadius into both halves, and `size` packs the inset width
                // high and the inset height low, the same layout `d()` uses.
                val topLeft = (halfRadius.toRawBits().toLong() shl 32) or
                        (halfRadius.toRawBits().toLong() and 0xFFFFFFFFL)
                val insetWidth = Float.fromBits((pass.k.d() shr 32).toInt()) - radius
                val insetHeight = Float.fromBits((pass.k.d() and 0xFFFFFFFFL).toInt()) - radius
                val size = (insetHeight.toRawBits().toLong() and 0xFFFFFFFFL) or
                        (insetWidth.toRawBits().toLong() shl 32)
                val strokeWidthPx = radius * 2f
                // The stroke is wider than the shape, so the shape is filled instead
                val fillArea = strokeWidthPx > k1.e_2.c(pass.k.d())
                val outline = node.D.a(pass.k.d(), pass.k.layoutDirection, pass)
                // Outlines are handled as three cases: a general path (`l1.z_2`), a rounded rect
                // (`l1.b0_2`) and a plain rect (`l1.a0_2`). Any other outline throws
                // NoWhenBranchMatchedException.
                if (outline is l1.z_2) {
                    val brush = node.C
                    val outlinePath = outline.e
                    if (fillArea) {
                        result = pass.a(PairLambdaDispatcher(10, outline, brush))
                    } else {
                        val config: Int
                        val colorFilter: l1.j_2?
                        if (brush != null) {
                            val tint = l1.p_2.b(1f, brush.a)
                            colorFilter = l1.j_2(5, tint)
                            config = 1
                        } else {
                            colorFilter = null
                            config = 0
                        }
                        val pathBounds = outlinePath.b()
                        val top = pathBounds.b
                        val left = pathBounds.a
                        // The holder and path are created once and kept on the node, so repeated
                        // draws reuse them; `path.d()` runs on the reused path before new contours
                        // go in.
                        val drawHolder = node.A ?: p.k_2().also { node.A = it }
                        val path = drawHolder.d ?: l1.i_2.a().also { drawHolder.d = it }
                        path.d()
                        val rectLeft = pathBounds.a
                        val rectBottom = pathBounds.d
                        val rectRight = pathBounds.c
                        val rectTop = pathBounds.b
                        if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
                            l1.i_2.b("Invalid rectangle, make sure no value is NaN")
                        }
                        // The RectF is allocated once per path and overwritten on later draws.
                        if (path.b == null) {
                            path.b = RectF()
                        }
                        val rectF = path.b!!
                        rectF.set(rectLeft, rectTop, rectRight, rectBottom)
                        path.a.addRect(rectF, Path.Direction.CCW)
                        // The bounds rectangle is added counter-clockwise and then combined with
                        // the outline path through `path.c`.
                        path.c(path, outlinePath, 0)
                        val bitmapRef = ra.u_2()
                        // The bitmap covers the path bounds rounded up. For example, left 0.5 and
                        // right 20.2 give ceil(19.7)=20 pixels of width.
                        val bitmapWidth = ceil(pathBounds.c - left).toInt()
                        val bitmapSize = (ceil(pathBounds.d - top).toInt().toLong() and 0xFFFFFFFFL) or
                                (bitmapWidth.toLong() shl 32)
                        val cachedBitmap = drawHolder.a
                        val cachedCanvas = drawHolder.b
                        val currentConfig = if (cachedBitmap != null) l1.w_2(cachedBitmap.a()) else null
                        // A cached bitmap whose config reads as 0 always counts as matching;
                        // otherwise its config must equal the one chosen above.
                        val configMatches = if (currentConfig == null || currentConfig.a != 0) {
                            val sameConfig = if (cachedBitmap != null) l1.w_2(cachedBitmap.a()) else null
                            sameConfig != null && config == sameConfig.a
                        } else {
                            true
                        }
                        val bitmap: l1.e_2
                        val canvas: l1.b_2
                        // The cached bitmap and canvas are reused only when both exist, the
                        // current size fits inside the cached bitmap, and the config matches.
                        // Otherwise a new pair is created and stored on the holder for next time.
                        if (cachedBitmap != null && cachedCanvas != null &&
                            !(Float.fromBits((pass.k.d() shr 32).toInt()) > cachedBitmap.a.width) &&
                            !(Float.fromBits((pass.k.d() and 0xFFFFFFFFL).toInt()) > cachedBitmap.a.height) &&
                            configMatches
                        ) {
                            bitmap = cachedBitmap
                            canvas = cachedCanvas
                        } else {
                            bitmap = l1.d0_2.f(
                                (bitmapSize shr 32).toInt(),
                                (bitmapSize and 0xFFFFFFFFL).toInt(),
                                config,
                            )
                            drawHolder.a = bitmap
                            canvas = l1.d0_2.a(bitmap)
                            drawHolder.b = canvas
                        }
                        val drawScope = drawHolder.c ?: n1.b_2().also { drawHolder.c = it }
                        val drawContext = drawScope.l
                        val drawParams = drawScope.k
                        val drawSize = s6.e_2.I(bitmapSize)
                        val layoutDirection = pass.k.layoutDirection
                        val scope: n1.d_2 = drawScope
                        val prevDensity = drawParams.a
                        val prevLayout = drawParams.b
                        val prevCanvas = drawParams.c
                        val prevSize = drawParams.d
                        // The draw scope's four parameters are swapped to this pass, layout
                        // direction, offscreen canvas and size; the saved values are put back once
                        // drawing ends.
                        drawParams.a = pass
                        drawParams.b = layoutDirection
                        drawParams.c = canvas
                        drawParams.d = drawSize
                        canvas.o()
                        n1.d_2.j(scope, l1.p_2.b, drawSize, 58)
                        // Translating by the negated bounds origin maps the path bounds onto the
                        // bitmap's (0, 0). The finally block undoes the translation even if
                        // drawing throws.
                        val translateX = -left
                        val translateY = -top
                        (drawContext.l as k1_2).I(translateX, translateY)
                        try {
                            n1.d_2.A(scope, outline.e, brush, 0f, n1.h_2(strokeWidthPx, 0f, 0, 0, 30), 52)
                            val widthPx = Float.fromBits((scope.d() shr 32).toInt())
                            // Scaling by (w+1)/w grows the drawing by one pixel; for a width of 20
                            // that is 1.05. The save and restore around the scaled draw keep the
                            // scale from leaking into later drawing.
                            val scaleX = (widthPx + 1f) / Float.fromBits((scope.d() shr 32).toInt())
                            val scaleY = (Float.fromBits((scope.d() and 0xFFFFFFFFL).toInt()) + 1f) /
                                    Float.fromBits((scope.d() and 0xFFFFFFFFL).toInt())
                            val pivot = io.github.cylaren.unfurlit.R()
                            val savedSize = drawContext.D()
                            drawContext.y().o()
                            try {
                                (drawContext.l as k1_2).H(scaleX, scaleY, pivot)
                                n1.d_2.A(scope, path, brush, 0f, null, 28)
                            } finally {
                                drawContext.y().m()
                                drawContext.Z(savedSize)
                            }
                        } finally {
                            (drawContext.l as k1_2).I(-translateX, -translateY)
                        }
                        canvas.m()
                        drawParams.a = prevDensity
                        drawParams.b = prevLayout
                        drawParams.c = prevCanvas
                        drawParams.d = prevSize
                        // `prepareToDraw` lets Android build the bitmap's drawing caches before
                        // the cached result is drawn.
                        bitmap.a.prepareToDraw()
                        bitmapRef.k = bitmap
                        result = pass.a(o2.n_2(pathBounds, bitmapRef, bitmapSize, colorFilter))
                    }
                } else if (outline is l1.b0_2) {
                    val brush = node.C
                    val roundRect = outline.e
                    // When `qb.m_2.A` accepts the rounded rect, it is drawn directly with a stroke
                    // `radius` wide. Otherwise the border is built as a path.
                    if (qb.m_2.A(roundRect)) {
                        val cornerRadius = roundRect.e
                        val stroke = n1.h_2(radius, 0f, 0, 0, 30)
                        result = pass.a(p.m_2(fillArea, brush, cornerRadius, halfRadius, radius, topLeft, size, stroke))
                    } else {
                        val drawHolder = node.A ?: p.k_2().also { node.A = it }
                        val path = drawHolder.d ?: l1.i_2.a().also { drawHolder.d = it }
                        path.d()
                        l1.g_2.a(path, roundRect)
                        if (!fillArea) {
                            // Cut out the inner rounded rect to leave only the border
                            val inner = l1.i_2.a()
                            // The inner rect is inset by `radius` on every side, each corner
                            // radius is passed through `da.n_2.V` with `radius`, and the result is
                            // combined with the outer path through `path.c`.
                            val w = roundRect.b() - radius
                            val h = roundRect.a() - radius
                            val topLeftRadius = da.n_2.V(radius, roundRect.e)
                            val topRightRadius = da.n_2.V(radius, roundRect.f)
                            val bottomLeftRadius = da.n_2.V(radius, roundRect.h)
                            val bottomRightRadius = da.n_2.V(radius, roundRect.g)
                            l1.g_2.a(
                                inner,
                                k1.d_2(radius, radius, w, h, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius),
                            )
                            path.c(path, inner, 0)
                        }
                        result = pass.a(PairLambdaDispatcher(9, path, brush))
                    }
                } else {
                    if (outline !is l1.a0_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    val brush = node.C
                    // A filled rect starts at 0 and uses the full size. A stroked one is inset by
                    // halfRadius, so its `radius`-wide stroke ends at the edge.
                    val start = if (fillArea) 0L else topLeft
                    val rectSize = if (fillArea) pass.k.d() else size
                    val style: n1.e_2 = if (fillArea) n1.g_2.a else n1.h_2(radius, 0f, 0, 0, 30)
                    result = pass.a(p.l_2(brush, start, rectSize, style))
                }
            } else {
                result = pass.a(o2.y_2(18))
            }
            result
        }

        21 -> {
            val visitor = captured as ra.q_2
            val holder = arg as f2
            // `visitor.k` is sticky: once found it stays true and `holder` is no longer cast.
            // Returning `!found` keeps the traversal going only until a match is seen.
            val found = if (!visitor.k) {
                (holder as c1_2).y
            } else {
                true
            }
            visitor.k = found
            !found
        }

        // Applies whole pixels of the delta and carries the fraction over
        22 -> {
            val node = captured as a1_2
            val delta = arg as Float
            val anchor = node.a
            // The carried fraction `e` is added before clamping to 0..d. With anchor 10, delta
            // 2.3, e 0.4 and d 100: the total is 12.7, newOffset 2.7, rounded 3, so the anchor
            // becomes 13, e becomes -0.3, and 2.3 is returned. With anchor 98, delta 5 and e 0,
            // the value clamps to 100 and 2 is returned.
            val p4 = anchor.g() + delta + node.e
            val clamped = qb.m_2.k(p4, 0f, node.d.g())
            val intAccumulated = clamped == p4
            val newOffset = clamped - anchor.g()
            val rounded = newOffset.roundToInt()

            anchor.h(anchor.g() + rounded)
            node.e = newOffset - rounded
            if (intAccumulated) delta else newOffset
        }

        23 -> {
            val visitor = captured as c0.d1_2
            visitor.a()
            Unit
        }

        24 -> {
            val visitor = captured as r.k1_2
            val event = arg as b2.x_2
            val q1 = visitor.Q
            q1.D = event
            // `L0` runs only when `F` is set, `J0` yields a value and `K0` rejects it. `F` is
            // cleared on every event either way.
            if (q1.F) {
                val fVelocity = q1.J0()
                if (fVelocity != null) {
                    val k = q1.K0(fVelocity, q1.G)
                    if (!k) {
                        q1.E = true
                        q1.L0()
                    }
                }
            }
            q1.F = false
            Unit
        }

        25 -> {
            val visitor = captured as r1_2
            val offset = arg as k1.b_2
            // The packed result of `c` is wrapped back into a `k1.b_2`.
            val packed = visitor.c(visitor.k, offset.a, visitor.j)
            k1.b_2(packed)
        }

        26 -> {
            val visitor = captured as i2_2
            val offset = arg as k1.b_2
            val result = visitor.B.invoke(offset)
            // `B` must return a Boolean, or the cast throws.
            result as Boolean
        }

        27 -> {
            (captured as s0.x_2).z(arg)
            Unit
        }

        28 -> {
            val visitor = captured as t1_2
            val throwable = arg as Throwable?
            val exc = CancellationException("Recomposer effect job completed")
            exc.initCause(throwable)
            // Under `visitor.b`, a live job moves the state to ShuttingDown, receives the
            // exception through `c`, and gets a completion handler through `k`. With no job, the
            // exception is kept in `d` and the state goes straight to ShutDown.
            synchronized(visitor.b) {
                val job: v0_2? = visitor.c
                if (job != null) {
                    visitor.t.n(null, q1_2.ShuttingDown)
                    job.c(exc)
                    visitor.q = null
                    job.k(PairLambdaDispatcher(16, visitor, throwable))
                } else {
                    visitor.d = exc
                    visitor.t.n(null, q1_2.ShutDown)
                }
            }
            Unit
        }

        else -> {
            val node = captured as k.l0_2
            // Only `c1.c0_2` arguments get `f(4)` applied, and that happens before the node
            // receives them.
            if (arg is c1.c0_2) arg.f(4)
            node.a(arg)
            Unit
        }
    }
}
