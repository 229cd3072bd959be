package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

/**
 * Response for entity category filter requests
 *
 * @param invalidRequests The invalid filter requests
 * @param items The entity category items
 */
@Serializable
data class FilterEntityResponseV2DTO(
    val invalidRequests: List<InvalidRequestV2DTO>? = null,
    val items: List<EntityCategoryItemMobileV2DTO>? = null

)
