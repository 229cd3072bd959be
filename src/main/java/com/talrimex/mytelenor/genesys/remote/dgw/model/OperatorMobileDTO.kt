/*
 * Serializable operator record; every field defaults to null, so keys missing from decoded input
 * stay null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class OperatorMobileDTO(
    val country: String? = null,
    val operatorName: String? = null,
    val mcc: Int? = null,
    val mnc: Int? = null,
    val countryCode: Int? = null,
    val zone: Int? = null,
    val details: List<OperatorDetailMobileDTO>? = null,
)
