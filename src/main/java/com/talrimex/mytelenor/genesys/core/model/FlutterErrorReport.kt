/*
 * Bundles an error message with its stack trace items and log lines.
 */
package com.talrimex.mytelenor.genesys.core.model

data class FlutterErrorReport(
        val message: String,
        val stackTrace: List<FlutterTraceItem>,
        val logs: List<String>)
