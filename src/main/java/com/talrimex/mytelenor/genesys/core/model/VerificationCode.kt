/*
 * Wraps a single non-null code string in a data class.
 */
package com.talrimex.mytelenor.genesys.core.model

data class VerificationCode(
    val code: String
)
