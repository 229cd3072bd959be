/*
 * Serializable pair of lang and text, both defaulting to null when absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class IdentificationNameMobileDTO(
    val lang: String? = null,
    val text: String? = null
)
