/*
 * Holds one log entry: level, optional tag, message, throwable text and time.
 */
package com.talrimex.mytelenor.genesys.core.log

internal data class AppLog(
    var logLevel: LogLevel,
    var tag: String?,
    var message: String,
    var throwable: String?,
    val time: String
)
