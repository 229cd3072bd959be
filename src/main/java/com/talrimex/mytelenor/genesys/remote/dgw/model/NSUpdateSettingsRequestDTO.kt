/*
 * Serializable request body bundling msisdn and customerAccountId with the NSUSSettingsDTO to
 * apply.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class NSUpdateSettingsRequestDTO(
    val msisdn: String,
    val customerAccountId: String,
    val settings: NSUSSettingsDTO
)
