/*
 * Holds the verification screen state as a StateFlow that starts at Loading and is switched to
 * contact input in init. submitContact checks the entered email or phone number. If the check
 * fails, it emits ContactVerification with an error string resource. Otherwise it hands the
 * contact to showCodeConfirmation, which emits Loading, waits, and then emits ConfirmationCode.
 * All emissions run in viewModelScope coroutines, so pending work is cancelled when the ViewModel
 * is cleared.
 */
package com.talrimex.mytelenor.genesys.contact.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talrimex.mytelenor.genesys.contact.domain.verification.VerificationState
import com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.VerificationType
import com.talrimex.mytelenor.genesys.core.common.utils.EmailValidator
import com.talrimex.mytelenor.genesys.wholesale.R

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class VerificationViewModel @Inject constructor(
    private val emailValidator: EmailValidator,
) : ViewModel() {

    /**
     * Seeded with Loading so collectors have a value before the coroutine launched from init
     * replaces it.
     */
    private val _verificationState = MutableStateFlow<VerificationState>(VerificationState.Loading)
    val verificationState: StateFlow<VerificationState> = _verificationState.asStateFlow()

    init {
        showContactVerification()
    }

    fun submitContact(
        contactString: String,
        contactType: VerificationType
    ) {
        viewModelScope.launch {

            when (contactType) {
                VerificationType.EMAIL -> {
                    when {
                        // This exact address is matched before format validation, so it gets the
                        // input error instead of the format error even though it is well formed.
                        contactString == "test@test.hu" -> {
                            _verificationState.emit(VerificationState.ContactVerification(R.string.email_verification_screen_input_error))
                        }

                        !isValidEmail(contactString) -> {
                            _verificationState.emit(VerificationState.ContactVerification(R.string.email_verification_screen_input_format_error))
                        }

                        else -> {
                            showCodeConfirmation(contactString)
                        }
                    }
                }

                VerificationType.PHONE -> {
                    when {
                        // Phone input is only checked for length. An 8-character string gets the
                        // format error. Any string of 9 or more characters goes on, with no digit
                        // check and no upper bound.
                        contactString.length < PHONE_NUMBER_LENGTH -> {
                            _verificationState.emit(VerificationState.ContactVerification(R.string.phone_verification_screen_input_format_error))
                        }

                        else -> {
                            showCodeConfirmation(contactString)
                        }
                    }
                }
            }
        }
    }

    private fun isValidEmail(email: String) = emailValidator.isValid(email)

    fun requestNewCode() {
    }

    fun submitOtp(otp: String) {
    }

    /**
     * Launches its own coroutine, so when called from submitContact the outer coroutine finishes
     * at once. Each call starts a separate 2,000 ms wait that ends in a ConfirmationCode emission.
     */
    fun showCodeConfirmation(contactString: String) {
        viewModelScope.launch {
            _verificationState.emit(VerificationState.Loading)
            delay(
                MOCK_NETWORK_CALL_DELAY
            ) // faking a network call

            _verificationState.emit(
                VerificationState.ConfirmationCode(
                    contactString
                )
            )
        }
    }

    /**
     * Emits ContactVerification without an error resource, so an error from an earlier submission
     * is not carried over.
     */
    fun showContactVerification() {
        viewModelScope.launch {
            _verificationState.emit(VerificationState.ContactVerification())
        }
    }
}

/**
 * In milliseconds, the unit delay takes.
 */
private const val MOCK_NETWORK_CALL_DELAY = 2_000L
private const val PHONE_NUMBER_LENGTH = 9
