package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to null; id needs a registered contextual OffsetDateTime serializer.
 */
@Serializable
data class EntityCategoryItemMobileDTO(
    @Contextual
    val id: OffsetDateTime? = null,
    val validFor: ValidForDTOMobileDTO? = null,
    val category: List<EntityCategoryRefDTOMobileDTO>? = null
)
