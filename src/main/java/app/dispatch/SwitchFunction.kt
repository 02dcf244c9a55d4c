/*
 * Wraps many small one-argument bodies in one function type. The constructor fixes kind, and each
 * invoke casts its argument to what that kind expects, then returns that body's result, or Unit
 * where the body only acts. Kinds 7 to 12 turn a selection-like value into a pair of distances for
 * t2.e_2. Kind 16 filters text-processing activities and kind 17 vets a header name and value. The
 * rest read JSON fields, unwrap a Throwable's cause, pass the input through or notify registered
 * listeners.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import headers.HeaderFilter
import org.json.JSONObject
import java.util.Locale

/**
 * One function object that runs one of several small bodies, chosen by [kind].
 */
class SwitchFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Each kind casts the argument without a check, so a wrong type throws ClassCastException at
     * the cast, or later for generic element types. Kinds outside 0 to 28 fall to else and return
     * Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kinds 0, 1 and 2 make the same call and yield Unit.
                l2.v_2.c(o as l2.k_2)
                Unit
            }

            1 -> {
                l2.v_2.c(o as l2.k_2)
                Unit
            }

            2 -> {
                l2.v_2.c(o as l2.k_2)
                Unit
            }

            3 -> b1.d_2(o as Map<String, List<Any?>>)
            // Kinds 4 and 18 return the input unchanged; kinds 5, 6, 15, 20 and 21 ignore it and
            // return Unit.
            4 -> o
            5 -> Unit
            6 -> Unit
            7 -> {
                val selection = o as n0.m0_2
                val text = selection.g.l_3
                // Masking keeps only the low 32 bits of f as an unsigned value before narrowing,
                // so f = 0x0000000500000003 gives end = 3.
                val end = (selection.f and 0xffffffffL).toInt()
                var offsetByCodePoints: Int
                if (end > 0) {
                    val emojiCompat = c0.x0_2.q()
                    if (emojiCompat == null) {
                        // Without an emojiCompat instance this steps back one code point: for a
                        // letter followed by a surrogate pair at indices 1 and 2, with end 3, the
                        // offset is 1.
                        offsetByCodePoints = if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                    } else {
                        offsetByCodePoints = emojiCompat.b(text, end - 1)
                        // A negative result from b falls back to the plain code-point step, so a
                        // positive end still yields an offset.
                        if (offsetByCodePoints < 0) {
                            offsetByCodePoints = if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                        }
                    }
                } else {
                    offsetByCodePoints = -1
                }
                if (offsetByCodePoints != -1) {
                    // The distance back, end minus offset (3 − 1 = 2 in the example above), goes
                    // first and the second argument is zero; end 0 gives null.
                    t2.e_2((selection.f and 0xffffffffL).toInt() - offsetByCodePoints, 0)
                } else {
                    null
                }
            }

            8 -> {
                val selection = o as n0.m0_2
                val text = selection.g.l_3
                // The forward index comes from c0.x0_2.m; -1 yields null, otherwise next minus end
                // goes as the second argument.
                val next = c0.x0_2.m(text, (selection.f and 0xffffffffL).toInt())
                if (next != -1) {
                    t2.e_2(0, next - (selection.f and 0xffffffffL).toInt())
                } else {
                    null
                }
            }

            9 -> {
                val selection = o as n0.m0_2
                // Kinds 9 to 12 share one shape: odd kinds put end minus the returned index first,
                // even kinds put the index minus end second, and a null index gives null.
                val number: Number? = selection.e()
                if (number != null) {
                    t2.e_2((selection.f and 0xffffffffL).toInt() - number.toInt(), 0)
                } else {
                    null
                }
            }

            10 -> {
                val selection = o as n0.m0_2
                val number: Number? = selection.d()
                if (number != null) {
                    t2.e_2(0, number.toInt() - (selection.f and 0xffffffffL).toInt())
                } else {
                    null
                }
            }

            11 -> {
                val selection = o as n0.m0_2
                val number: Number? = selection.c()
                if (number != null) {
                    t2.e_2((selection.f and 0xffffffffL).toInt() - number.toInt(), 0)
                } else {
                    null
                }
            }

            12 -> {
                val selection = o as n0.m0_2
                val number: Number? = selection.b()
                if (number != null) {
                    t2.e_2(0, number.toInt() - (selection.f and 0xffffffffL).toInt())
                } else {
                    null
                }
            }

            13 -> {
                val list = o as List<*>
                // The list is read by position: index 1 as a Boolean picks Vertical when true, and
                // index 0 is the Float value; a shorter list throws IndexOutOfBoundsException.
                val orientation = if (list[1] as Boolean) r.x0_2.Vertical else r.x0_2.Horizontal
                val value = list[0] as Float
                c0.b2_2(orientation, value)
            }

            14 -> {
                // Holding the lock on c1.o_2.c while walking c1.o_2.i keeps other code that
                // synchronizes on that object from changing it mid-loop. Each element is called
                // with o in list order, and the size is read once before the loop.
                synchronized(c1.o_2.c) {
                    val observers = c1.o_2.i
                    val size = (observers as Collection<*>).size
                    for (i in 0 until size) {
                        ((observers as List<*>)[i] as (Any?) -> Any?).invoke(o)
                    }
                }
                Unit
            }

            15 -> Unit
            16 -> {
                val context = o as Context
                // Asks for every activity that handles PROCESS_TEXT on plain text, with no query
                // flags.
                val list = context.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                    0
                )
                // Sized to the query result; order is kept, and entries from this app's own
                // package pass without the checks below.
                val result = ArrayList<ResolveInfo>(list.size)
                for (i in 0 until list.size) {
                    val info = list[i]
                    // Foreign activities must be exported and their permission granted
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        // 0 is PackageManager.PERMISSION_GRANTED, so any other result skips the
                        // activity.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue
                        }
                    }
                    result.add(info)
                }
                result
            }

            17 -> {
                val (name, value) = o as Pair<String, String?>
                // Names failing HeaderFilter.isValidName give null first; the lowercased name must
                // then not be in blockedNames.
                if (HeaderFilter.isValidName(name)) {
                    val blocked = HeaderFilter.blockedNames
                    // Locale.ROOT keeps lowercasing independent of the device locale, so the
                    // blocked-name lookup matches the same way everywhere.
                    val lower = name.lowercase(Locale.ROOT)
                    // The value must be non-null, at most 8192 characters and free of CR and LF,
                    // so it stays one line. For example, 8193 characters or a value containing a
                    // newline gives null, while a passing pair is rebuilt as a new Pair.
                    if (!blocked.contains(lower) && value != null && value.length <= 8192 &&
                        !value.contains('\r') && !value.contains('\n')
                    ) {
                        Pair(name, value)
                    } else {
                        null
                    }
                } else {
                    null
                }
            }

            18 -> o
            // Kinds 19, 22, 27 and 28 unwrap one level of cause, which may be null.
            19 -> (o as Throwable).cause
            20 -> Unit
            21 -> Unit
            22 -> (o as Throwable).cause
            // Kinds 23 to 26 each read one numeric field and return the default 0 when the key is
            // absent or its value cannot be read as a number.
            23 -> (o as JSONObject).optInt("height", 0)
            24 -> (o as JSONObject).optDouble("tbr", 0.0)
            25 -> (o as JSONObject).optDouble("abr", 0.0)
            26 -> (o as JSONObject).optLong("filesize", 0L)
            27 -> (o as Throwable).cause
            28 -> (o as Throwable).cause
            else -> Unit
        }
    }
}
