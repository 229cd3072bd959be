// Stand-in for the speed-test SDK's missing error and upload result classes (the vendored SDK ships
// without them), written from the callers' use.
package com.dranenor.speedtest.sdk.result

import java.nio.ByteBuffer
import org.json.JSONArray
import org.json.JSONObject

enum class ErrorType { CONFIG, SERVER_SELECTION, NETWORK, STAGE, UPLOAD, CANCELLED, INTERNAL, BACKGROUND_SCAN_FAILED }

class DranenorError @JvmOverloads constructor(
    val errorType: ErrorType,
    val description: String,
    val causes: List<DranenorError>? = null,
    val timestamp: Long = System.currentTimeMillis(),
    val logMessage: String = description,
) {
    constructor(timestamp: Long, errorType: ErrorType, description: String, logMessage: String) :
        this(errorType, description, null, timestamp, logMessage)

    val type: ErrorType get() = errorType
    val message: String get() = description

    fun toJsonObject(): JSONObject = JSONObject()
        .put("type", errorType.name)
        .put("message", description)
        .put("timestamp", timestamp)
        .apply { causes?.let { put("causes", JSONArray(it.map { c -> c.toJsonObject() })) } }

    fun toJsonString(): String = toJsonObject().toString()

    /** The error as UTF-8 JSON in a direct buffer, as the engine passes it. */
    fun toJson(): ByteBuffer {
        val bytes = toJsonString().toByteArray(Charsets.UTF_8)
        return ByteBuffer.allocateDirect(bytes.size).put(bytes).apply { rewind() }
    }

    companion object {
        @JvmStatic
        fun of(type: ErrorType, error: Throwable): DranenorError =
            DranenorError(type, error.message ?: error.javaClass.simpleName,
                error.cause?.let { listOf(of(type, it)) })
    }
}

/** The answer of the result server to an uploaded result. */
class ResultUploadResponse(val error: List<String>?)

class ResultUpload(
    val didSucceed: Boolean,
    val httpStatusCode: Int,
    val response: ResultUploadResponse?,
)

class TracerouteHop(val hop: Int, val ip: String, val rttMillis: Float)

class Traceroute(val hops: List<TracerouteHop>)

/** A result kept by the result server, fetched back by its guid and key. */
class StoredResult(val resultObj: ResultObject)

/** A result document as the engine writes it. */
class ResultObject(private val json: JSONObject) {
    fun toJsonString(): String = json.toString()
    fun toJsonObject(): JSONObject = JSONObject(json.toString())
}
