/*
 * Shows a bottom-sheet form where the user enters a name and an email, with a send button and a
 * cancel button. The public entry point collects the name, the email and the send-enabled flag
 * from the view model as lifecycle-aware state, and takes every visible string from the
 * localisation manager. It passes these as plain values and callbacks to a stateless content
 * composable. Each keystroke goes back to the view model through onNameChange or onEmailChange, so
 * the view model owns the field text. Send only hands the current name and email to the caller and
 * does not submit anything itself. The previews feed the stateless content fixed text to show the
 * filled, empty and partly filled states.
 */
package com.talrimex.mytelenor.genesys.view.compose.netvilleprize

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.BottomSheetEvent
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.AppTheme
import com.talrimex.mytelenor.genesys.viewmodel.netvilleprize.NetvillePrizeSignUpViewModel

/**
 * Stateful entry point that wires the view model's flows and the localised strings into
 * NetvillePrizeSignUpBottomSheetContent, and logs one bottom-sheet analytics event when it first
 * appears.
 */
@Composable
fun NetvillePrizeSignUpBottomSheet(
    viewModel: NetvillePrizeSignUpViewModel,
    onClickSend: (name: String, email: String) -> Unit,
    onClickCancel: () -> Unit,
) {
    val localisationManager = DependencyFactory.localisationManager
    // Because the key is Unit, the event is logged once each time the sheet enters composition,
    // not on every recomposition. The event is named with the localised verify-data text, so the
    // logged name depends on the active language.
    LaunchedEffect(Unit) {
        AnalyticsManager.logAppEvent(
            BottomSheetEvent(
                localisationManager.getText(key = NetvillePrizeKeys.NETVILLE_SIGNUP_VERIFY_DATA.key)
            )
        )
    }

    AppTheme {
        // These flows are collected only while the lifecycle is at least STARTED. A change from
        // onNameChange or onEmailChange comes back through them and recomposes this scope with the
        // new value.
        val name by viewModel.name.collectAsStateWithLifecycle()
        val email by viewModel.email.collectAsStateWithLifecycle()
        val isSendEnabled by viewModel.isSendEnabled.collectAsStateWithLifecycle()
        // These strings are not remembered, so they are read again from the localisation manager
        // on every recomposition of this block.
        val verifyDataText = localisationManager.getText(key = NetvillePrizeKeys.NETVILLE_SIGNUP_VERIFY_DATA.key)
        val sendButtonText = localisationManager.getText(key = NetvillePrizeKeys.NETVILLE_SIGNUP_SEND_BUTTON.key)
        val nameLabel = localisationManager.getText(key = NetvillePrizeKeys.NETVILLE_SIGNUP_NAME.key)
        val emailLabel = localisationManager.getText(key = NetvillePrizeKeys.NETVILLE_SIGNUP_EMAIL.key)
        val cancelButtonText = localisationManager.getText(key = NetvillePrizeKeys.NETVILLE_SIGNUP_CANCEL_BUTTON.key)

        // The change handlers are passed as bound method references to the view model, so the
        // content composable never holds field state of its own.
        NetvillePrizeSignUpBottomSheetContent(
            name = name,
            onNameChange = viewModel::onNameChange,
            email = email,
            onEmailChange = viewModel::onEmailChange,
            isSendEnabled = isSendEnabled,
            onClickSend = onClickSend,
            onClickCancel = onClickCancel,
            verifyDataText = verifyDataText,
            nameLabel = nameLabel,
            emailLabel = emailLabel,
            sendButtonText = sendButtonText,
            cancelButtonText = cancelButtonText
        )
    }
}

/**
 * Stateless layout: every value and string comes from the caller, which lets the previews render
 * it without a view model. Field order from top to bottom is heading, name, email, send, cancel.
 */
@Composable
internal fun NetvillePrizeSignUpBottomSheetContent(
    name: String,
    onNameChange: (String) -> Unit,
    email: String,
    onEmailChange: (String) -> Unit,
    isSendEnabled: Boolean,
    onClickSend: (name: String, email: String) -> Unit,
    onClickCancel: () -> Unit,
    verifyDataText: String,
    nameLabel: String,
    emailLabel: String,
    sendButtonText: String,
    cancelButtonText: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = YettelTheme.colors.background.fullPage)
            .padding(all = Dimension.SPACING_6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerifyDataText(text = verifyDataText)

        Spacer(modifier = Modifier.height(Dimension.SPACING_6.dp))
        TextFieldLabel(text = nameLabel)

        Spacer(modifier = Modifier.height(Dimension.SPACING_2.dp))

        // Both text fields share these colours. The transparent background and indicator colours
        // hide the default Material fill and underline, so the border drawn by each field's
        // modifier is the only visible outline.
        val textFieldColors = TextFieldDefaults.textFieldColors(
            textColor = YettelTheme.colors.text.default,
            backgroundColor = Color.Transparent,
            cursorColor = YettelTheme.colors.surface.selected,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        )

        // singleLine keeps a single row, so Enter does not add a newline to the name.
        TextField(
            value = name,
            onValueChange = onNameChange,
            modifier = Modifier
                .border(
                    width = Dimension.SPACING_0.dp,
                    color = YettelTheme.colors.border.textFieldBorderColor,
                    shape = RoundedCornerShape(size = Dimension.SPACING_2.dp)
                )
                .fillMaxWidth(),
            textStyle = YettelTheme.typography.bodycopy5,
            singleLine = true,
            colors = textFieldColors
        )

        Spacer(modifier = Modifier.height(Dimension.SPACING_4.dp))

        TextFieldLabel(text = emailLabel)

        Spacer(modifier = Modifier.height(Dimension.SPACING_2.dp))

        // KeyboardType.Email only changes the soft keyboard layout and does not check the input.
        // Whether sending is allowed comes from the caller through isSendEnabled.
        TextField(
            value = email,
            onValueChange = onEmailChange,
            modifier = Modifier
                .border(
                    width = Dimension.SPACING_0.dp,
                    color = YettelTheme.colors.border.textFieldBorderColor,
                    shape = RoundedCornerShape(size = Dimension.SPACING_2.dp)
                )
                .fillMaxWidth(),
            textStyle = YettelTheme.typography.bodycopy5,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email
            ),
            singleLine = true,
            colors = textFieldColors
        )

        Spacer(modifier = Modifier.height(Dimension.SPACING_8.dp))

        // The onClick lambda is rebuilt whenever name, email or onClickSend changes, so a click
        // sends the values shown at that moment. If name and email were left out of the keys, the
        // lambda would keep the first values it captured, for example empty strings.
        AppButton(
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(label = sendButtonText),
                buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
            ),
            onClick = remember(name, email, onClickSend) {
                { onClickSend(name, email) }
            },
            isDisabled = !isSendEnabled
        )

        Spacer(modifier = Modifier.height(Dimension.SPACING_4.dp))

        // Cancel forwards the caller's callback unchanged and is never disabled.
        AppButton(
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(label = cancelButtonText),
                buttonStyle = YettelTheme.styles.buttonStyle.tertiary.default.large
            ),
            onClick = onClickCancel
        )
    }
}

/**
 * Preview of both fields filled and send enabled.
 */
@Composable
@PreviewLightDark
private fun NetvillePrizeSignUpBottomSheetSendEnabledPreview() {
    PreviewWrapper {
        NetvillePrizeSignUpBottomSheetContent(
            name = "Name Surname",
            onNameChange = {},
            email = "name@mail.example",
            onEmailChange = {},
            isSendEnabled = true,
            onClickSend = { _, _ -> },
            onClickCancel = {},
            verifyDataText = "Verify your data",
            nameLabel = "Name",
            emailLabel = "Email",
            sendButtonText = "Send",
            cancelButtonText = "Cancel"
        )
    }
}

/**
 * Preview of the initial state: both fields empty and send disabled.
 */
@Composable
@PreviewLightDark
private fun PhonebagSignUpDefaultBottomSheetPreview() {
    PreviewWrapper {
        NetvillePrizeSignUpBottomSheetContent(
            name = "",
            onNameChange = {},
            email = "",
            onEmailChange = {},
            isSendEnabled = false,
            onClickSend = { _, _ -> },
            onClickCancel = {},
            verifyDataText = "Verify your data",
            nameLabel = "Name",
            emailLabel = "Email",
            sendButtonText = "Send",
            cancelButtonText = "Cancel"
        )
    }
}

/**
 * Preview of a partly filled form: a name with an empty email, and send still disabled.
 */
@Composable
@PreviewLightDark
private fun PhonebagSignUpDisabledBottomSheetPreview() {
    PreviewWrapper {
        NetvillePrizeSignUpBottomSheetContent(
            name = "Name Surname",
            onNameChange = {},
            email = "",
            onEmailChange = {},
            isSendEnabled = false,
            onClickSend = { _, _ -> },
            onClickCancel = {},
            verifyDataText = "Verify your data",
            nameLabel = "Name",
            emailLabel = "Email",
            sendButtonText = "Send",
            cancelButtonText = "Cancel"
        )
    }
}

/**
 * Caption above each text field, aligned to the start edge across the full width.
 */
@Composable
private fun TextFieldLabel(
    text: String
) {
    AppText(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Start,
        textStyle = YettelTheme.typography.bodycopy6Highlighted
    )
}

/**
 * Heading at the top of the sheet, using the heading4 style so it stands out from the field
 * captions.
 */
@Composable
private fun VerifyDataText(
    text: String
) {
    AppText(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Start,
        textStyle = YettelTheme.typography.heading4
    )
}
