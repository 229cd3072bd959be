/*
 * Holds fixed broadband maximum speeds and the modem serial number as plain strings.
 */
package com.talrimex.mytelenor.genesys.domain.model.productoverview

data class FixedBroadbandProductOverview(
    val maxDownloadSpeed: String,
    val maxUploadSpeed: String,
    val modemSerialNumber: String
)
