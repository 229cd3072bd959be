/*
 * Renders a newsletter sign-up card with a header, four text fields, a usage-terms checkbox and a
 * sign-up button, all driven by one NewsletterSignupConfig. This composable keeps no state of its
 * own: displayed values come from the config fields, and every edit, tick or tap is sent to
 * config.onAction as a NewsletterSignupAction. The owner must apply each action and recompose with
 * new values for the change to appear. The button is enabled only when isSignupButtonEnabled
 * accepts the current values.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.newslettersignup

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.checkbox.Checkbox
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputText
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputTextConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType

/**
 * Public entry point: lays out the header, inputs, checkbox row and button in a single column,
 * reading labels and values from config and routing input back through config.onAction.
 */
@Composable
fun NewsletterSignupComponent(
    config: NewsletterSignupConfig,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here: clip comes before background so the white fill takes the
    // rounded shape, and padding comes after background so the inset sits inside the white area.
    // spacedBy puts a dp32 gap between each of the four children.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    YettelTheme.dimensions.spacing.dp16,
                ),
            ).background(
                YettelTheme.colors.surface.defaultWhite,
            ).padding(
                YettelTheme.dimensions.spacing.dp16,
            ),
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp32),
        horizontalAlignment = Alignment.Start,
    ) {
        // The header gets only the title and description strings, not the whole config.
        HeaderSection(
            title = config.labels.title,
            description = config.labels.description,
        )

        // InputSection receives the whole config because it reads the values and labels of four
        // fields and sends actions back.
        InputSection(config = config)

        // The checkbox label is plain Text beside the box, so only the box itself raises
        // ChangeUsageTermsChecked.
        Row {
            // Whatever value Checkbox passes to onClick is wrapped in ChangeUsageTermsChecked
            // unchanged; the box's checked state stays at config.usageTermsChecked until the owner
            // supplies a new value.
            Checkbox(
                onClick = {
                    config.onAction(NewsletterSignupAction.ChangeUsageTermsChecked(it))
                },
                checked = config.usageTermsChecked,
            )
            Space(width = YettelTheme.dimensions.spacing.dp12)
            Text(
                text = config.labels.usageTermsCheckbox,
                textStyle = YettelTheme.typography.bodycopy6,
            )
        }

        // isDisabled is the negation of isSignupButtonEnabled. With the preview values, for
        // example, the names are filled and the terms are ticked, but "not-matching-address"
        // differs from "matching-address", so the button is disabled. The check uses exact string
        // equality, so addresses that differ only in case or spacing also keep the button
        // disabled.
        Button(
            onClick = { config.onAction(NewsletterSignupAction.SignUp) },
            buttonConfig =
                ButtonConfig(
                    buttonType =
                        ButtonType.FullWidth(
                            label = config.labels.signupButton,
                        ),
                    buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
                ),
            isDisabled =
                !isSignupButtonEnabled(
                    firstName = config.firstName,
                    lastName = config.lastName,
                    emailAddress = config.emailAddress,
                    confirmEmailAddress = config.confirmEmailAddress,
                    termsChecked = config.usageTermsChecked,
                ),
        )
    }
}

/**
 * Stacks an icon, a title and a description top to bottom, aligned to the start edge.
 */
@Composable
private fun HeaderSection(
    title: String,
    description: String,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null contentDescription marks the letter icon as decorative, so accessibility services
        // skip it.
        Icon(
            iconConfig =
                IconConfig(
                    iconResId = R.drawable.ic_letter,
                    tint = YettelTheme.colors.icon.default,
                    size = YettelTheme.dimensions.spacing.dp40,
                    contentDescription = null,
                ),
        )
        // The vertical dp8 padding separates the title from the icon and the description. The
        // heading() semantics let screen readers treat the title as a heading when moving through
        // the screen.
        Text(
            text = title,
            textStyle = YettelTheme.typography.heading4,
            modifier =
                Modifier
                    .padding(
                        vertical = YettelTheme.dimensions.spacing.dp8,
                    ).semantics { heading() },
        )
        Text(
            text = description,
            textStyle = YettelTheme.typography.bodycopy6,
        )
    }
}

/**
 * Lays out four text fields in a fixed order: last name, first name, email and confirm email. Each
 * field uses its label as its placeholder too, and sends every text change back as its own action
 * type.
 */
@Composable
private fun InputSection(config: NewsletterSignupConfig) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Last name comes first. Each of the first three fields has dp28 bottom padding to space
        // the fields within this column.
        InputText(
            modifier =
                Modifier.padding(bottom = YettelTheme.dimensions.spacing.dp28),
            config =
                InputTextConfig(
                    label = config.labels.lastName,
                    placeholder = config.labels.lastName,
                    text = config.lastName,
                    keyboardType = KeyboardType.Text,
                    onValueChange = {
                        config.onAction(NewsletterSignupAction.ChangeLastName(it))
                    },
                ),
        )
        InputText(
            modifier =
                Modifier.padding(bottom = YettelTheme.dimensions.spacing.dp28),
            config =
                InputTextConfig(
                    label = config.labels.firstName,
                    placeholder = config.labels.firstName,
                    text = config.firstName,
                    keyboardType = KeyboardType.Text,
                    onValueChange = {
                        config.onAction(NewsletterSignupAction.ChangeFirstName(it))
                    },
                ),
        )
        // Both email fields use KeyboardType.Email so the soft keyboard offers an email layout.
        // Their contents are compared only by isSignupButtonEnabled.
        InputText(
            modifier =
                Modifier.padding(bottom = YettelTheme.dimensions.spacing.dp28),
            config =
                InputTextConfig(
                    label = config.labels.emailAddress,
                    placeholder = config.labels.emailAddress,
                    text = config.emailAddress,
                    keyboardType = KeyboardType.Email,
                    onValueChange = {
                        config.onAction(NewsletterSignupAction.ChangeEmailAddress(it))
                    },
                ),
        )
        // The confirm field has no bottom padding, because the parent column's dp32 spacing
        // already separates it from the checkbox row.
        InputText(
            config =
                InputTextConfig(
                    label = config.labels.confirmEmailAddress,
                    placeholder = config.labels.confirmEmailAddress,
                    text = config.confirmEmailAddress,
                    keyboardType = KeyboardType.Email,
                    onValueChange = {
                        config.onAction(NewsletterSignupAction.ChangeConfirmEmailAddress(it))
                    },
                ),
        )
    }
}

@PreviewLightDark
@Composable
private fun NewsletterSignupComponentPreview() {
    PreviewWrapper {
        // onAction is a no-op, so in the preview the fields and checkbox never change. The two
        // different email strings show the disabled-button state.
        NewsletterSignupComponent(
            config =
                NewsletterSignupConfig(
                    labels =
                        NewsLetterSignupLabels(
                            title = stringResource(R.string.lorem_ipsum_short),
                            description = stringResource(R.string.lorem_ipsum_medium),
                            usageTermsCheckbox = AnnotatedString(stringResource(R.string.lorem_ipsum_short)),
                            signupButton = stringResource(R.string.lorem_ipsum_short),
                            lastName = stringResource(R.string.lorem_ipsum_short),
                            firstName = stringResource(R.string.lorem_ipsum_short),
                            emailAddress = stringResource(R.string.lorem_ipsum_short),
                            confirmEmailAddress = stringResource(R.string.lorem_ipsum_short),

                        ),
                    emailAddress = "not-matching-address",
                    confirmEmailAddress = "matching-address",
                    usageTermsChecked = true,
                    firstName = "NA",
                    lastName = "ama",
                    onAction = {},
                ),
        )
    }
}

// All fields filled, both e-mail addresses equal and the usage terms accepted.
private fun isSignupButtonEnabled(
    firstName: String,
    lastName: String,
    emailAddress: String,
    confirmEmailAddress: String,
    termsChecked: Boolean,
): Boolean =
    firstName.isNotEmpty() &&
        lastName.isNotEmpty() &&
        emailAddress.isNotEmpty() &&
        confirmEmailAddress.isNotEmpty() &&
        emailAddress == confirmEmailAddress &&
        termsChecked
