// Stand-in for the speed-test SDK's missing error and upload result classes (the vendored SDK ships
// without them), written from the callers' use.
package com.dranenor.speedtest.sdk.result

import org.json.JSONArray
import org.json.JSONObject

enum class ErrorType { CONFIG, SERVER_SELECTION, NETWORK, STAGE, UPLOAD, CANCELLED, INTERNAL }

class DranenorError(
    val type: ErrorType,
    val message: String,
    val causes: List<DranenorError>? = null,
) {
    fun toJson(): JSONObject = JSONObject()
        .put("type", type.name)
        .put("message", message)
        .apply { causes?.let { put("causes", JSONArray(it.map { c -> c.toJson() })) } }

    fun toJsonString(): String = toJson().toString()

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
