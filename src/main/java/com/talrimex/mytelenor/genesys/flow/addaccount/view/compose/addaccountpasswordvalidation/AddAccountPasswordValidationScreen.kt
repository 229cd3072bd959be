/*
 * Shows a Compose screen that collects a numeric code of up to six characters and offers a
 * tappable link for a forgotten code. The public composable only forwards both callbacks to a
 * private content composable, which holds the field's text and focus state itself. Each accepted
 * edit updates that local state first and then reports the new value to the caller. The preview
 * renders the same content inside the theme with no-op callbacks.
 */
package com.talrimex.mytelenor.genesys.flow.addaccount.view.compose.addaccountpasswordvalidation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.addaccount.localization.AddAccountLocalizationKey
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.custom.textField.TextFieldConfig
import com.talrimex.mytelenor.genesys.ui.custom.textField.TextField
import com.talrimex.mytelenor.genesys.ui.custom.textField.type.TextFieldVariant
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

/**
 * Callers supply only the two callbacks. The current text is never passed in, so this screen
 * cannot be pre-filled or cleared from outside.
 */
@Composable
fun AddAccountPasswordValidationScreen(
    onPasswordChange: (String) -> Unit,
    onClickForgetPassword: () -> Unit,
) {
    AddAccountPasswordValidationContent(
        onPasswordChange = onPasswordChange,
        onClickForgetPassword = onClickForgetPassword,
    )
}

/**
 * Owns the text and focus state and renders the field and the link in one scrollable column.
 */
@Composable
private fun AddAccountPasswordValidationContent(
    onPasswordChange: (String) -> Unit,
    onClickForgetPassword: () -> Unit,
) {
    // Both values are kept with remember, not rememberSaveable, so they reset to empty and unfocused
    // when the screen leaves composition or the activity is recreated.
    val password = remember { mutableStateOf("") }
    // Focus is stored here and fed back through the config, so the TextField shows whatever this
    // value holds. If onFocusChange stopped updating it, the field's focused look would not
    // change.
    val isFocused = remember { mutableStateOf(false) }

    // verticalScroll lets the column scroll when the field, helper text and link are taller than
    // the available height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 32.dp, vertical = 0.dp)
            .padding(top = 48.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The field shows password.value, so text changes on screen only when onValueChange writes
        // the new value back.
        TextField(
            config = TextFieldConfig(
                text = password.value,
                onValueChange = {
                    // The code is at most six characters long
                    if (it.length <= 6) {
                        // An over-long edit is dropped whole, not trimmed. With "123456" shown,
                        // typing a seventh digit gives "1234567" (length 7), so neither the state
                        // nor the caller changes. A pasted value longer than six characters is
                        // ignored the same way.
                        password.value = it
                        // The caller only ever receives values that passed the length check,
                        // always after local state holds them.
                        onPasswordChange(it)
                    }
                },
                label = localize(AddAccountLocalizationKey.ADD_ACCOUNT_ADDSUBSCRIBER_CACODE_LABEL),
                helperText = localize(AddAccountLocalizationKey.ADD_ACCOUNT_ADDSUBSCRIBER_CACODE_TIP),
                placeholder = localize(AddAccountLocalizationKey.ADD_ACCOUNT_ADDSUBSCRIBER_CACODE_HINT),
                imeAction = ImeAction.Next,
                isFocused = isFocused.value,
                onFocusChange = { isFocused.value = it },
                variant = TextFieldVariant.PASSWORD_NUMBER
            )
        )
        // The semantics role marks this clickable text as a button for accessibility services.
        AppText(
            text = localize(AddAccountLocalizationKey.ADD_ACCOUNT_ADDSUBSCRIBER_CACODE_FORGET),
            textStyle = YettelTheme.typography.bodycopy6Highlighted.copy(textDecoration = TextDecoration.Underline),
            modifier = Modifier
                .padding(top = 16.dp)
                .clickable { onClickForgetPassword() }
                .semantics { role = Role.Button })
    }
}

@PreviewLightDark
@Composable
private fun AddAccountPhoneSetContentPreview() {
    // The system dark-mode setting is passed to the theme.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        AddAccountPasswordValidationContent(
            onPasswordChange = {},
            onClickForgetPassword = {},
        )
    }
}
