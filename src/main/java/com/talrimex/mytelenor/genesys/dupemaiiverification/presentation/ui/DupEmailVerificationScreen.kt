/*
 * Shows one step of a segmented flow where the user types an email address twice, and reports the
 * first value to the caller when they continue. DupEmailVerificationScreen collects the view
 * model's email and confirmEmail flows and passes plain values and callbacks down to
 * ScreenContent. ScreenContent lays out the stepper top bar, a scrolling form and a bottom
 * Continue button. FormContent and HeaderPart hold no state: each keystroke goes up through
 * onEmailChange or onConfirmEmailChange and comes back as a new value from the model. Only the
 * first field's value leaves the screen through onContinue.
 */
package com.talrimex.mytelenor.genesys.dupemaiiverification.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.segmentstepper.SegmentStepperBar
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.segmentstepper.SegmentStepperConfig
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.fadingbottomoverlay.FadingBottomOverlay
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputText
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputTextConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.dupemaiiverification.presentation.viewmodels.DupEmailVerificationViewModel
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * step and steps go unchanged into the stepper config as activeIndex and total. The model defaults
 * to a Hilt-provided view model, so callers normally pass only the callbacks and step numbers.
 */
@Composable
fun DupEmailVerificationScreen(
    onClose: () -> Unit,
    step: Int,
    steps: Int,
    onContinue: (email: String) -> Unit,
    model: DupEmailVerificationViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED by
    // default, so the fields show the last value collected before that point.
    val email = model.email.collectAsStateWithLifecycle()
    val confirmEmail = model.confirmEmail.collectAsStateWithLifecycle()

    // The onContinue lambda reads email.value when the button is clicked, not when the lambda is
    // built. This means it sends the latest collected email rather than the value from an earlier
    // composition.
    ScreenContent(
        onClose = onClose,
        config = SegmentStepperConfig(
            activeIndex = step,
            total = steps,
            selectedColor = YettelTheme.colors.surface.selected,
            secondaryColor = YettelTheme.colors.surface.secondary,
        ),
        email = email.value,
        confirmEmail = confirmEmail.value,
        onEmailChange = model::onEmailChange,
        onConfirmEmailChange = model::onConfirmEmailChange,
        onContinue = { onContinue(email.value) },
    )
}

/**
 * Takes plain values and callbacks instead of the view model, so the preview can render it with no
 * dependencies. email and confirmEmail default to empty strings.
 */
@Composable
internal fun ScreenContent(
    onClose: () -> Unit,
    config: SegmentStepperConfig,
    onEmailChange: (String) -> Unit,
    onConfirmEmailChange: (String) -> Unit,
    email: String = "",
    confirmEmail: String = "",
    onContinue: () -> Unit,
) {
    // The Scaffold's innerPadding, which makes room for the stepper top bar, is applied to the
    // form item below rather than to the overlay.
    Scaffold(
        topBar = {
            SegmentStepperBar(config = config, onClose = { onClose() })
        },
        containerColor = YettelTheme.colors.background.fullPage,
    ) { innerPadding ->
        FadingBottomOverlay(
            modifier = Modifier.background(YettelTheme.colors.background.fullPage),
            content = {
                Button(
                    onClick = onContinue,
                    buttonConfig = ButtonConfig(
                        buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
                        buttonType = ButtonType.FullWidth(label = stringProvider(R.string.dup_email_verification_screen_continue_button)),
                    ),
                )
            },
            lazyContent = {
                item {

                    // The header and both fields form a single lazy item, so they scroll together
                    // as one block above the button area.
                    FormContent(
                        email = email,
                        confirmEmail = confirmEmail,
                        onEmailChange = onEmailChange,
                        onConfirmEmailChange = onConfirmEmailChange,
                        modifier = Modifier.padding(innerPadding),
                    )
                }
            },
        )
    }
}


/**
 * Renders the first of four steps with empty fields and no-op callbacks, in light and dark themes.
 */
@PreviewLightDark
@Composable
private fun DupEmailVerificationScreenPreview() {
    FeaturePreviewWrapper {
        ScreenContent(
            onClose = {},
            config = SegmentStepperConfig(
                activeIndex = 0,
                total = 4,
                selectedColor = YettelTheme.colors.surface.selected,
                secondaryColor = YettelTheme.colors.surface.secondary,
            ),
            email = "",
            confirmEmail = "",
            onContinue = {},
            onEmailChange = {},
            onConfirmEmailChange = {},
        )
    }
}

/**
 * Displays only what it is given. The text fields are controlled, so typed characters appear only
 * after the callbacks update the model and the new values come back down.
 */
@Composable
private fun FormContent(
    email: String,
    confirmEmail: String,
    onEmailChange: (String) -> Unit,
    onConfirmEmailChange: (String) -> Unit,
    modifier: Modifier = Modifier,

) {
    val spacing = YettelTheme.dimensions.spacing
    // The caller's modifier comes first and this padding is added to it. The top-bar inset and the
    // 16dp/24dp form padding therefore stack rather than replace each other.
    Column(
        modifier = modifier.padding(
            horizontal = spacing.dp16,
            vertical = spacing.dp24
        ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(spacing.dp24)
    ) {
        HeaderPart()
        // Uses an email keyboard, and its text is bound to the value collected from the model.
        InputText(
            config = InputTextConfig(
                label = stringProvider(R.string.dup_email_verification_screen_email_label),
                placeholder = stringProvider(R.string.dup_email_verification_screen_email_placeholder),
                keyboardType = KeyboardType.Email,
                text = email,
                onValueChange = onEmailChange
            )
        )
        // Same settings as the first field, but with its own label and placeholder, and bound to
        // the confirmation value and callback.
        InputText(
            config = InputTextConfig(
                label = stringProvider(R.string.dup_email_verification_screen_email_again_label),
                placeholder = stringProvider(R.string.dup_email_verification_screen_email_again_label_placeholder),
                keyboardType = KeyboardType.Email,
                text = confirmEmail,
                onValueChange = onConfirmEmailChange
            )
        )
    }

}

/**
 * Title and subtitle are separated by a fixed 16dp space. The parent column's 24dp spacing then
 * separates this block from the fields.
 */
@Composable
private fun HeaderPart() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringProvider(R.string.dup_email_verification_screen_title),
            textStyle = YettelTheme.typography.heading4,
            color = YettelTheme.colors.text.default,
        )
        Space(
            height = YettelTheme.dimensions.spacing.dp16
        )
        Text(
            text = stringProvider(R.string.dup_email_verification_screen_subtitle),
            textStyle = YettelTheme.typography.bodycopy6,
            color = YettelTheme.colors.text.default,
        )
    }
}
