/*
 * Holds log text, JSON text, both speeds and a Float ping, all defaulting to empty or zero.
 */
package com.talrimex.mytelenor.genesys.core.model.speedtest

data class SpeedtestProgressionDataClass(
    val loggingView: String = "",
    val jsonView: String = "",
    val downloadSpeed: Double = 0.0,
    val uploadSpeed: Double = 0.0,
    val ping: Float = 0f
)
