/*
 * Serializable category reference with id, href and refOrValue, each null when missing from input.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable
data class EntityCategoryRefDTOMobileV2DTO(
    val id: String? = null,
    val href: String? = null,
    val refOrValue: String? = null
)
