/*
 * Serializable wrapper for a list of offers; the list is null when the field is absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class CampaignOfferResponseHolderDTO (
        val offers: List<CampaignOfferResponseDTO>? = null
)
