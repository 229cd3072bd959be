/*
 * Holds two optional connection types and converts them to and from JSON, either as a String or as
 * a UTF-8 direct ByteBuffer. The ByteBuffer methods wrap the String methods, and every conversion
 * goes through one Json instance shared in the companion.
 */
package com.dranenor.speedtest.sdk.config

import OKL.BufferUtils
import OKL.ServerTriggerNetworkJsonConfig
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ServerTriggerNetwork(
  var connectionTo: ServerConnectionTypes? = null,
  var connectionFrom: ServerConnectionTypes? = null
) {

  fun toJson(): ByteBuffer {
    // Charset.encode may leave a backing array longer than the data, so limit, not the array
    // length, sizes the direct buffer.
    val encode = StandardCharsets.UTF_8.encode(toJsonString())
    val convToByteBuffer = ByteBuffer.allocateDirect(encode.limit())
    // copies the encoded bytes into the direct buffer
    BufferUtils.copy(encode, convToByteBuffer, encode.array(),0)
    return convToByteBuffer
  }

  fun toJsonString(): String {
    return jsonEncoder.encodeToString(this)
  }

  companion object {
    private val jsonEncoder = Json(builderAction = ServerTriggerNetworkJsonConfig.serverJson)

    fun parse(json: ByteBuffer): ServerTriggerNetwork {
      // Rewinding makes decoding start at byte 0 whatever the caller's position; decoding then
      // consumes up to limit.
      val gds = json.rewind() as ByteBuffer
      val cb = StandardCharsets.UTF_8.decode(gds)
      return parse(cb.toString())
    }

    fun parse(json: String): ServerTriggerNetwork {
      return jsonEncoder.decodeFromString(json)
    }
  }

}
