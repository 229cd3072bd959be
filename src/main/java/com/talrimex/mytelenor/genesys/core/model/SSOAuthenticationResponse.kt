/*
 * Holds one optional appsid, defaulting to null so a no-argument constructor also works.
 */
package com.talrimex.mytelenor.genesys.core.model

data class SSOAuthenticationResponse(
    val appsid: String? = null
)
