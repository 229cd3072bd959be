// Stand-in for the chat SDK's network layer (the SDK's core is not served): JSON over HTTP to the chat
// service at the configuration's URL (in runs and tests, the local chat server in stubs/chatserver).
package com.salesforce.android.smi.core.internal

import com.salesforce.android.smi.core.Configuration
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

internal class ChatServiceClient(private val configuration: Configuration) {

    fun get(path: String, query: Map<String, String> = emptyMap()): JSONObject =
        JSONObject(request("GET", path, query, null))

    fun post(path: String, body: JSONObject): JSONObject =
        JSONObject(request("POST", path, emptyMap(), body.toString()))

    private fun request(method: String, path: String, query: Map<String, String>, body: String?): String {
        val queryString = (query + ("orgId" to configuration.organizationId) + ("deployment" to configuration.developerName))
            .entries.joinToString("&") { (key, value) -> "$key=${URLEncoder.encode(value, "UTF-8")}" }
        val base = configuration.url.toString().trimEnd('/')
        val connection = URL("$base$path?$queryString").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            connection.setRequestProperty("Accept", "application/json")
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            }
            val code = connection.responseCode
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
            if (code !in 200..299) {
                throw IOException("Chat service answered $code for $method $path: $text")
            }
            return text.ifEmpty { "{}" }
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        private const val TIMEOUT_MILLIS = 10_000

        fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }
    }
}
