/*
 * Holds one entity category item for kotlinx.serialization; every field is nullable and defaults
 * to null, so a missing key decodes to null.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class EntityCategoryItemMobileV2DTO(
    val id: String? = null,
    val href: String? = null,
    val description: String? = null,
    val version: String? = null,
    val type: String? = null,
    val value: String? = null,
    @Contextual
    val lastUpdate: OffsetDateTime? = null,
    val validFor: ValidForDTOMobileV2DTO? = null,
    val category: List<EntityCategoryRefDTOMobileV2DTO>? = null
)
