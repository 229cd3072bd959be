/*
 * Shows one step of a contact verification flow, picked from the ViewModel's current state:
 * contact entry, confirmation code entry, or a centred spinner while loading. Actions in each
 * input section are passed to the ViewModel, and each new state it emits recomposes this screen
 * into the matching section. The same type value goes to both input sections and to submitContact.
 */
package com.talrimex.mytelenor.genesys.contact.presentation.ui.verification

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talrimex.mytelenor.genesys.contact.domain.verification.VerificationState
import com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.confirm.ConfirmationCodeInput
import com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.contactinput.ContactInput
import com.talrimex.mytelenor.genesys.contact.presentation.viewmodels.VerificationViewModel
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider

/**
 * The modifier reaches only the two input sections, because LoadingSection builds its own
 * full-size modifier.
 */
@Composable
fun VerificationScreen(
    type: VerificationType,
    modifier: Modifier = Modifier,
    model: VerificationViewModel = hiltViewModel(),
    onVerified: () -> Unit = {},
) {
    // Collect the state of the ViewModel with the lifecycle
    val verificationState by model.verificationState.collectAsStateWithLifecycle()

    // Based on the state of the ViewModel, display the appropriate section
    when (verificationState) {
        is VerificationState.ContactVerification -> {
            // Smart casts don't work on a delegated local, so the state is cast explicitly after
            // the type check.
            val castedState = verificationState as VerificationState.ContactVerification
            ContactInput(
                type = type,
                modifier = modifier,
                errorMessage = castedState.inputError?.let { stringProvider(it) },
                onContinue = { contactString ->
                    model.submitContact(contactString, type)
                },
            )
        }
        is VerificationState.ConfirmationCode -> {
            val castedState = verificationState as VerificationState.ConfirmationCode
            // Back and other-contact both return to contact entry through showContactVerification,
            // and onVerified runs straight after submitOtp on every OTP change.
            ConfirmationCodeInput(
                type = type,
                contactString = castedState.contactString,
                modifier = modifier,
                otpError = castedState.inputError,
                onBackClick = {
                    model.showContactVerification()
                },
                onResendClick = {
                    model.requestNewCode()
                },
                onOtherContactClick = {
                    model.showContactVerification()
                },
                onOtpChange = { otp ->
                    model.submitOtp(otp)
                    onVerified()
                },
            )
        }
        // Loading is matched by equality, not by type, so only that one instance selects the
        // spinner.
        VerificationState.Loading -> {
            LoadingSection()
        }
    }
}

@Composable
private fun LoadingSection() {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
        )
    }
}

@PreviewLightDark
@Composable
private fun EmailVerificationPreview() {
    FeaturePreviewWrapper {
        // Each preview passes only the type, so the ViewModel comes from the default
        // hiltViewModel() argument.
        VerificationScreen(type = VerificationType.EMAIL)
    }
}

@PreviewLightDark
@Composable
private fun PhoneVerificationPreview() {
    FeaturePreviewWrapper {
        VerificationScreen(type = VerificationType.PHONE)
    }
}
