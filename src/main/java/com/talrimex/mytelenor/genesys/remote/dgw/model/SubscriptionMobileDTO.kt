/*
 * Holds one mobile subscription record as a kotlinx-serializable value made of ten optional text
 * fields.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding succeeds even when any key is absent from the input.
 */
@Serializable
data class SubscriptionMobileDTO(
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
