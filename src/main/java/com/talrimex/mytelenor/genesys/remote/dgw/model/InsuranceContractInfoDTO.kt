/*
 * Serializable contract id with start and end dates, each nullable and defaulting to null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class InsuranceContractInfoDTO(
    val id: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
)
