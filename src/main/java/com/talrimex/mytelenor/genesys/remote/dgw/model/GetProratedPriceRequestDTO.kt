/*
 * Kotlinx-serializable model holding one required socCode string as a single-field object.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class GetProratedPriceRequestDTO(
    val socCode: String
)
