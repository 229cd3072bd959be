/*
 * A serializable record of a named item with its type, hidden flag, current and initial values,
 * descriptions and options.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding accepts JSON with any of these keys absent.
 */
@Serializable
data class SubItemWithValueDTO(
    val name: String? = null,
    val type: String? = null,
    val hidden: Boolean? = null,
    val value: String? = null,
    val initialValue: String? = null,
    val shortDescription: List<DescriptionDTO>? = null,
    val legalDescription: List<DescriptionDTO>? = null,
    val options: List<OptionDTO>? = null,
)
