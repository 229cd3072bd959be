/*
 * Models a mobile subscription owner's account identifiers and price plan as a record that kotlinx
 * serialization can encode and decode.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any of these keys still decodes, and the
 * missing values stay null.
 */
@Serializable
data class OwnerMobileDTO(
    val customerId: String? = null,
    val billingAccountId: String? = null,
    val serviceAccountId: String? = null,
    val subscriptionId: String? = null,
    val xtvAccount: String? = null,
    val yettelAccount: String? = null,

    val assignLevel: String? = null,
    val pricePlan: String? = null,
    val pricePlanDesc: String? = null,
    val pricePlanRank: Int? = null,

    val isHomeNet: Boolean? = null
)
