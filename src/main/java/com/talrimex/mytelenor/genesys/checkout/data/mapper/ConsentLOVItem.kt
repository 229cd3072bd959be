/*
 * Models one serializable consent entry with localized texts, options and recursively nested
 * subItems.
 */
package com.talrimex.mytelenor.genesys.checkout.data.mapper

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization accepts input that omits any key.
 */
@Serializable
data class ConsentLOVItem(
    val type: String? = null,
    val name:String? = null,
    val shortDescription: List<LocalizedText>? = null,
    val legalDescription: List<LocalizedText>? = null,
    val description: List<LocalizedText>? = null,
    val options: List<ConsentLOVOption>? = null,
    val subItems: List<ConsentLOVItem>? = null
)
