/*
 * Holds one consent entry with its value, sub-items, localized texts and options; every property
 * defaults to null, so keys missing from the JSON still decode.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * The generated serializer matches JSON keys to these property names, so renaming a property
 * changes the expected key.
 */
@Serializable
data class ConsentWithValueResponseDTO(
    val name: String? = null,
    val hidden: Boolean? = null,
    val type: String? = null,
    val value: String? = null,
    val subItems: List<SubItemWithValueDTO>? = null,
    val description: List<DescriptionDTO>? = null,
    val declineAll: List<DescriptionDTO>? = null,
    val shortDescription: List<DescriptionDTO>? = null,
    val legalDescription: List<DescriptionDTO>? = null,
    val options: List<OptionDTO>? = null
)
