package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * An entity category item as the lovs-and-validators call returns it. Every field defaults to
 * null, so absent keys decode as null.
 */
@Serializable
data class EntityCategoryItemDTOMobileResponseDTO(
    val id: String? = null,
    val validFor: ValidForDTOMobileResponseDTO? = null,
    val category: List<EntityCategoryRefDTOMobileResponseDTO>? = null
)
