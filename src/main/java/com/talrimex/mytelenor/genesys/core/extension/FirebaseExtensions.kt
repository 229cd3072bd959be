/*
 * Sends a Flutter error report to crashlytics: each log line goes to d, then an Exception carrying
 * the report message and the Flutter trace, mapped to Java stack elements, goes to e.
 */
package com.talrimex.mytelenor.genesys.core.extension

import core.CrashlyticsTarget
import core.getCrashlytics
import com.talrimex.mytelenor.genesys.core.model.FlutterErrorReport
import com.talrimex.mytelenor.genesys.core.model.FlutterTraceItem

fun FlutterErrorReport.submitToCrashlytics() {
    logs.forEach(getCrashlytics(CrashlyticsTarget)::d)
    getCrashlytics(CrashlyticsTarget).e(Exception(message).apply {
        stackTrace = this@submitToCrashlytics.stackTrace.map(FlutterTraceItem::asStackTraceElement).toTypedArray()
    })
}
