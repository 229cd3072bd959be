/*
 * Renders a sign-up bottom sheet whose name and email fields are driven by
 * PhonebagSignUpViewModel. The public entry point logs an analytics event, collects the view
 * model's name, email and send-enabled flows, resolves localized strings and hands everything to a
 * stateless content composable. Edits go back through the view model's onNameChange and
 * onEmailChange, which update the flows that then recompose the fields. Send and Cancel taps go
 * straight to the caller's callbacks. Previews feed the content composable fixed values so it
 * renders without a view model.
 */
package com.talrimex.mytelenor.genesys.view.compose.phonebag

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.BottomSheetEvent
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.viewmodel.phonebag.PhonebagSignUpViewModel

/**
 * Bottom sheet that lets users optionally provide their name and email.
 */
@Composable
fun PhonebagSignUpBottomSheet(
    viewModel: PhonebagSignUpViewModel,
    onClickSend: (name: String, email: String) -> Unit,
    onClickCancel: () -> Unit
) {
    // One manager supplies both the analytics label and the on-screen strings, so the logged event
    // and the visible heading come from the same localisation key.
    val localisationManager = DependencyFactory.localisationManager

    // Keyed on Unit, so the event is logged when the sheet enters composition and not again on
    // recomposition. It fires again only if the sheet leaves and re-enters composition.
    LaunchedEffect(Unit) {
        AnalyticsManager.logAppEvent(
            BottomSheetEvent(localisationManager.getText(PhonebagKeys.PHONEBAG_SIGNUP_VERIFY_DATA.key))
        )
    }

    // Dark mode comes from ThemeManager, not from the system setting. The previews below use
    // isSystemInDarkTheme instead, so PreviewLightDark can switch them.
    YettelTheme(darkTheme = ThemeManager.isDark()) {
        // Flows are collected only while the lifecycle is at least STARTED. Each emitted value
        // recomposes this theme lambda and passes the new values into the content.
        val name by viewModel.name.collectAsStateWithLifecycle()
        val email by viewModel.email.collectAsStateWithLifecycle()
        val isSendEnabled by viewModel.isSendEnabled.collectAsStateWithLifecycle()

        // These lookups run on every recomposition of this lambda, such as each keystroke, because
        // their results are not remembered.
        val verifyDataText = localisationManager.getText(PhonebagKeys.PHONEBAG_SIGNUP_VERIFY_DATA.key)
        val sendText = localisationManager.getText(PhonebagKeys.PHONEBAG_SIGNUP_SEND_BUTTON.key)
        val nameLabel = localisationManager.getText(PhonebagKeys.PHONEBAG_SIGNUP_NAME.key)
        val emailLabel = localisationManager.getText(PhonebagKeys.PHONEBAG_SIGNUP_EMAIL.key)
        val cancelText = localisationManager.getText(PhonebagKeys.PHONEBAG_SIGNUP_CANCEL_BUTTON.key)

        // Method references keep the content unaware of the view model, so it can be previewed
        // with plain values.
        PhonebagSignUpBottomSheetContent(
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
            sendText = sendText,
            cancelText = cancelText
        )
    }
}

/**
 * Stateless layout that shows exactly the name and email it receives and reports edits through the
 * callbacks without storing them. The text fields change only when the caller feeds the new value
 * back. Whether Send is enabled is decided entirely by the caller; no validation happens here.
 */
@Composable
internal fun PhonebagSignUpBottomSheetContent(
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
    sendText: String,
    cancelText: String
) {
    // The background covers the whole column, and the transparent field backgrounds below let it
    // show through.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(YettelTheme.colors.background.fullPage)
            .padding(Dimension.SPACING_6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerifyDataText(text = verifyDataText)

        // Vertical rhythm: SPACING_6 after the heading, SPACING_2 between each label and its
        // field, SPACING_4 between fields and between buttons, SPACING_8 before Send.
        Spacer(modifier = Modifier.height(Dimension.SPACING_6.dp))

        TextFieldLabel(text = nameLabel)
        Spacer(modifier = Modifier.height(Dimension.SPACING_2.dp))
        // onValueChange must lead to a new name value being passed in. Otherwise typed characters
        // disappear on the next recomposition, because the field displays only the value it is
        // given.
        OutlinedTextField(
            value = name,
            onValueChange = onNameChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = YettelTheme.typography.bodycopy5,
            shape = RoundedCornerShape(YettelTheme.dimensions.cornerRadius.medium),
            singleLine = true,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = YettelTheme.colors.text.default,
                backgroundColor = Color.Transparent,
                cursorColor = YettelTheme.colors.surface.selected,
                focusedBorderColor = YettelTheme.colors.border.selected,
                unfocusedBorderColor = YettelTheme.colors.border.default
            )
        )

        Spacer(modifier = Modifier.height(Dimension.SPACING_4.dp))

        TextFieldLabel(text = emailLabel)
        Spacer(modifier = Modifier.height(Dimension.SPACING_2.dp))
        // KeyboardType.Email only selects the soft keyboard layout and does not reject malformed
        // addresses. Its colors and shape match the name field, so a styling change to one field
        // should be mirrored in the other.
        OutlinedTextField(
            value = email,
            onValueChange = onEmailChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = YettelTheme.typography.bodycopy5,
            shape = RoundedCornerShape(YettelTheme.dimensions.cornerRadius.medium),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = YettelTheme.colors.text.default,
                backgroundColor = Color.Transparent,
                cursorColor = YettelTheme.colors.surface.selected,
                focusedBorderColor = YettelTheme.colors.border.selected,
                unfocusedBorderColor = YettelTheme.colors.border.default
            )
        )

        Spacer(modifier = Modifier.height(Dimension.SPACING_8.dp))

        // The click lambda is rebuilt on each recomposition, so a tap sends the name and email
        // currently shown. isDisabled inverts the caller's enabled flag; for example,
        // isSendEnabled false disables the button.
        AppButton(
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(sendText),
                buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
            ),
            onClick = { onClickSend(name, email) },
            isDisabled = !isSendEnabled
        )

        Spacer(modifier = Modifier.height(Dimension.SPACING_4.dp))

        // No isDisabled is passed, so Cancel uses AppButton's default for that parameter whatever
        // the fields contain.
        AppButton(
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(cancelText),
                buttonStyle = YettelTheme.styles.buttonStyle.tertiary.default.large
            ),
            onClick = onClickCancel
        )
    }
}

/**
 * Heading at the top of the sheet, start-aligned across the full width.
 */
@Composable
private fun VerifyDataText(text: String) {
    AppText(
        text = text,
        textStyle = YettelTheme.typography.heading4,
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Start
    )
}

/**
 * Label placed above each text field, using a highlighted body style so it stands apart from the
 * field's own text.
 */
@Composable
private fun TextFieldLabel(text: String) {
    AppText(
        text = text,
        textStyle = YettelTheme.typography.bodycopy6Highlighted,
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Start
    )
}

/**
 * PreviewLightDark renders each preview twice, in light and dark mode. This one shows empty fields
 * with Send disabled.
 */
@PreviewLightDark
@Composable
private fun PhonebagSignUpDefaultBottomSheetPreview() {
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        PhonebagSignUpBottomSheetContent(
            name = "",
            onNameChange = {},
            email = "",
            onEmailChange = {},
            isSendEnabled = false,
            onClickSend = { _, _ -> },
            onClickCancel = {},
            verifyDataText = "Do you want your MyTelenor details in the email newsletter?",
            nameLabel = "First name, last name",
            emailLabel = "Email",
            sendText = "Send",
            cancelText = "Go ahead without signing up"
        )
    }
}

/**
 * Receives the same inputs as the preview above: empty fields and Send disabled.
 */
@PreviewLightDark
@Composable
private fun PhonebagSignUpDisabledBottomSheetPreview() {
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        PhonebagSignUpBottomSheetContent(
            name = "",
            onNameChange = {},
            email = "",
            onEmailChange = {},
            isSendEnabled = false,
            onClickSend = { _, _ -> },
            onClickCancel = {},
            verifyDataText = "Do you want your MyTelenor details in the email newsletter?",
            nameLabel = "First name, last name",
            emailLabel = "Email",
            sendText = "Send",
            cancelText = "Go ahead without signing up"
        )
    }
}

/**
 * Filled fields with Send enabled. The callbacks do nothing, so typing in an interactive preview
 * leaves the fields unchanged.
 */
@PreviewLightDark
@Composable
private fun PhonebagSignUpBottomSheetSendEnabledPreview() {
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        PhonebagSignUpBottomSheetContent(
            name = "John Doe",
            onNameChange = {},
            email = "john@mail.example",
            onEmailChange = {},
            isSendEnabled = true,
            onClickSend = { _, _ -> },
            onClickCancel = {},
            verifyDataText = "Do you want your MyTelenor details in the email newsletter?",
            nameLabel = "First name, last name",
            emailLabel = "Email",
            sendText = "Send",
            cancelText = "Go ahead without signing up"
        )
    }
}
