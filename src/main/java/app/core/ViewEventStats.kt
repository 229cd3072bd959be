/*
 * Accumulates per-view counters from JSON telemetry events and reports them as a
 * ViewStatsSnapshot. startView or startViewFromFields stamps the start time and creates a
 * ViewContext with a newly generated id. After that, recordEvent updates the counters and snapshot
 * reports them with the elapsed time. Starting a view does not clear the counters, so reset must
 * run between views.
 */
package app.core

import org.json.JSONObject

class ViewEventStats {
    var view: ViewContext? = null
        private set
    private var fields: JSONObject? = null
    private var startTime: Long = 0
    private var errorCount: Int = 0
    private var exceptionCount: Int = 0
    private var clientErrorCount: Int = 0
    private var serverErrorCount: Int = 0
    private var failedRequestCount: Int = 0
    private var failedOrExceptionCount: Int = 0
    private var hasCrash: Boolean = false

    fun snapshot(endTimeMs: Long): ViewStatsSnapshot {
        return ViewStatsSnapshot(
            startTime,
            endTimeMs - startTime,
            errorCount,
            exceptionCount,
            clientErrorCount,
            serverErrorCount,
            failedRequestCount,
            failedOrExceptionCount,
            hasCrash,
            fields
        )
    }

    fun recordEvent(jsonEvent: JSONObject) {
        // Keys are flat dotted names, not nested paths. Missing booleans read as false and a
        // missing status code reads as -1.
        val hasRequest = jsonEvent.optBoolean("characteristics.has_request")
        val hasError = jsonEvent.optBoolean("characteristics.has_error")
        val hasException = jsonEvent.optBoolean("characteristics.has_exception")
        val hasFailedRequest = jsonEvent.optBoolean("characteristics.has_failed_request")
        val statusCode = jsonEvent.optInt("http.response.status_code", -1)
        // The crash flag is sticky: once any event reports a crash, it stays true until reset.
        this.hasCrash = this.hasCrash || jsonEvent.optBoolean("characteristics.has_crash")
        if (hasException) {
            exceptionCount++
        }
        if (hasError) {
            errorCount++
        }
        // Error and exception counts apply to every event, while the status-code counters below
        // apply only to events that carry a request.
        if (!hasRequest) {
            return
        }
        if (400 <= statusCode && statusCode < 500) {
            clientErrorCount++
            return
        }
        if (500 <= statusCode && statusCode < 600) {
            serverErrorCount++
            return
        }
        // A status of 0..399 or 600 and above counts only when the event is flagged as a failed
        // request. For example, 404 increments clientErrorCount and returns, while 200 with
        // has_failed_request increments failedRequestCount.
        if (statusCode in 0..399 || statusCode in 600..Int.MAX_VALUE) {
            if (hasFailedRequest) {
                failedRequestCount++
            }
        } else if (hasFailedRequest || hasException) {
            failedOrExceptionCount++
        }
    }

    fun startView(name: String?, detectedName: String?, startTimeMs: Long) {
        this.startTime = startTimeMs
        this.view = ViewContext(IdGenerator.generate(8), name, detectedName)
    }

    fun startViewFromFields(fields: JSONObject, startTimeMs: Long) {
        this.startTime = startTimeMs
        this.fields = fields
        this.view = ViewContext(
            IdGenerator.generate(8),
            JsonExtensions.getStringOrNull(fields, "view.name"),
            JsonExtensions.getStringOrNull(fields, "view.detected_name")
        )
    }

    fun reset() {
        this.view = null
        this.fields = null
        this.startTime = 0
        this.errorCount = 0
        this.exceptionCount = 0
        this.clientErrorCount = 0
        this.serverErrorCount = 0
        this.failedRequestCount = 0
        this.failedOrExceptionCount = 0
        this.hasCrash = false
    }
}
