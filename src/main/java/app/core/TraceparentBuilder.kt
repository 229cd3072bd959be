/*
 * Builds a W3C trace-context traceparent value with version 00 and flags 01, and logs it.
 */
package app.core

object TraceparentBuilder {
    fun buildTraceparent(traceId: String, spanId: String): String {
        val traceparent = "00-$traceId-$spanId-01"
        DebugLog.log("dtxWebRequestHeader", "Traceparent header is generated $traceparent")
        return traceparent
    }
}
