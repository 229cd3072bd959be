/*
 * Renders the SMS code entry step: a numeric text field with an underlined, tappable text below
 * it. The typed code and the focus flag live in local Compose state. Each accepted edit is
 * reported upward through `onCodeChange`, and a tap on the text calls `onClickResend`. The public
 * screen only delegates to a private content composable, which the light/dark preview also renders
 * with no-op callbacks.
 */
package com.talrimex.mytelenor.genesys.flow.addaccount.view.compose.addaccountcodevalidation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.talrimex.mytelenor.genesys.ui.custom.textField.TextField
import com.talrimex.mytelenor.genesys.ui.custom.textField.TextFieldConfig
import com.talrimex.mytelenor.genesys.ui.custom.textField.type.TextFieldVariant
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

@Composable
fun AddAccountCodeValidationScreen(
    onCodeChange: (String) -> Unit,
    onClickResend: () -> Unit
) {
    // Callers pass only callbacks; the code value itself is never passed in, so the field always
    // starts empty.
    AddAccountCodeValidationContent(onCodeChange, onClickResend)
}

@Composable
private fun AddAccountCodeValidationContent(
    onCodeChange: (String) -> Unit,
    onClickResend: () -> Unit
) {
    // The state is kept with `remember`, not `rememberSaveable`, so a typed code is lost if the
    // composition is recreated, for example on a configuration change.
    var code by remember { mutableStateOf("") }
    var isFocused by remember { mutableStateOf(false) }

    val codeTextFieldConfig = TextFieldConfig(
        text = code,
        onValueChange = {
            // Input longer than 6 characters is ignored
            if(it.length <= 6) {
                // Local state is updated before the callback, and only on accepted input. If a
                // paste makes "1234567" while the field holds "123456", neither `code` nor the
                // callback changes.
                code = it
                onCodeChange(it)
            }
        },
        label = AddAccountLocalizationKey.ADD_ACCOUNT_ADDSUBSCRIBER_SMSCODE_HINT.localize(),
        placeholder = AddAccountLocalizationKey.ADD_ACCOUNT_ADDSUBSCRIBER_SMSCODE_LABEL.localize(),
        variant = TextFieldVariant.NUMBER,
        isFocused = isFocused,
        onFocusChange = { isFocused = it },
        imeAction = ImeAction.Next,
    )

    val scrollState = rememberScrollState()
    // `verticalScroll` comes before `padding`, so the 32dp sides and 48dp top sit inside the
    // scrolled content and move with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = 32.dp)
            .padding(top = 48.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TextField(config = codeTextFieldConfig)


        // The `clickable` modifier makes the text act as a button, and the semantics role makes
        // accessibility services announce it as one.
        AppText(
            text = AddAccountLocalizationKey.ADD_ACCOUNT_ADDSUBSCRIBER_SMSCODE_LOGIN_HELP.localize(),
            textStyle = YettelTheme.typography.bodycopy6Highlighted.copy(
                textDecoration = TextDecoration.Underline
            ),
            modifier = Modifier
                .padding(top = 16.dp)
                .clickable(onClick = onClickResend)
                .semantics { role = Role.Button }
        )
    }
}

/**
 * The preview follows the system dark setting, so both variants from `PreviewLightDark` use the
 * same content with no-op callbacks.
 */
@Composable
@PreviewLightDark
private fun AddAccountCodeValidationContentPreview() {
    YettelTheme(
        darkTheme = isSystemInDarkTheme()
    ) {
        AddAccountCodeValidationContent(
            onCodeChange = {},
            onClickResend = {}
        )
    }
}
