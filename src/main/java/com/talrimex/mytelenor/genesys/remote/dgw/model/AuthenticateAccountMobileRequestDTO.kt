/*
 * Serializable request body carrying an optional email and msisdn, each null by default, so either
 * can be omitted.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthenticateAccountMobileRequestDTO(
    val email: String? = null,
    val msisdn: String? = null
)
