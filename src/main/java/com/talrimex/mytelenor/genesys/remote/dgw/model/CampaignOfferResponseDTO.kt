/*
 * Holds one campaign offer decoded with kotlinx.serialization, including its pricing text,
 * validity, display priority, categories and event parameters.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CampaignOfferResponseDTO(
    @SerialName("soc") val soc: String? = null,
    @SerialName("mpgCode") val mpgCode: String? = null,
    @SerialName("mpgIndex") val mpgIndex: String? = null,
    @SerialName("title") val title: String? = null,
    @SerialName("description") val description: String? = null,
    @SerialName("discountedServiceFee") val discountedServiceFee: String? = null,
    @SerialName("validity") val validity: String? = null,
    @SerialName("serviceRecurrency") val serviceRecurrency: String? = null,
    @SerialName("displayPriority") val displayPriority: Int? = null,
    @SerialName("categories") val categories: List<@Contextual CampaignCategoryDTO>? = null,
    @SerialName("eventParameters") val eventParameters: EventParametersDTO? = null
)
