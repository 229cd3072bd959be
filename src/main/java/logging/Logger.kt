package logging

import android.util.Log

/**
 * The app's logger: writes to the platform log under a tag. `Logger.d/e/w(...)` log under the default
 * tag, `Logger.tag(name)` gives a logger for another tag; messages take `%` format arguments.
 */
open class Logger(private val tag: String = DEFAULT_TAG) {

    fun tag(tag: String): Logger = Logger(tag)

    fun d(message: String?, vararg args: Any?) = log(Log.DEBUG, null, message, args)

    fun d(t: Throwable?, message: String?, vararg args: Any?) = log(Log.DEBUG, t, message, args)

    fun w(message: String?, vararg args: Any?) = log(Log.WARN, null, message, args)

    fun w(t: Throwable?, message: String?, vararg args: Any?) = log(Log.WARN, t, message, args)

    fun w(t: Throwable?) = log(Log.WARN, t, null, emptyArray())

    fun e(message: String?, vararg args: Any?) = log(Log.ERROR, null, message, args)

    fun e(t: Throwable?, message: String?, vararg args: Any?) = log(Log.ERROR, t, message, args)

    fun e(t: Throwable?) = log(Log.ERROR, t, null, emptyArray())

    private fun log(priority: Int, t: Throwable?, message: String?, args: Array<out Any?>) {
        val text = if (message != null && args.isNotEmpty()) message.format(*args) else message
        val line = when {
            t == null -> text ?: return
            text.isNullOrEmpty() -> Log.getStackTraceString(t)
            else -> text + "\n" + Log.getStackTraceString(t)
        }
        Log.println(priority, tag, line)
    }

    companion object : Logger() {
        const val DEFAULT_TAG = "Logger"

        val instance: Logger get() = this

        val factory: Logger get() = this
    }
}
