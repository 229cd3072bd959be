/*
 * Carries one sub-item's optional name, type, visibility, initial value, descriptions and options;
 * every field defaults to null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * The generated serializer matches fields by property name, so any missing field decodes to null
 * rather than failing.
 */
@Serializable
data class SubItemDTO(
    val name: String? = null,
    val type: String? = null,
    val hidden: Boolean? = null,
    val initialValue: String? = null,
    val shortDescription: List<DescriptionDTO>? = null,
    val legalDescription: List<DescriptionDTO>? = null,
    val options: List<OptionDTO>? = null
)
