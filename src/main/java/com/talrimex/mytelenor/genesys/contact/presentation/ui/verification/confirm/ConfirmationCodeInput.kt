/*
 * Shows the confirmation-code step of contact verification: a title, a body naming the contact the
 * code went to, a link to use a different contact, the code input and a resend countdown. The
 * e-mail or phone variant of the three texts is chosen once per VerificationType and remembered.
 * The screen keeps no state of its own: typed codes, clicks and back navigation go straight to the
 * caller's lambdas, and the caller's otpError drives the input's look.
 */
package com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.confirm

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes

import com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.VerificationType
import com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.confirm.otp.OtpInput
import com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.confirm.otp.OtpInputState
import com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.confirm.otp.ResendTimer
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringFormatProvider
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * Every callback defaults to a no-op, so a caller passes only the actions it handles.
 */
@Composable
fun ConfirmationCodeInput(
    type: VerificationType,
    contactString: String,
    modifier: Modifier = Modifier,
    otpError: String? = null,
    onOtherContactClick: () -> Unit = {},
    onResendClick: () -> Unit = {},
    onOtpChange: (String) -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    ConfirmationCodeScaffold({ onBackClick() }, modifier) {
        // Texts depend on whether the code was sent by e-mail or by phone
        val config = remember(type) {
            when (type) {
                VerificationType.EMAIL -> ConfirmationContentConfig(
                    R.string.confirmation_code_screen_email_title,
                    R.string.confirmation_code_screen_email_text,
                    R.string.confirmation_code_screen_other_email
                )
                VerificationType.PHONE -> ConfirmationContentConfig(
                    R.string.confirmation_code_screen_phone_title,
                    R.string.confirmation_code_screen_phone_text,
                    R.string.confirmation_code_screen_other_phone
                )
            }
        }
        Text(stringProvider(config.title), textStyle = YettelTheme.typography.heading4)
        Space(Modifier.height(YettelTheme.dimensions.spacing.dp24))
        // The body resource is formatted with contactString, so the preview's "+36301234567"
        // appears inside the phone text.
        Text(
            stringFormatProvider(config.body, contactString),
            textStyle = YettelTheme.typography.bodycopy6
        )
        Space(Modifier.height(YettelTheme.dimensions.spacing.dp8))
        // The link text switches between "other e-mail" and "other phone" with the config.
        Text(
            stringProvider(config.link),
            textStyle = YettelTheme.typography.link3,
            onClick = { onOtherContactClick() }
        )
        Space(Modifier.height(YettelTheme.dimensions.spacing.dp56))
        // Only whether otpError is null matters here: any non-null message puts OtpInput in ERROR
        // state, and the message itself is not displayed on this screen.
        OtpInput(
            { otp -> onOtpChange(otp) },
            modifier = Modifier.fillMaxWidth(),
            state = if (otpError == null) OtpInputState.DEFAULT else OtpInputState.ERROR
        )
        Space(Modifier.height(YettelTheme.dimensions.spacing.dp40))
        // The countdown length is fixed at 30 seconds for both verification types.
        ResendTimer(
            resendText = stringProvider(R.string.confirmation_code_screen_resend),
            timerText = stringProvider(R.string.confirmation_code_screen_seconds),
            onResendClick = { onResendClick() },
            modifier = Modifier.fillMaxWidth(),
            timerSeconds = 30
        )
    }
}

@PreviewLightDark
@PreviewScreenSizes
@Composable
private fun ConfirmationCodeInputPreview() {
    FeaturePreviewWrapper {
        // Only the required arguments are given, so the preview shows no error and its clicks do
        // nothing.
        ConfirmationCodeInput(
            type = VerificationType.PHONE,
            contactString = "+36301234567",
            modifier = Modifier
        )
    }
}
