/*
 * Enumerates the three states an OTP input can take.
 */
package com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.confirm.otp

enum class OtpInputState {
    DEFAULT,
    FOCUSED,
    ERROR
}
