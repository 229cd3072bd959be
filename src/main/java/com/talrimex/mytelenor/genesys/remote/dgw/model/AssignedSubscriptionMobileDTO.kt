/*
 * Holds one assigned mobile subscription as a serializable record of optional text fields such as
 * number, price plan and status.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input missing any of these keys still decodes.
 */
@Serializable
data class AssignedSubscriptionMobileDTO(
    val id: String? = null,
    val productDesc: String? = null,
    val profileType: String? = null,
    val customerProfile: String? = null,
    val msisdn: String? = null,
    val nickName: String? = null,
    val pricePlan: String? = null,
    val pricePlanType: String? = null,
    val assignLevel: String? = null,
    val status: String? = null
)
