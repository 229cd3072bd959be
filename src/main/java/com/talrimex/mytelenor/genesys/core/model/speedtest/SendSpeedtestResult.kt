/*
 * Pairs a test result string with its test type and platform type.
 */
package com.talrimex.mytelenor.genesys.core.model.speedtest

data class SendSpeedtestResult(
    val testResult : String,
    val testType : String,
    val platformType : String
)
