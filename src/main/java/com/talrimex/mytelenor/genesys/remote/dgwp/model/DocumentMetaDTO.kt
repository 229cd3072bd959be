/*
 * Holds one document's metadata as strings, mapped to and from a serialized form by
 * kotlinx.serialization.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

/**
 * No field has a default or nullable type, so decoding fails if any key is missing or null.
 */
@Serializable
data class DocumentMetaDTO(
    val id: String,
    val documentTemplateName: String,
    val documentTemplateCategory: String,
    val documentTemplateCategoryGroup: String,
    val date: String,
    val ban: String,
    val msisdn: String,
    val docType: String,
)
