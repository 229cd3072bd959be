/*
 * Shows the new-password step of the change-password flow: a tip, two password fields and a submit
 * button in a vertically scrolling column. The stateful entry point reads the view model's UI
 * state with lifecycle awareness and sends field edits and the button click back to the view
 * model. A launched effect listens to the view model's one-off events and navigates only on
 * Loading. The stateless content keeps only the fields' focus flags locally; text, error and
 * enabled state all come from its parameters.
 */
package com.talrimex.mytelenor.genesys.flow.changepassword.view.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.changepassword.localization.ChangePasswordLocalizationKey
import com.talrimex.mytelenor.genesys.flow.changepassword.viewmodel.ChangePasswordUiEvent
import com.talrimex.mytelenor.genesys.flow.changepassword.viewmodel.ChangePasswordViewModel
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.custom.textField.TextFieldConfig
import com.talrimex.mytelenor.genesys.ui.custom.textField.TextField
import com.talrimex.mytelenor.genesys.ui.custom.textField.type.TextFieldState
import com.talrimex.mytelenor.genesys.ui.custom.textField.type.TextFieldVariant
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

import kotlinx.coroutines.flow.collectLatest

@Composable
fun ChangePasswordNewPasswordScreen(
    viewModel: ChangePasswordViewModel,
    onNavigateToLoading: () -> Unit,
) {
    // Every read of uiState.value below subscribes this composable, so it recomposes whenever the
    // view model emits a new state.
    val uiState =
        viewModel.uiState.collectAsStateWithLifecycle()
    // The effect below is keyed on this delegated value, so passing a different callback instance
    // cancels the current collection and starts a new one.
    val lastOnNavigateToLoading by rememberUpdatedState(onNavigateToLoading)

    LaunchedEffect(lastOnNavigateToLoading) {
        // collectLatest cancels the handler of an earlier event if a newer one arrives first;
        // every event other than Loading is ignored.
        viewModel.uiEvent.collectLatest {
            when (it) {
                ChangePasswordUiEvent.Loading -> {
                    lastOnNavigateToLoading()
                }

                else -> {}
            }
        }
    }
    // The button's disabled flag is the negation of canSubmit, so it is enabled only when the view
    // model says the form can be submitted.
    ChangePasswordNewPasswordScreenContent(
        newPassword = uiState.value.newPassword,
        repeatNewPassword = uiState.value.repeatNewPassword,
        onNewPasswordChange = viewModel::onNewPasswordChange,
        onRepeatNewPasswordChange = viewModel::onRepeatNewPasswordChange,
        onClickChangeButton = viewModel::submitChangePassword,
        isButtonDisabled = !uiState.value.canSubmit,
        errorMessage = uiState.value.errorMessage,
    )
}

@Composable
fun ChangePasswordNewPasswordScreenContent(
    newPassword: String?,
    repeatNewPassword: String?,
    onNewPasswordChange: (String) -> Unit,
    onRepeatNewPasswordChange: (String) -> Unit,
    onClickChangeButton: () -> Unit,
    isButtonDisabled: Boolean,
    modifier: Modifier = Modifier,
    errorMessage: String? = null
) {
    val scrollState = rememberScrollState()

    // Each field writes only its own flag through onFocusChange, so the two fields track focus
    // independently; the flags live only in this composition and are reset if it leaves.
    var isNewPasswordFocused by remember { mutableStateOf(false) }
    var isRepeatPasswordFocused by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppText(
            text = localize(ChangePasswordLocalizationKey.CHANGE_PASSWORD_STEP2_TIP),
            textStyle = YettelTheme.typography.bodycopy6.copy(lineHeight = 16.sp),
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(Modifier.height(32.dp))

        // A null password is shown as an empty string via orEmpty. ImeAction.Next is set only
        // here; the repeat field leaves imeAction to the TextFieldConfig default.
        TextField(
            config = TextFieldConfig(
                text = newPassword.orEmpty(),
                onValueChange = onNewPasswordChange,
                label = localize(ChangePasswordLocalizationKey.CHANGE_PASSWORD_NEW_PASSWORD),
                imeAction = ImeAction.Next,
                variant = TextFieldVariant.PASSWORD,
                isFocused = isNewPasswordFocused,
                onFocusChange = { isNewPasswordFocused = it },
            ),
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(Modifier.height(32.dp))

        // The field goes into ERROR only for a non-null, non-empty message: null or "" gives
        // DEFAULT. The message itself is passed through unchanged either way.
        TextField(
            config = TextFieldConfig(
                text = repeatNewPassword.orEmpty(),
                onValueChange = onRepeatNewPasswordChange,
                label = localize(ChangePasswordLocalizationKey.CHANGE_PASSWORD_NEW_PASSWORD_AGAIN),
                helperText = localize(ChangePasswordLocalizationKey.CHANGE_PASSWORD_TOOLTIP_TEXT),
                variant = TextFieldVariant.PASSWORD,
                isFocused = isRepeatPasswordFocused,
                onFocusChange = { isRepeatPasswordFocused = it },
                state = if (!errorMessage.isNullOrEmpty()) {
                    TextFieldState.ERROR
                } else TextFieldState.DEFAULT,
                errorMessage = errorMessage
            ),
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(Modifier.height(24.dp))

        // Clicks go to onClickChangeButton, which the stateful screen binds to
        // submitChangePassword; isDisabled follows isButtonDisabled.
        AppButton(
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(localize(ChangePasswordLocalizationKey.CHANGE_PASSWORD_BUTTON)),
                buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
            ),
            onClick = onClickChangeButton,
            isDisabled = isButtonDisabled,
        )
    }
}

/**
 * Preview-only composable that passes fixed sample arguments (two no-op lambdas, a sample password
 * string and false) by position.
 */
@PreviewLightDark
@Composable
private fun ChangePasswordCurrentPasswordScreenContentPreview() {
    ChangePasswordCurrentPasswordScreenContent(
        {},
        {},
        "Preview12345!",
        false,
    )
}
