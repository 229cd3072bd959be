/*
 * Serializable option pairing a name with answer descriptions; fields missing from input default
 * to null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class OptionDTO(
    val name: String? = null,
    val answer: List<DescriptionDTO>? = null
)
