// Stand-in for the speed-test SDK's missing device-state result classes (the vendored SDK ships
// without them): what the SDK hands its engine about the device, app and location, as JSON.
package com.dranenor.speedtest.sdk.result

import java.nio.ByteBuffer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.json.JSONObject
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

private fun String.toDirectBuffer(): ByteBuffer {
    val bytes = toByteArray(Charsets.UTF_8)
    return ByteBuffer.allocateDirect(bytes.size).put(bytes).apply { rewind() }
}

enum class CoordinateSource { UNKNOWN, GPS, NETWORK, FUSED }

enum class LocationStatus { AVAILABLE, UNKNOWN, DENIED }

data class SDKInfo(val version: String, val commit: String) {
    fun toJsonObject(): JSONObject = JSONObject().put("version", version).put("commit", commit)
}

data class AppData(
    val version: String,
    val bundleId: String,
    val apiKey: String?,
    val name: String?,
    val sdk: SDKInfo,
) {
    fun toJsonObject(): JSONObject = JSONObject()
        .put("version", version).put("bundleId", bundleId).put("apiKey", apiKey).put("name", name)
        .put("sdk", sdk.toJsonObject())

    fun toJsonString(): String = toJsonObject().toString()
}

data class Location(
    val date: ZonedDateTime,
    val timeZoneOffset: Long,
    val altitude: Double,
    val verticalAccuracy: Double,
    val coordinateSource: CoordinateSource,
    val latitude: Double,
    val longitude: Double,
    val horizontalAccuracy: Double,
    val bearing: Double,
    val bearingAccuracy: Double,
    val timeZoneId: String,
    val timeZoneOffsetSeconds: Int,
    val address: String?,
    val status: LocationStatus,
) {
    fun toJson(): ByteBuffer = JSONObject()
        .put("date", date.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
        .put("altitude", altitude).put("verticalAccuracy", verticalAccuracy)
        .put("source", coordinateSource.name).put("latitude", latitude).put("longitude", longitude)
        .put("horizontalAccuracy", horizontalAccuracy).put("bearing", bearing).put("bearingAccuracy", bearingAccuracy)
        .put("timeZoneId", timeZoneId).put("timeZoneOffset", timeZoneOffsetSeconds).put("address", address)
        .put("status", status.name)
        .toString().toDirectBuffer()
}

data class DeviceQueryResult(
    val start: JsonObject,
    val end: JsonObject,
    val device: JsonObject,
    val user: JsonObject,
    val events: JsonArray?,
    val app: AppData,
) {
    fun toJson(): ByteBuffer = buildJsonObject {
        put("start", start)
        put("end", end)
        put("device", device)
        put("user", user)
        events?.let { put("events", it) }
        put("app", kotlinx.serialization.json.Json.parseToJsonElement(app.toJsonString()))
    }.toString().toDirectBuffer()
}
