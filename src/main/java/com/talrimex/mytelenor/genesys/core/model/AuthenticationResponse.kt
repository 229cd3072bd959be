package com.talrimex.mytelenor.genesys.core.model

/**
 * Response of the login request.
 * @param appsid token as returned by the API.
 */
@SuppressWarnings("ConstructorParameterNaming")
data class AuthenticationResponse (
        val appsid: String? = null
)
