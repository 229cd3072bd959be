package com.talrimex.mytelenor.genesys.core.model

/**
 * @param authorizationSessionId is a token that keeps track of ongoing login.
 * @param msisdn phone number used to log in.
 */
data class AuthenticationData(
    val authorizationSessionId: String,
    val msisdn: String
)
