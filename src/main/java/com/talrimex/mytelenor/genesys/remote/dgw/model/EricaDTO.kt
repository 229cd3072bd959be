/*
 * Carries action and campaign ids and names, decoded by kotlinx.serialization from the snake_case
 * keys given in @SerialName.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a missing key still decodes.
 */
@Serializable
data class EricaDTO(
    @SerialName("action_id")
    val actionId: String? = null,
    @SerialName("action_name")
    val actionName: String? = null,
    @SerialName("campaign_id")
    val campaignId: String? = null,
    @SerialName("campaign_name")
    val campaignName: String? = null,
)
