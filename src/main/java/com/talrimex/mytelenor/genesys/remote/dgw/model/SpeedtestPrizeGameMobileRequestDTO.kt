/*
 * Holds one speed test result (download and upload speed, ping, network type and location), all as
 * strings, for kotlinx serialization.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding JSON that lacks any of these five keys fails.
 */
@Serializable
data class SpeedtestPrizeGameMobileRequestDTO(
    @SerialName("downloadSpeed")
    val downloadSpeed: String,
    @SerialName("uploadSpeed")
    val uploadSpeed: String,
    @SerialName("ping")
    val ping: String,
    @SerialName("networkType")
    val networkType: String,
    @SerialName("location")
    val location: String
)
