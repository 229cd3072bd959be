/*
 * Shows the add-account phone entry form. The public composable hands off to a private one that
 * keeps the typed number and a focus flag in remembered Compose state, builds a `TextFieldConfig`
 * from them, and renders one phone-variant `TextField` in a scrollable, padded column. Each
 * accepted edit updates the local state and is passed up through `onPhoneNumberChange`.
 */
package com.talrimex.mytelenor.genesys.flow.addaccount.view.compose.addaccountphoneset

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
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.addaccount.localization.AddAccountLocalizationKey
import com.talrimex.mytelenor.genesys.ui.custom.textField.TextField
import com.talrimex.mytelenor.genesys.ui.custom.textField.TextFieldConfig
import com.talrimex.mytelenor.genesys.ui.custom.textField.type.TextFieldVariant
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

@Composable
fun AddAccountPhoneSetScreen(
    onPhoneNumberChange: (String) -> Unit
) {
    // The number is not held by the caller, so the field's displayed text lives only in the
    // content composable's state.
    AddAccountPhoneSetContent(
        onPhoneNumberChange = onPhoneNumberChange
    )
}

@Composable
private fun AddAccountPhoneSetContent(
    onPhoneNumberChange: (String) -> Unit
) {
    // Starts empty, and because `remember` is used rather than `rememberSaveable`, the typed text
    // is not restored after the activity is recreated.
    var phoneNumber by remember {
        mutableStateOf("")
    }
    // Feeding this flag back through the config lets the field's focused look follow its own
    // `onFocusChange` reports.
    var phoneNumberFieldFocus by remember {
        mutableStateOf(false)
    }

    val phoneNumberTextFieldConfig = TextFieldConfig(
        text = phoneNumber,
        onValueChange = {
            // Input longer than 9 characters is ignored
            if (it.length <= 9) {
                // The field text is bound to this state, so a rejected 10-character paste leaves
                // both the display and the caller at the previous value.
                phoneNumber = it
                onPhoneNumberChange(it)
            }
        },
        label = AddAccountLocalizationKey.ADD_ACCOUNT_ADDSUBSCRIBER_CTN_LABEL.localize(),
        placeholder = AddAccountLocalizationKey.ADD_ACCOUNT_ADDSUBSCRIBER_CTN_TIP.localize(),
        imeAction = ImeAction.Next,
        isFocused = phoneNumberFieldFocus,
        onFocusChange = { focused ->
            phoneNumberFieldFocus = focused
        },
        variant = TextFieldVariant.PHONE
    )

    // The padding comes after `verticalScroll`, so it sits inside the scrolled content.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = 32.dp)
            .padding(top = 48.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextField(config = phoneNumberTextFieldConfig)
    }
}

@PreviewLightDark
@Composable
private fun AddAccountPhoneSetContentPreview() {
    PreviewWrapper {
        // A no-op callback is enough here because the preview has no caller to notify.
        AddAccountPhoneSetContent(onPhoneNumberChange = {})
    }
}
