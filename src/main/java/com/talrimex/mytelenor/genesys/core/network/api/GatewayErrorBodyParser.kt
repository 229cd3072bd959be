/*
 * Turns the error body of a failed Retrofit response into GatewayErrorDetails, or null when the
 * body is empty, not JSON-like or unparseable. The body is read once, checked by content type or a
 * leading brace, parsed with a shared Json instance, and its fields are pulled out as strings by
 * private helpers. Read and parse errors are logged and turned into null instead of being thrown.
 */
package com.talrimex.mytelenor.genesys.core.network.api

import timber.log.Timber

import androidx.annotation.VisibleForTesting

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

import retrofit2.Response

/**
 * Parse a gateway error body into structured details.
 * Parsing is lenient: supports fields: type, title, status, detail, instance, code, requestId.
 * Only attempts parsing when content type/text looks like JSON.
 */
fun <DTO> parseGatewayErrorBody(resp: Response<DTO>): GatewayErrorDetails? {
    try {
        // Reading the error body consumes it, so later reads of the same response get nothing.
        val raw = resp.errorBody()?.string().orEmpty()
        if (raw.isEmpty()) return null
        // A body such as "[1]" with no problem+json header is rejected here and returns null.
        val looksJson = resp.problemContentType() || raw.startsWith("{")
        if (!looksJson) return null
        val element =
            gatewayProblemJson.parseToJsonElement(raw).jsonObject
        // Extract fields defensively
        val code = element.stringValue("code") ?: "UNKNOWN"
        val detail = element.stringValue("detail")
        val title = element.stringValue("title")
        val type = element.stringValue("type")
        val instance = element.stringValue("instance")
        val requestId = element.requestId()
        // A numeric status such as 404 comes back as the text "404"; the value is only logged.
        val statusVal = element.stringValue("status")
        // Detail wins over title; when both are absent the summary is null.
        val summary = detail ?: title
        Timber.d("Gateway error parsed: code=$code, status=$statusVal, detail=$detail")
        return GatewayErrorDetails(
            code = code,
            details = summary,
            type = type,
            title = title,
            instance = instance,
            requestId = requestId,
        )
    } catch (oom: OutOfMemoryError) {
        Timber.w("Failed to load error response body: ${oom.message}")
    } catch (jse: SerializationException) {
        Timber.w("Failed to parse gateway problem details: ${jse.message}")
    } catch (e: IllegalArgumentException) {
        // jsonObject throws IllegalArgumentException when the parsed root is not an object.
        Timber.w("Invalid gateway problem details format: ${e.message}")
    } catch (e: IllegalStateException) {
        Timber.w("Invalid gateway problem details format: ${e.message}")
    }
    return null
}

@VisibleForTesting

internal fun Response<*>.problemContentType(): Boolean =
    headers()["Content-Type"]?.contains("application/problem+json", ignoreCase = true) == true

private val gatewayProblemJson: Json by lazy {
    Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }
}

/**
 * Gives null for a missing key, a JSON null, or an object or array value; numbers and booleans
 * come back as their text.
 */
private fun JsonObject.stringValue(key: String): String? =
    (this[key] as? JsonPrimitive)?.contentOrNull

/**
 * The three spellings are tried in order and the first non-null one is used.
 */
private fun JsonObject.requestId(): String? =
    stringValue("requestId")
        ?: stringValue("request_id")
        ?: stringValue("request-id")
