package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Dto class for a mobile account under a primary number
 */
@Serializable
data class PrimaryNumberMobileDTO(
    val id: String? = null,
    val productDesc: String? = null,
    val profileType: String? = null,
    val customerProfile: String? = null,
    val msisdn: String? = null,
    val nickName: String? = null,
    val pricePlan: String? = null,
    val assignLevel: String? = null,
    val status: String? = null
)
