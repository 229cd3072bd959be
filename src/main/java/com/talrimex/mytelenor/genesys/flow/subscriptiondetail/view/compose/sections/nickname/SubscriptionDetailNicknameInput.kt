package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.nickname

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.localization.SubscriptionDetailLocalizationKey
import com.talrimex.mytelenor.genesys.ui.custom.textField.TextFieldConfig
import com.talrimex.mytelenor.genesys.ui.custom.textField.TextField
import com.talrimex.mytelenor.genesys.ui.custom.textField.type.TextFieldState

@Composable
fun SubscriptionDetailNicknameInput(
    nickname: String?,
    onNicknameChange: (nickname: String) -> Unit,
    isLoading: Boolean,
    isEnabled: Boolean,
    onFocusChange: (hasFocus: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null nickname is shown as an empty field, and the same localized text is used as both
        // label and hint. While isLoading is true the field is put in the LOADING state, when not
        // enabled in DISABLED, otherwise DEFAULT.
        TextField(
            TextFieldConfig(
                text = nickname ?: "",
                onValueChange = onNicknameChange,
                label = localize(SubscriptionDetailLocalizationKey.SUBSCRIBER_NAME_YOUR_SUB_PLACEHOLER),
                isFocused = false,
                onFocusChange = onFocusChange,
                placeholder = localize(SubscriptionDetailLocalizationKey.SUBSCRIBER_NAME_YOUR_SUB_PLACEHOLER),
                state = if(isLoading) TextFieldState.LOADING else if (!isEnabled) TextFieldState.DISABLED else TextFieldState.DEFAULT
            )
        )
    }
}
