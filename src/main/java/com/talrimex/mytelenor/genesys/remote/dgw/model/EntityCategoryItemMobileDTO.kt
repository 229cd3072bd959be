package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Missing keys decode to null.
 */
@Serializable
data class EntityCategoryItemMobileDTO(
    val id: String? = null,
    val validFor: ValidForDTOMobileDTO? = null,
    val category: List<EntityCategoryRefDTOMobileDTO>? = null
)
