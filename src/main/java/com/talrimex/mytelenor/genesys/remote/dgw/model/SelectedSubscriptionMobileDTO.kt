/*
 * Holds one mobile subscription for kotlinx.serialization; every field is a nullable String
 * defaulting to null, so any absent key decodes as null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * The plugin generates the serializer, and the data class compares instances across all eleven
 * fields.
 */
@Serializable
data class SelectedSubscriptionMobileDTO(
    val id: String? = null,
    val productDesc: String? = null,
    val profileType: String? = null,
    val customerProfile: String? = null,
    val msisdn: String? = null,
    val nickName: String? = null,
    val pricePlan: String? = null,
    val pricePlanType: String? = null,
    val pricePlanName: String? = null,
    val assignLevel: String? = null,
    val status: String? = null
)
