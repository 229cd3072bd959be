/*
 * Wraps one required, non-null push token string.
 */
package com.talrimex.mytelenor.genesys.domain.model.utility

data class PushToken(
    val token: String
)
