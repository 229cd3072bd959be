/*
 * Models one named consent entry and whether it was accepted, for kotlinx serialization.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

/**
 * Only type, legal description and options may be absent when decoding; they then become null.
 */
@Serializable
data class ConsentDTO(
    val name: String,
    val accepted: Boolean,
    val shortDescription: List<ConsentLanguageDTO>,
    val type: String? = null,
    val legalDescription: List<ConsentLanguageDTO>? = null,
    val options: List<ConsentActionDTO>? = null,
)
