/*
 * State 0 calls owner.d with fixed arguments, and any other state calls owner.i(index, true).
 */
package x

import app.animation.u0_2
import p.j0_2

class q_2(
    private val state: Int,
    private val owner: s_2,
    private val index: Int = 0,
) {
    suspend fun run() {
        when (state) {
            0 -> owner.d(j0_2.Default, u0_2(2, null, 4))
            else -> owner.i(index, true)
        }
    }
}
