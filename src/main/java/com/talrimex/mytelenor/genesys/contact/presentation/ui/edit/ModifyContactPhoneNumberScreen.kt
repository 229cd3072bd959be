/*
 * Compose screen for editing a contact's phone number. The number is typed into a phone-keyboard
 * input inside the shared edit scaffold. The scaffold's action button and the keyboard's Done key
 * both run the same submit lambda. Submit either shows the validator's message under the field or
 * drops focus and hands the number to onSave, and any later edit clears the shown error.
 */
package com.talrimex.mytelenor.genesys.contact.presentation.ui.edit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talrimex.mytelenor.genesys.checkout.domain.validator.FieldValidator
import com.talrimex.mytelenor.genesys.checkout.domain.validator.Validator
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
fun ModifyContactPhoneNumberScreen(
    contactPhoneNumber: String,
    modifier: Modifier = Modifier,
    validator: Validator? = null,
    onSave: (String) -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    val focusManager = LocalFocusManager.current
    // rememberSaveable keeps the typed number and any error across configuration changes.
    // contactPhoneNumber only seeds the state on first composition, so a new argument value later
    // does not replace what was typed.
    val phoneNumber = rememberSaveable { mutableStateOf(contactPhoneNumber) }
    val errorMessage = rememberSaveable { mutableStateOf<String?>(null) }

    // With a null validator the error stays null, so submit always saves. Example: if the
    // validator returns a message for "12", that message is stored and onSave is not called.
    val onSubmit = {
        errorMessage.value = null
        val error = validator?.let { FieldValidator.validateWithValidator(phoneNumber.value, it) }
        if (error != null) {
            // A non-null message switches the input to ERROR state and becomes its helper text.
            errorMessage.value = error
        } else {
            // Focus is cleared before the value is passed out, as the close action also does.
            focusManager.clearFocus()
            onSave(phoneNumber.value)
        }
    }

    EditScreenScaffold(
        actionText = stringProvider(R.string.modify_contact_button),
        modifier = modifier,
        onClose = {
            focusManager.clearFocus()
            onBackClick.invoke()
        },
        onAction = onSubmit,
    ) {
        Text(
            text = stringProvider(R.string.modify_contact_phone_title),
            textStyle = YettelTheme.typography.heading4,
        )
        Space(modifier = Modifier.height(YettelTheme.dimensions.spacing.dp24))
        // Each edit stores the new text and resets the error, so a message lasts only until the
        // next keystroke.
        InputText(
            modifier = Modifier.fillMaxWidth(),
            config = InputTextConfig(
                label = stringProvider(R.string.modify_contact_phone_input_label),
                text = phoneNumber.value,
                state = if (errorMessage.value != null) InputTextState.ERROR else InputTextState.DEFAULT,
                helperText = errorMessage.value,
                prefix = stringProvider(R.string.modify_contact_phone_input_prefix_label),
                keyboardType = KeyboardType.Phone,
                keyboardActions = KeyboardActions(
                    onDone = {
                        onSubmit.invoke()
                    },
                ),
                onValueChange = {
                    phoneNumber.value = it
                    errorMessage.value = null
                },
            ),
        )
    }
}

@PreviewLightDark
@Composable
private fun ModifyContactPhoneNumberScreenPreview() {
    FeaturePreviewWrapper {
        // An empty number and no validator, so submitting in the preview always takes the save
        // path.
        ModifyContactPhoneNumberScreen(contactPhoneNumber = "")
    }
}
