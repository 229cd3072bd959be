package OKL

import timber.log.Timber

/**
 * Logging front used by the app and the speed-test SDK. Messages go to the trees planted in
 * Timber; `instance`/`factory` give a [Channel] that can be tagged, `log` is the untagged channel.
 */
object Logger {

    class Channel internal constructor(private val tag: String?) {

        fun tag(tag: String): Channel = Channel(tag)

        private fun tree(): Timber.Tree = if (tag != null) Timber.tag(tag) else Timber.asTree()

        fun d(message: String, vararg args: Any?) = tree().d(message, *args)

        fun debug(message: String, vararg args: Any?) = tree().d(message, *args)

        fun error(message: String) = tree().e(message)

        fun error(t: Throwable) = tree().e(t)

        operator fun invoke(message: String) = tree().d(message)
    }

    @JvmField
    val instance = Channel(null)

    @JvmField
    val factory = instance

    @JvmField
    val log = instance

    @JvmStatic
    fun d(message: String, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun w(message: String, vararg args: Any?) = Timber.w(message, *args)

    @JvmStatic
    fun e(message: String, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic
    fun e(t: Throwable) = Timber.e(t)
}
