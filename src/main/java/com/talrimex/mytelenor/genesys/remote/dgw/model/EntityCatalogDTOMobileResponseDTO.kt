/*
 * Holds one catalog entity decoded from a mobile response, with its validity period and category
 * references as nested objects.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode without error; lastUpdate needs a LocalDate
 * serializer registered contextually in the serializers module.
 */
@Serializable
data class EntityCatalogDTOMobileResponseDTO(
    val id: String? = null,
    val href: String? = null,
    val name: String? = null,
    val description: String? = null,
    val version: String? = null,
    val type: String? = null,
    val value: String? = null,
    @Contextual val lastUpdate: LocalDate? = null,
    val validFor: ValidForDTOMobileResponseDTO? = null,
    val category: List<EntityCategoryRefDTOMobileResponseDTO>? = null
)
