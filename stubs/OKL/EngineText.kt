// Stand-ins for the speed-test engine's small text and buffer helpers (outside code that can't be
// had), written from the SDK's calls.
package OKL

import java.nio.ByteBuffer
import kotlinx.serialization.json.JsonBuilder

/** Fills "{}" placeholders in order. */
object MessageFormatter {
    @JvmStatic
    fun format(msg: String, arg1: String?, arg2: String?): String {
        val first = msg.indexOf("{}")
        if (first < 0) return msg
        val once = msg.substring(0, first) + arg1 + msg.substring(first + 2)
        val second = once.indexOf("{}", first + (arg1?.length ?: 4))
        return if (second < 0) once else once.substring(0, second) + arg2 + once.substring(second + 2)
    }
}

/** Alarm level names and numbers of the dev-metrics logger. */
object AlarmLevels {
    @JvmField
    val levels: Map<String, Int> = mapOf("info" to 2, "watch" to 1, "alarm" to 0)
}

object BufferUtils {
    /** Copies [source] into [target] from [offset] on; [array] is the source's backing array. */
    @JvmStatic
    fun copy(source: ByteBuffer, target: ByteBuffer, array: ByteArray, offset: Int) {
        target.position(offset)
        target.put(array, source.arrayOffset(), source.limit())
        target.rewind()
    }
}

/** The JSON settings of the server trigger configs: lenient, keeping defaults out. */
object ServerTriggerNetworkJsonConfig {
    @JvmField
    val serverJson: JsonBuilder.() -> Unit = {
        ignoreUnknownKeys = true
        explicitNulls = false
    }
}

object ServerTriggerPeriodicJsonConfig {
    @JvmField
    val periodicJson: JsonBuilder.() -> Unit = {
        ignoreUnknownKeys = true
        explicitNulls = false
    }
}
