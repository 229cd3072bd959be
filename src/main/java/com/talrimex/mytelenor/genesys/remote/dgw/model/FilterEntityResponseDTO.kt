/*
 * Serializable response holding optional lists of invalid requests and entity category items, each
 * decoding to null when absent from the payload.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class FilterEntityResponseDTO(
    val invalidRequests: List<InvalidRequestDTO>? = null,
    val items: List<EntityCategoryItemMobileDTO>? = null,
)
