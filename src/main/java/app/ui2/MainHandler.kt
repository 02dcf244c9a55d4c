/*
 * Provides a static factory for a Handler whose messages are asynchronous where the platform
 * allows it, and builds one for the main looper once, when the companion object is first
 * initialized.
 */
package app.ui2

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class MainHandler {
    companion object {
        @JvmField
        val status: Int = 0

        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // runCatching swallows any failure while creating the handler, so initialization does
            // not throw from here.
            runCatching {
                HandlerHolder(createHandler(Looper.getMainLooper()))
            }.getOrNull()
        }

        /** 通过反射创建异步 Handler. */
        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            // From API 28 the static createAsync factory is called by reflection, and reflection
            // errors here are not caught.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                val clazz = Handler::class.java
                val create = clazz.getDeclaredMethod("createAsync", Looper::class.java)
                return create.invoke(null, looper) as Handler
            }

            try {
                val ctr = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, android.os.Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                )
                // The third argument true requests async messages; if this non-public constructor
                // is absent, a plain Handler is returned.
                return ctr.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // Ignore
            }

            return Handler(looper)
        }
    }
}
