/*
 * Carries mobile account fields as a data class that kotlinx.serialization can decode.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the input decode as null instead of failing.
 */
@Serializable
data class AccountInfoMobileResponseDTO(
    val id: String? = null,
    val msisdn: String? = null,
    val isSelectedSubscription: Boolean? = null,
    val balance: Long? = null,
    val parkingAidVisible: Boolean?= null,
    val blockedCategories: List<String>?= null,
)
