/*
 * Draws a full-screen welcome screen for the spot finder flow: a cropped background image fills
 * the box, and a column over its lower part fades from transparent to navy behind a localized
 * title, body text and two actions. Composing the screen logs a screen event. Its two callbacks
 * are passed to a private button group, where the try callback drives a full-width primary button
 * and the close callback a clickable line of text. A preview renders the screen inside the theme
 * in light and dark variants.
 */
package com.talrimex.mytelenor.genesys.flow.spotfinder.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.common.LogScreenEvent
import com.talrimex.mytelenor.genesys.flow.spotfinder.localization.SpotFinderKeys
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

/**
 * Share of the parent's height given to the gradient column; with 0.7f the fade starts 30 percent
 * down from the top of the screen.
 */
private const val GRADIENT_HEIGHT = 0.7f

/**
 * Stacks the primary button above the close text, left-aligned at full width, with medium padding
 * below the close text.
 */
@Composable
private fun SpotFinderButtons(
    onPrimaryClick: () -> Unit,
    primaryText: String,
    onCloseClick: () -> Unit,
    closeText: String,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = YettelTheme.dimensions.spacing.medium),
    ) {
        AppButton(
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(primaryText),
                buttonStyle = YettelTheme.styles.buttonStyle.primary.lime.large,
            ),
            onClick = { onPrimaryClick() },
            modifier = Modifier,
        )
        Space(height = YettelTheme.dimensions.spacing.large)
        // The close action is plain text made clickable; passing null for the interaction source
        // and indication means no ripple or press feedback is drawn.
        AppText(
            text = closeText,
            textStyle = YettelTheme.typography.heading5,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = null,
                    indication = null,
                    onClick = onCloseClick,
                ),
            color = YettelTheme.colors.text.buttonLime,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The callbacks run only on taps; the modifier is applied to the outer box ahead of its fill and
 * inset modifiers.
 */
@Composable
fun SpotFinderLanding(
    onCloseClick: () -> Unit,
    onTryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Reports this screen under its analytics name as part of composing the screen.
    LogScreenEvent(ScreenName.PROSPECT_PARKING_WELCOME)
    // navigationBarsPadding keeps the bottom content above the system navigation bar, and
    // BottomCenter pins the gradient column to the bottom of the box.
    Box(
        modifier = modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Drawn first so it stays behind the column; Crop scales the image to cover the box and
        // cuts off its edges rather than leaving bars, and the null description treats it as
        // decorative.
        Image(
            painter = painterResource(id = R.drawable.spotfinder_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Padding comes after the background, so the gradient spans the full width while the text
        // and buttons are inset; Arrangement.Bottom pushes them to the opaque lower end of the
        // fade, behind the white text.
        Column(
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxHeight(GRADIENT_HEIGHT)
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            RawColor.navy950.copy(alpha = 0f),
                            RawColor.navy950,
                        ),
                    ),
                )
                .padding(horizontal = YettelTheme.dimensions.spacing.medium),
        ) {
            AppText(
                text = localize(SpotFinderKeys.SPOT_FINDER_ONBOARDING_TITLE),
                textStyle = YettelTheme.typography.heading4,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = YettelTheme.dimensions.spacing.small),
                color = YettelTheme.colors.text.defaultWhite,
                textAlign = TextAlign.Center,
            )
            // The extra-large bottom padding separates the body text from the buttons.
            AppText(
                text = localize(SpotFinderKeys.SPOT_FINDER_ONBOARDING_TXT),
                textStyle = YettelTheme.typography.bodycopy5,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = YettelTheme.dimensions.spacing.extraLarge),
                color = YettelTheme.colors.text.defaultWhite,
                textAlign = TextAlign.Center,
            )

            // Labels are localized here and passed down as plain strings.
            SpotFinderButtons(
                onPrimaryClick = onTryClick,
                primaryText = localize(SpotFinderKeys.SPOT_FINDER_ONBOARDING_PRIMARY_BUTTON),
                onCloseClick = onCloseClick,
                closeText = localize(SpotFinderKeys.SPOT_FINDER_ONBOARDING_CLOSE_BUTTON),
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun SpotFinderLandingPreview() {
    // The theme follows the system dark setting, so the light and dark previews render
    // differently.
    YettelTheme(isSystemInDarkTheme()) {
        SpotFinderLanding(
            onCloseClick = {},
            onTryClick = {},
        )
    }
}
