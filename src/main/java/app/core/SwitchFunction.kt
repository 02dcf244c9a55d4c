/*
 * A single Function1 picks one of many unrelated conversions by its constructor-fixed kind and
 * applies it to p1. The branches cover casts, cursor-relative distances returned as e_2 pairs,
 * observer notification under a lock, a text-processing activity query, header validation, HTML
 * entity decoding and HTML tag building. Each call runs exactly one branch. Every branch casts p1
 * to the type it expects, so a mismatched argument throws ClassCastException. Kind 2 hands p1 back
 * unchanged, and any kind above 28 runs p1 as a Function0.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import app.bootstrap.HtmlTag
import app.bootstrap.RedditPostParser
import b1.f_2
import c0.b2_2
import c0.x0_2
import c1.o_2
import extractor.BandcampExtractor
import headers.HeaderPolicy
import l2.k_2
import l2.v_2
import model.Expansion
import n0.m0_2
import net.Header
import app.work.w0_2
import t2.e_2

/**
 * The kind value never changes after construction, so each instance always behaves as the same
 * single function.
 */
class SwitchFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                return p1 as? Tag
            }
            1 -> {
                return f_2(p1 as Map<*, *>)
            }
            // This empty branch falls through to the final return p1, making kind 2 an identity
            // function.
            2 -> {}
            3 -> {
                // Kinds 3, 4 and 5 run the same call and return Unit.
                v_2.c(p1 as k_2)
                return Unit
            }
            4 -> {
                v_2.c(p1 as k_2)
                return Unit
            }
            5 -> {
                v_2.c(p1 as k_2)
                return Unit
            }
            6 -> return Unit
            7 -> return Unit
            8 -> {
                val search = p1 as m0_2
                val text = search.g.l_3
                val int = search.f.toInt()
                // Steps back one code point unless the break helper reports an earlier start.
                val previousBreak = if (int > 0) {
                    val breaker = x0_2.q()
                    val breakerStart = breaker?.b(text, int - 1) ?: -1
                    if (breakerStart < 0) Character.offsetByCodePoints(text, int, -1) else breakerStart
                } else {
                    -1
                }
                // With -1 as the failure marker, the distance back goes in the first slot, so
                // cursor 5 and break 3 give e_2(2, 0); a cursor at 0 yields null.
                if (previousBreak != -1) {
                    val fromOffset = search.f.toInt()
                    val len = fromOffset - previousBreak
                    return e_2(len, 0)
                }
                return null
            }
            9 -> {
                val search = p1 as m0_2
                val text = search.g.l_3
                val int = search.f.toInt()
                // A -1 from m means no later break, and the branch returns null; cursor 4 and
                // break 7 give e_2(0, 3), which puts the distance ahead in the second slot.
                val nextBreak = x0_2.m(text, int)
                if (nextBreak != -1) {
                    val from = search.f.toInt()
                    val len = nextBreak - from
                    return e_2(0, len)
                }
                return null
            }
            10 -> {
                val search = p1 as m0_2
                val int = search.e()
                if (int != null) {
                    val from = search.f.toInt()
                    // Despite its name this is a distance: cursor 10 and a boundary at 6 give
                    // e_2(4, 0).
                    val endOfBreak = from - int.toInt()
                    return e_2(endOfBreak, 0)
                }
                return null
            }
            11 -> {
                val search = p1 as m0_2
                // Kinds 11 and 13 measure forward into the second slot, and kinds 10 and 12
                // measure backward into the first; a null boundary from the lookup yields null.
                val int = search.d()
                if (int != null) {
                    val from = search.f.toInt()
                    val len = int.toInt() - from
                    return e_2(0, len)
                }
                return null
            }
            12 -> {
                val search = p1 as m0_2
                val int = search.c()
                if (int != null) {
                    val from = search.f.toInt()
                    val len = from - (int.toInt())
                    return e_2(len, 0)
                }
                return null
            }
            13 -> {
                val search = p1 as m0_2
                val int = search.b()
                if (int != null) {
                    val from = search.f.toInt()
                    val len = int.toInt() - from
                    return e_2(0, len)
                }
                return null
            }
            14 -> {
                val list = p1 as List<*>
                // The list must hold a Float at index 0 and a Boolean at index 1.
                val isVertical = list[1] as Boolean
                val orientation = if (isVertical) w0_2.Vertical else w0_2.Horizontal
                val value = list[0] as Float
                return b2_2(orientation, value)
            }
            15 -> {
                // The list size is read once, and every observer receives p1 in list order while
                // the o_2.c lock is held.
                synchronized(o_2.c) {
                    val observers = o_2.i as List<*>
                    val size = observers.size
                    var index = 0
                    while (index < size) {
                        (observers[index] as Function1<Any?, *>).invoke(p1)
                        index = index.inc()
                    }
                }
                return Unit
            }
            16 -> {
                return Unit
            }
            17 -> {
                val context = p1 as Context
                val pm = context.packageManager
                val intent = Intent("android.intent.action.PROCESS_TEXT")
                val type = intent.setType("text/plain")
                val resolved = pm.queryIntentActivities(type, 0)
                // The capacity fits every resolved activity, even though filtering may keep fewer.
                val destination = ArrayList<ResolveInfo>(resolved.size)
                for (item in resolved) {
                    // Because && binds tighter than ||, an activity is kept if it is in this app's
                    // package, or if it is exported and either needs no permission or holds a
                    // granted one (checkSelfPermission returns 0 for granted).
                    if (context.packageName == item.activityInfo.packageName
                        || item.activityInfo.exported
                        && (item.activityInfo.permission == null
                                || context.checkSelfPermission(item.activityInfo.permission) == 0)
                    ) {
                        destination.add(item)
                    }
                }
                return destination
            }
            18 -> {
                val pair = p1 as Pair<*, *>
                val name = pair.first as String
                val value = pair.second as String?
                return when {
                    // The checks run in order, and the first failure returns null instead of
                    // throwing; blocked names are compared in lowercase.
                    !HeaderPolicy.namePattern.matches(name) -> null
                    HeaderPolicy.blockedHeaders.contains(name.lowercase()) -> null
                    value == null || value.length > 8192 -> null
                    value.contains('\r') || value.contains('\n') -> null
                    else -> Pair(name, value)
                }
            }
            19 -> {
                val m = p1 as MatchResult
                // Group 1 is the entity body: "#x41" parses as hex 65 and "#65" as decimal 65, and
                // both become "A".
                val strC = m.groupValues[1]
                val intHex = when {
                    strC.startsWith("#x", ignoreCase = true) -> strC.substring(2).toIntOrNull(16)
                    strC.startsWith('#') -> strC.substring(1).toIntOrNull()
                    else -> null
                }
                val amp = when {
                    // Valid code points outside the surrogate range become text; anything else
                    // falls back to the named-entity table, and then to the original match text.
                    intHex != null && Character.isValidCodePoint(intHex) && !IntRange(55296, 57343).contains(intHex) -> String(Character.toChars(intHex))
                    else -> BandcampExtractor.htmlEntities[strC] ?: m.value
                }
                return amp
            }
            20 -> return p1 as Expansion?
            21 -> return (p1 as Throwable).cause
            22 -> {
                val m = p1 as MatchResult
                // The tag name is lowercased, and an empty name gives null with no tag built.
                val strC = m.groupValues[2].lowercase().takeIf(String::isNotEmpty)
                return strC?.let { it ->
                    val attrsString = m.groupValues[3]
                    val parseAttributes = RedditPostParser.parseAttributes(attrsString)
                    // A match that begins with "</" marks a closing tag.
                    val startsWith = m.value.startsWith("</")
                    HtmlTag(it, parseAttributes, startsWith)
                }
            }
            23 -> {
                // Works like kind 19, but named entities are looked up in RedditPostParser's
                // table.
                val m = p1 as MatchResult
                val strC = m.groupValues[1]
                val intHex = when {
                    strC.startsWith("#x", ignoreCase = true) -> strC.substring(2).toIntOrNull(16)
                    strC.startsWith('#') -> strC.substring(1).toIntOrNull()
                    else -> null
                }
                val amp = when {
                    intHex != null && Character.isValidCodePoint(intHex) && !IntRange(55296, 57343).contains(intHex) -> String(Character.toChars(intHex))
                    else -> RedditPostParser.htmlEntities[strC] ?: m.value
                }
                return amp
            }
            24 -> {
                val header = p1 as Header
                // Produces text such as "Accept=text/html".
                return "${header.name}=${header.value}"
            }
            25 -> {
                return (p1 as Throwable).cause
            }
            26 -> return Unit
            27 -> return Unit
            28 -> return Unit
            else -> {
                (p1 as Function0<*>).invoke()
                return Unit
            }
        }
        // Only kind 2 reaches this line, since every other branch returns directly.
        return p1
    }
}
