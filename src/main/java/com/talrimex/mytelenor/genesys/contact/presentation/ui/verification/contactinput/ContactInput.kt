/*
 * Shows one verification step where the user types an email address or a phone number, then passes
 * the typed text to onContinue. The VerificationType picks the text resources, the keyboard and,
 * for phone, an input prefix. The typed text lives in local Compose state and flows back into the
 * InputText on each recomposition. The continue button and the keyboard's Done action share one
 * handler, and the back button has its own. Each handler clears focus before calling the caller's
 * callback.
 */
package com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.contactinput

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes

import com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.VerificationType
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputText
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputTextConfig
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputTextState
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

@Composable
internal fun ContactInput(
    type: VerificationType,
    modifier: Modifier = Modifier,
    errorMessage: String? = null,
    onContinue: (String) -> Unit = {},
    onBack: () -> Unit = {},
) {
    val focusManager = LocalFocusManager.current
    // Starts empty and is kept only through recompositions, so pressing continue before typing
    // passes "" to onContinue.
    var inputString by remember { mutableStateOf("") }
    // Keyed on type, so the resource set is rebuilt only when the verification type changes, not
    // on every keystroke.
    val config = remember(type) {
        when (type) {
            VerificationType.EMAIL -> ContactInputContentConfig(
                title = R.string.email_verification_screen_title,
                body = R.string.email_verification_screen_text,
                label = R.string.email_verification_screen_input_label,
                placeholder = R.string.email_verification_screen_input_placeholder,
                keyboardType = KeyboardType.Email,
            )

            VerificationType.PHONE -> ContactInputContentConfig(
                title = R.string.phone_verification_screen_title,
                body = R.string.phone_verification_screen_text,
                label = R.string.phone_verification_screen_input_label,
                placeholder = R.string.phone_verification_screen_input_placeholder,
                inputPrefix = R.string.phone_number_prefix,
                keyboardType = KeyboardType.Phone,
            )
        }
    }
    // Not keyed on inputString; the lambda captures the state delegate and reads its current value
    // when invoked, so it still sends the latest text.
    val onContinueClick = remember(focusManager, onContinue) {
        {
            // Focus is dropped from the field before the caller reacts, for example by navigating
            // or showing an error.
            focusManager.clearFocus()
            onContinue(inputString)
        }
    }
    // Rebuilt only when focusManager or onBack changes, mirroring the continue handler.
    val onBackClick = remember(focusManager, onBack) {
        {
            focusManager.clearFocus()
            onBack()
        }
    }
    ContactInputScaffold(
        modifier = modifier,
        onActionClick = onContinueClick,
        actionText = stringProvider(R.string.verification_screen_continue_button),
        onBackClick = onBackClick,
    ) {
        Text(
            text = stringProvider(config.title),
            textStyle = YettelTheme.typography.heading4,
        )
        Space(modifier = Modifier.height(YettelTheme.dimensions.spacing.dp16))
        Text(
            text = stringProvider(config.body),
            textStyle = YettelTheme.typography.bodycopy6,
        )
        Space(modifier = Modifier.height(YettelTheme.dimensions.spacing.dp24))
        // errorMessage drives two things: when null the field is DEFAULT with no helper text, and
        // when non-null it is ERROR and shows the message as helper text.
        InputText(
            config = InputTextConfig(
                stringProvider(config.label),
                inputString,
                false,
                true,
                state = if (errorMessage == null) InputTextState.DEFAULT else InputTextState.ERROR,
                placeholder = stringProvider(config.placeholder),
                helperText = errorMessage,
                prefix = config.inputPrefix?.let { stringProvider(it) },
                keyboardType = config.keyboardType,
                keyboardActions = KeyboardActions(onDone = { onContinueClick() }),
                onValueChange = { inputString = it },
            ),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Previews the phone variant in light and dark themes and several screen sizes, with no error and
 * no-op callbacks.
 */
@PreviewLightDark
@PreviewScreenSizes
@Composable
private fun ContactInputPreview() {
    FeaturePreviewWrapper {
        ContactInput(VerificationType.PHONE)
    }
}
