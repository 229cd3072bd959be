/*
 * All fields non-null; only authorizationSessionId can be reassigned after construction, alongside
 * appsid, confirmationCode and refreshable.
 */
package com.talrimex.mytelenor.genesys.core.model

data class SSOConfirmationData(
    val appsid: String,
    val confirmationCode: String,
    var authorizationSessionId: String,
    val refreshable: Boolean
)
