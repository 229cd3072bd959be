/*
 * Serializable authentication response wrapping optional account details, which stay null when the
 * payload omits them.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthenticationResponseMobileV2DTO(
    val accountDetails: AccountDetailsMobileV2DTO? = null
)
