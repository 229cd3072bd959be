/*
 * Builds a GET request from the endpoint URL, adding query parameters in a fixed nesting: common
 * parameters (endpoint, version, client identifier), then response parameters, then slot index,
 * with the checksum added last. toHttpUrl throws IllegalArgumentException for a URL that is not
 * HTTP or HTTPS.
 */
package app.core

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

class ConfigRequestBuilder(
    private val version: String
) {
    fun buildRequest(configRequest: ConfigRequest): Request {
        val httpURLBuilder = configRequest.endpoint.url.toHttpUrl().newBuilder()
        val url = UrlQueryBuilder.addChecksum(
            UrlQueryBuilder.addSlotIndex(
                UrlQueryBuilder.addResponseParams(
                    UrlQueryBuilder.addCommonParams(
                        httpURLBuilder,
                        configRequest.endpoint,
                        version,
                        configRequest.client.settings.identifier
                    ),
                    configRequest.responseParams
                ),
                configRequest.slotIndex
            )
        )
        return Request.Builder()
            .get()
            .url(url)
            .build()
    }
}
