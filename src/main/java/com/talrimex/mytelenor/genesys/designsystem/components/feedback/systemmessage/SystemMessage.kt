/*
 * Renders a full-screen system message for a loading, success or error state, driven entirely by
 * one SystemMessageConfig. SystemMessage first resolves two accessibility strings from the
 * config's state. It then passes up to two buttons as FadingBottomOverlay's content and the
 * message body as a single lazyContent item drawn by MessageContent. The state decides both which
 * accessibility texts are used and whether buttons appear: in LOADING no button is drawn even when
 * configured. Three previews render sample messages inside PreviewWrapper at several font scales
 * and in light and dark themes.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.systemmessage

import com.talrimex.mytelenor.genesys.designsystem.components.feedback.systemmessage.sample.SystemMessageErrorSample
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.systemmessage.sample.SystemMessageLoadingSample
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.systemmessage.sample.SystemMessageSuccessSample
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.fadingbottomoverlay.FadingBottomOverlay
import com.talrimex.mytelenor.genesys.designsystem.components.lottie.Lottie
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType

/**
 * A system message is a message displayed by the system, a general message to communicate to the user.
 * A system message can be a success, loading or error type, to match the state of a flow or a process in a full screen.
 * A system message has an animated icon and an optional subtitle, and it can have up to two buttons.
 *
 * @param systemMessageConfig configure the layout and behaviour of the system message.
 * @param modifier modifier to be applied on the outer element.
 */
@Composable
fun SystemMessage(
    systemMessageConfig: SystemMessageConfig,
    modifier: Modifier = Modifier,
) {
    // Resolved once per composition and passed down so the title can announce the current state;
    // it is null whenever accessibilityConfig is null.
    val stateDescription = loadStateDescription(systemMessageConfig)
    // Same lookup for the animation; for example, state ERROR with an accessibilityConfig yields
    // its errorIconDescription, while a null accessibilityConfig yields null, which MessageContent
    // turns into an empty string.
    val iconContentDescription = loadIconContentDescriptionFromConfig(systemMessageConfig)

    FadingBottomOverlay(
        modifier = modifier,
        content = {
            // Buttons are hidden while loading
            if (systemMessageConfig.state != SystemMessageState.LOADING) {
                // spacedBy adds the theme's dp16 gap only between children, so a single button
                // gets no extra space around it.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp16),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The primary button is drawn only when primaryButtonConfig is non-null, in
                    // the primary large style and at full width.
                    systemMessageConfig.primaryButtonConfig?.let {
                        Button(
                            onClick = it.onClick,
                            buttonConfig = ButtonConfig(
                                buttonType = ButtonType.FullWidth(label = it.text),
                                buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
                            ),
                        )
                    }

                    // The secondary button sits below the primary one in the tertiary style.
                    // Either button may be present without the other, and when both are null the
                    // Column stays empty.
                    systemMessageConfig.secondaryButtonConfig?.let {
                        Button(
                            onClick = it.onClick,
                            buttonConfig = ButtonConfig(
                                buttonType = ButtonType.FullWidth(label = it.text),
                                buttonStyle = YettelTheme.styles.buttonStyle.tertiary.default.large,
                            ),
                        )
                    }
                }
            }
        },
        lazyContent = {
            item {
                // The whole body is one lazy item, so the animation, title and subtitle are laid
                // out together as a unit rather than as separate list entries.
                MessageContent(
                    stateDescription = stateDescription,
                    config = systemMessageConfig,
                    iconContentDescription = iconContentDescription,
                )
            }
        }
    )
}

/**
 * The annotations make each preview render at several font scales and in both light and dark mode;
 * the other two previews repeat this for the success and error samples.
 */
@Composable
@PreviewFontScale
@PreviewLightDark
private fun SystemMessageLoadingPreview() {
    PreviewWrapper {
        SystemMessageLoadingSample()
    }
}

@Composable
@PreviewFontScale
@PreviewLightDark
private fun SystemMessageSuccessPreview() {
    PreviewWrapper {
        SystemMessageSuccessSample()
    }
}

@Composable
@PreviewFontScale
@PreviewLightDark
private fun SystemMessageErrorPreview() {
    PreviewWrapper {
        SystemMessageErrorSample()
    }
}

/**
 * Maps the state to its matching icon description. Because the when is used as a value, adding a
 * new SystemMessageState makes this fail to compile until a branch is added.
 */
private fun loadIconContentDescriptionFromConfig(config: SystemMessageConfig): String? {
    return when (config.state) {
        SystemMessageState.LOADING -> config.accessibilityConfig?.loadingIconDescription
        SystemMessageState.ERROR -> config.accessibilityConfig?.errorIconDescription
        SystemMessageState.SUCCESS -> config.accessibilityConfig?.successIconDescription
    }
}

/**
 * Parallel mapping for the state description, with the same rule that a null accessibilityConfig
 * gives null for every state.
 */
private fun loadStateDescription(systemMessageConfig: SystemMessageConfig): String? {
    return when (systemMessageConfig.state) {
        SystemMessageState.LOADING -> systemMessageConfig.accessibilityConfig?.loadingStateDescription
        SystemMessageState.SUCCESS -> systemMessageConfig.accessibilityConfig?.successStateDescription
        SystemMessageState.ERROR -> systemMessageConfig.accessibilityConfig?.errorStateDescription
    }
}

@Composable
private fun MessageContent(
    iconContentDescription: String?,
    config: SystemMessageConfig,
    stateDescription: String?,
    modifier: Modifier = Modifier
) {
    // The Box fills the available space and paints the full-page background behind the message.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = YettelTheme.colors.background.fullPage),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = YettelTheme.dimensions.spacing.dp16),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // A fixed dp80 top offset places the animation below the top edge.
            Spacer(modifier = Modifier.height(YettelTheme.dimensions.spacing.dp80))

            // The animation is always 180dp square, and it loops only when lottieConfig.isInfinite
            // is true.
            Lottie(
                rawRes = config.lottieConfig.resId,
                modifier = Modifier
                    .size(180.dp)
                    .semantics {
                        // A null description is replaced with an empty string, so this semantics
                        // block always assigns a String.
                        contentDescription = iconContentDescription.orEmpty()
                        role = Role.Image
                    },
                infinite = config.lottieConfig.isInfinite
            )

            Text(
                text = config.title,
                textStyle = YettelTheme.typography.heading3,
                textAlign = TextAlign.Center,
                color = YettelTheme.colors.text.default,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        // Marks the title as a heading. The state description is set only when one
                        // was resolved, so a missing value leaves the property unset rather than
                        // assigning null.
                        heading()
                        stateDescription?.let {
                            this.stateDescription = it
                        }
                    }
            )

            // The subtitle and its leading dp16 spacer are both skipped when subtitle is null, so
            // the title is not followed by a stray gap.
            config.subtitle?.let { subtitle ->
                Spacer(modifier = Modifier.height(YettelTheme.dimensions.spacing.dp16))

                Text(
                    text = subtitle,
                    textStyle = YettelTheme.typography.bodycopy6,
                    textAlign = TextAlign.Center,
                    color = YettelTheme.colors.text.default,
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            // The weighted spacer takes whatever height the Column has left, which keeps the
            // animation, title and subtitle pinned to the top.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
