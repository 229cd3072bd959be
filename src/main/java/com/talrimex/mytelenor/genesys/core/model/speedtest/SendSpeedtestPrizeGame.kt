/*
 * Bundles one speed test's download, upload, ping, network type and location as strings.
 */
package com.talrimex.mytelenor.genesys.core.model.speedtest

data class SendSpeedtestPrizeGame(
    val downloadSpeed : String,
    val uploadSpeed : String,
    val ping : String,
    val networkType : String,
    val location : String
)
