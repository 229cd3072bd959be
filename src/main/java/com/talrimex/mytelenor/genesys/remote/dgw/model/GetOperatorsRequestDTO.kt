/*
 * Kotlinx-serializable model holding one required integer mcc as a single-field object.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class GetOperatorsRequestDTO(
    val mcc: Int
)
