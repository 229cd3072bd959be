/*
 * Holds a mobile monthly fee read from JSON, with one nullable property for each of five JSON
 * keys.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding succeeds when the payload omits any of these keys.
 */
@Serializable
data class MonthlyFeeMobileV2DTO(
    @SerialName("fee") val fee: Double? = null,
    @SerialName("baseFee") val baseFee: Double? = null,
    @SerialName("priceNote") val priceNote: String? = null,
    @SerialName("period") val period: Int? = null,
    @SerialName("nextPeriodGrossFee") val nextPeriodGrossFee: Double? = null
)
