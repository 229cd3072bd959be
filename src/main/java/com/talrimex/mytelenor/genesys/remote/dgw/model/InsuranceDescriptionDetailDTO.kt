/*
 * Decoded insurance description entry; null defaults let missing fields decode as null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class InsuranceDescriptionDetailDTO(
    val index: Int? = null,
    val headline: String? = null,
    val subtext: String? = null,
)
