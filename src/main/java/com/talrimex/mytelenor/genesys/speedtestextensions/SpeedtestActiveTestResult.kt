/*
 * Holds one active test's download speed, upload speed and ping, each defaulting to zero.
 */
package com.talrimex.mytelenor.genesys.speedtestextensions

data class SpeedtestActiveTestResult(
    val downloadSpeed: Int = 0,
    val uploadSpeed: Int = 0,
    val ping: Float = 0f
)
