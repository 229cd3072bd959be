/*
 * Wraps a registration status that takes one of two enum values.
 */
package com.talrimex.mytelenor.genesys.core.model

data class AccountRegistrationResponse(
    val status: RegistrationStatus
) {
    enum class RegistrationStatus {
        waitForFinalization,
        unknown
    }
}
