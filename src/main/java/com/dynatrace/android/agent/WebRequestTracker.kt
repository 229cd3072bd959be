/*
 * Times web requests between start and stop calls, keeping one pending WebRequestTiming per
 * request tag until it is stopped.
 */
package com.dynatrace.android.agent

import java.net.URI

class WebRequestTracker : WebRequestPigeon.WebRequestApi {
    private val pendingRequests = mutableMapOf<String, WebRequestTiming>()
    override fun startWebRequestTiming(
        requestTag: String,
        url: String,
        shouldTag: Boolean
    ) {
        startRequest(requestTag, url, shouldTag)
    }

    override fun stopWebRequestTiming(data: WebRequestPigeon.WebRequestData) {
        // Stopping an unknown or already stopped tag does nothing.
        val timing = pendingRequests[data.requestTag]
        timing?.let {
            try {
                val uri = URI.create(data.url)
                it.stop(
                    uri,
                    Math.toIntExact(data.responseCode),
                    data.contentType,
                    data.requestSize,
                    data.responseSize,
                )
                // The entry is removed only after stop succeeds; a bad URL or a response code
                // outside the Int range leaves it pending.
                pendingRequests.remove(data.requestTag)
            } catch (e: Exception) {
                // Malformed url will throw
            }
        }
    }

    fun startRequest(requestTag: String, url: String, tagRequest: Boolean) {
        val timing = WebRequestTiming(requestTag, tagRequest)
        // Starting a tag that is still pending replaces its timing without stopping the earlier
        // one.
        pendingRequests[requestTag] = timing
        timing.start()
    }
}
