package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

/**
 * Detailed view of fixed broadband product.
 *
 * @param internetMaxDownloadSpeed - Maximum internet download speed
 * @param internetMaxUploadSpeed - Maximum internet upload speed
 * @param modemSerialNumber - Serial number of the modem
 * @param billingAccountId - The billing account id of the product
 *
 */
@Serializable
data class FixedBroadbandProductOverviewDTO(
    val internetMaxDownloadSpeed: String,
    val internetMaxUploadSpeed: String,
    val modemSerialNumber: String,
    val billingAccountId: String,
)
