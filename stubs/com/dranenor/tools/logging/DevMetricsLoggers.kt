// Stand-in for the speed-test SDK's missing logger interfaces (the vendored SDK ships its Logcat and
// crashing loggers without them), written from those implementations.
package com.dranenor.tools.logging

interface O2DevMetricsLogger {
    fun warn(msg: String, arg1: String?, arg2: String?)
    fun info(msg: String, arg1: String?, arg2: String?)
    fun error(t: Throwable)
}

interface O2EventLogger {
    fun addEvent(eventName: String, attrs: Map<String, Any>)
    fun addAttribute(attrName: String, value: String?)
}
