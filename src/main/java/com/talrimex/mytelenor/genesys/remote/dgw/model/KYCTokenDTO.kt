/*
 * Serializable access-token record; each field is nullable and defaults to null when missing.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class KYCTokenDTO(
    val tokenType: String? = null,
    val expiresIn: Int? = null,
    val accessToken: String? = null,
    val scope: String? = null,
)
