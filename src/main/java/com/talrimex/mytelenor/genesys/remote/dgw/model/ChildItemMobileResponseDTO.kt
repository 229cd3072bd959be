/*
 * Describes one node of a recursive tree, decoded with kotlinx.serialization; children nests
 * further nodes of the same type.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * All fields default to null, so absent keys still decode.
 */
@Serializable
data class ChildItemMobileResponseDTO(
    val id: String? = null,
    val name: String? =null,
    val url: String? = null,
    val weight: Int? = null,
    val children: List<ChildItemMobileResponseDTO>? = null,
    val faq: List<FaqItemMobileDTO>? = null
)
