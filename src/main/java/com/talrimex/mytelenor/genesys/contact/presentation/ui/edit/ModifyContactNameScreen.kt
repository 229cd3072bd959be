package com.talrimex.mytelenor.genesys.contact.presentation.ui.edit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes

import com.talrimex.mytelenor.genesys.checkout.domain.validator.FieldValidator
import com.talrimex.mytelenor.genesys.checkout.domain.validator.Validator
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputTextConfig
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputText
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputTextState
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * Screen for editing the name of an existing contact.
 *
 * Shows a title and an input prefilled with the name, with an inline error if validation fails.
 * When the user taps the button or presses Done on the keyboard, the name is validated
 * (if a [linguisticValidator] is provided) and then passed to [onModifyName].
 *
 * @param contactName Name to prefill the input with.
 * @param modifier Modifier to apply to the scaffold.
 * @param linguisticValidator Optional validator; when it returns an error message, that message is shown
 * and [onModifyName] is not called.
 * @param onModifyName Called with the entered name when validation passes or no validator is given.
 * @param onBack Called when the user taps back.
 */
@Composable
fun ModifyContactNameScreen(
    contactName: String,
    modifier: Modifier = Modifier,
    linguisticValidator: Validator? = null,
    onModifyName: (name: String) -> Unit = {},
    onBack: () -> Unit = {},
) {
    val focusManager = LocalFocusManager.current
    // rememberSaveable has no keys, so contactName only sets the first value. A later change to
    // contactName does not reset text the user is editing. The text also survives recreation, such
    // as rotation.
    var name by rememberSaveable { mutableStateOf(contactName) }
    // The error is saved too, so it is still shown after recreation until the user edits or
    // submits again.
    var lingusticError by rememberSaveable { mutableStateOf<String?>(null) }

    // Clear any earlier error first, so a name that now passes does not keep showing an old
    // message. The button and the keyboard's Done action both run this handler.
    val onClickModifyName = {
        lingusticError = null

        //Linguistic validation
        val validationMessage = linguisticValidator?.let { validator ->
            FieldValidator.validateWithValidator(name, validator)
        }
        if (validationMessage != null) {
            // On failure, focus stays on the field so the user can correct it, and onModifyName is
            // not called.
            lingusticError = validationMessage
        } else {
            // Focus is cleared only on success, which hides the keyboard before the name is handed
            // on.
            focusManager.clearFocus()
            onModifyName(name)
        }
    }

    // Clear focus before leaving so the keyboard does not stay open.
    val onClickBack = {
        focusManager.clearFocus()
        onBack()
    }
    EditScreenScaffold(
        actionText = stringProvider(R.string.modify_contact_button),
        modifier = modifier,
        onClose = onClickBack,
        onAction = onClickModifyName,
    ) {
        Text(
            text = stringProvider(R.string.modify_contact_name_title),
            textStyle = YettelTheme.typography.heading4,
        )
        Space(modifier = Modifier.height(YettelTheme.dimensions.spacing.dp24))
        // Any edit clears the error, so a message never refers to text that has since changed.
        InputText(
            config = InputTextConfig(
                label = stringProvider(R.string.modify_contact_name_input_label),
                text = name,
                isSingleLine = true,
                state = if (lingusticError != null) InputTextState.ERROR else InputTextState.DEFAULT,
                helperText = lingusticError,
                keyboardType = KeyboardType.Text,
                keyboardActions = KeyboardActions(onDone = { onClickModifyName() }),
                onValueChange = { value ->
                    name = value
                    lingusticError = null
                },
            ),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}


// Previews //

@PreviewLightDark
@PreviewScreenSizes
@Composable
private fun ModifyContactNameScreenPreview() {
    FeaturePreviewWrapper {
        ModifyContactNameScreen(
            contactName = "Alex Sample",
            onModifyName = { /* no-op */ },
            onBack = { /* no-op */ },
        )
    }
}
