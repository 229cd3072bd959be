/*
 * Renders the first step of the change password flow, where the user types their current password.
 * A stateful wrapper collects the view model's UI state with lifecycle awareness. It hands a
 * stateless content composable the current text, a change callback and whether the next button is
 * disabled. Typing goes to the view model's onCurrentPasswordChange, and the screen redraws from
 * whatever uiState emits next. The button only invokes the navigation callback the caller
 * supplies.
 */
package com.talrimex.mytelenor.genesys.flow.changepassword.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.talrimex.mytelenor.genesys.flow.changepassword.viewmodel.ChangePasswordViewModel
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.custom.textField.TextFieldConfig
import com.talrimex.mytelenor.genesys.ui.custom.textField.TextField
import com.talrimex.mytelenor.genesys.ui.custom.textField.type.TextFieldVariant

/**
 * Binds the view model to the stateless content below; navigation is left to the caller through
 * onNavigateToNewPassword.
 */
@Composable
fun ChangePasswordCurrentPasswordScreen(viewModel: ChangePasswordViewModel, onNavigateToNewPassword: () -> Unit) {
    // Collection pauses while the lifecycle is below STARTED, and the last collected state is kept
    // for the next composition.
    val state = viewModel.uiState.collectAsStateWithLifecycle()

    // The next button is disabled whenever the state does not mark the current password valid; the
    // validity itself is decided outside this composable.
    ChangePasswordCurrentPasswordScreenContent(
        onNavigateToNewPassword = onNavigateToNewPassword,
        onCurrentPasswordChange = viewModel::onCurrentPasswordChange,
        currentPassword = state.value.currentPassword,
        disabledNextButton = !state.value.currentPasswordValid
    )
}

/**
 * Driven only by its parameters, so it can be previewed or tested without a view model. A null
 * currentPassword is shown as an empty field.
 */
@Composable
fun ChangePasswordCurrentPasswordScreenContent(
    onNavigateToNewPassword: () -> Unit,
    onCurrentPasswordChange: (String) -> Unit,
    currentPassword: String?,
    disabledNextButton: Boolean,
    modifier: Modifier = Modifier
) {
    // Vertical scrolling keeps the field and button reachable when the content is taller than the
    // available height.
    val scrollState = rememberScrollState()
    // Focus is held locally rather than in the view model, so it resets to unfocused when this
    // composable leaves composition.
    val passwordFocused = remember { mutableStateOf(false) }

    //main layout
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //tip text
        AppText(
            text = ChangePasswordLocalizationKey.CHANGE_PASSWORD_STEP1_TIP.localize(),
            modifier = Modifier.fillMaxWidth(),
            textStyle = YettelTheme.typography.bodycopy6.copy(lineHeight = 16.sp)
        )

        Spacer(modifier = Modifier.height(32.dp))

        //current password
        TextField(
            modifier = Modifier.fillMaxWidth(),
            config = TextFieldConfig(
                text = currentPassword.orEmpty(),
                onValueChange = onCurrentPasswordChange,
                placeholder = ChangePasswordLocalizationKey.CHANGE_PASSWORD_STEP1_HINT.localize(),
                label = ChangePasswordLocalizationKey.CHANGE_PASSWORD_PASSWORD.localize(),
                variant = TextFieldVariant.PASSWORD,
                isFocused = passwordFocused.value,
                onFocusChange = { passwordFocused.value = it },
                imeAction = ImeAction.Next
            )
        )

        Spacer(modifier = Modifier.height(24.dp))

        //next button
        AppButton(
            isDisabled = disabledNextButton,
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(label = ChangePasswordLocalizationKey.CHANGE_PASSWORD_BUTTON.localize()),
                buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
            ),
            onClick = onNavigateToNewPassword
        )
    }
}
