/*
 * Immutable pair of non-null authorizationSessionId and msisdn; data class supplies equals,
 * hashCode and copy.
 */
package com.talrimex.mytelenor.genesys.core.model

data class SSOAuthenticationData(
    val authorizationSessionId: String,
    val msisdn: String
)
