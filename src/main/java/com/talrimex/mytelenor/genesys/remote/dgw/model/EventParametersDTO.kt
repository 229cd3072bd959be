/*
 * Holds optional offer and campaign-indicator strings whose JSON keys equal the property names,
 * and an absent key yields null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class EventParametersDTO(
    val offerSlot: String? = null,
    val offerId: String? = null,
    val offerSlotCaption: String? = null,
    val campaignIndicator: String? = null,
)
