/*
 * Holds an optional msisdn and transaction id for kotlinx serialization.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so decoding accepts input lacking either.
 */
@Serializable
data class StopParkingAndParkingDetailsMobileRequestDTO(
    val msisdn: String? = null,
    val transactionId: Long? = null,
)
