/*
 * Serializable pair of optional lang and text strings, where fields absent from the input decode
 * as null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class DescriptionDTO(
    val lang: String? = null,
    val text: String? = null
)
