/*
 * Closed set of verification screen states: contact entry, code entry for a given contact, or
 * loading.
 */
package com.talrimex.mytelenor.genesys.contact.domain.verification

import androidx.annotation.StringRes

sealed interface VerificationState {

    data class ContactVerification(
        @StringRes val inputError: Int? = null
    ) : VerificationState

    data class ConfirmationCode(
        val contactString: String,
        val inputError: String? = null
    ) : VerificationState

    data object Loading : VerificationState

}
