/*
 * Serializable request carrying soc, mpgCode and mpgIndex as strings, each optional and null by
 * default.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderCampaignOfferRequestDTO(
    val soc: String? = null,
    val mpgCode: String? = null,
    val mpgIndex: String? = null
)
