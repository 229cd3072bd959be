/*
 * Holds three optional Int timing values and converts them to and from JSON, as a String or as a
 * UTF-8 direct ByteBuffer. The ByteBuffer methods wrap the String methods, which share one
 * companion Json instance.
 */
package com.dranenor.speedtest.sdk.config

import OKL.BufferUtils
import OKL.ServerTriggerPeriodicJsonConfig
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ServerTriggerPeriodic (
  var delayMs: Int? = null,
  var periodMs: Int? = null,
  var runIntervalMs: Int? = null
) {

  fun toJson(): ByteBuffer {
    val encode = StandardCharsets.UTF_8.encode(toJsonString())
    // Charset.encode may leave a backing array longer than the data, so limit gives the byte
    // count.
    val convToByteBuffer = ByteBuffer.allocateDirect(encode.limit())
    // copies the encoded bytes into the direct buffer
    BufferUtils.copy(encode, convToByteBuffer, encode.array(),0)
    return convToByteBuffer
  }

  fun toJsonString(): String {
    return jsonEncoder.encodeToString(this)
  }

  companion object {
    private val jsonEncoder = Json(builderAction = ServerTriggerPeriodicJsonConfig.periodicJson)

    fun parse(json: ByteBuffer): ServerTriggerPeriodic {
      // Rewinding means the whole buffer up to limit is decoded, even if a caller already advanced
      // its position.
      val gds = json.rewind() as ByteBuffer
      val cb = StandardCharsets.UTF_8.decode(gds)
      return parse(cb.toString())
    }

    fun parse(json: String): ServerTriggerPeriodic {
      return jsonEncoder.decodeFromString(json)
    }
  }

}
