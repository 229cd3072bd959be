/*
 * Draws the onboarding welcome step. A background picture chosen by the onboarding type fills the
 * screen, and a rounded, scrollable card on top of it shows a success image, the type's localized
 * welcome text and two equal-width buttons. Dismiss closes the hosting activity directly, while
 * next hands control back to the caller through onNextClicked, so the caller decides what follows.
 * The screen must be hosted by OnboardActivity, because it fetches that activity from the
 * composition.
 */
package com.talrimex.mytelenor.genesys.flow.onboard.view.compose

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.flow.onboard.controller.OnboardActivity
import com.talrimex.mytelenor.genesys.flow.onboard.localization.OnboardLocalizationKey
import com.talrimex.mytelenor.genesys.flow.onboard.model.OnboardType
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun OnboardWelcomeScreen(onboardType: OnboardType, onNextClicked: () -> Unit) {
    // The cast throws if the composition has no activity or the activity is of another type, so
    // the screen cannot be shown outside OnboardActivity.
    val activity: OnboardActivity = LocalActivity.current as OnboardActivity
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {

        // The bottom padding equals the navigation bar inset, so the picture stops above that bar.
        // FillBounds stretches the picture to the box without keeping its aspect ratio, and the
        // null description leaves it out of accessibility.
        Image(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    bottom = WindowInsets.navigationBars
                        .asPaddingValues()
                        .calculateBottomPadding()
                ),
            painter = painterResource(onboardType.backgroundResource),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
        // Modifier order matters here. The first 16.dp padding acts as a margin outside the
        // rounded background, and the 32.dp horizontal padding after it insets the content inside
        // the card. Scrolling is applied last, so only the content scrolls inside the card when it
        // is taller than the screen.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .background(
                    color = YettelTheme.colors.background.fullPage,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 32.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The 64.dp top padding spaces the image from the card's top edge.
            Image(
                modifier = Modifier
                    .padding(top = 64.dp),
                painter = painterResource(R.drawable.success),
                contentDescription = "",
            )
            Space(height = 32.dp)

            // The text key comes from the onboarding type, so each type shows its own welcome
            // message with the same layout.
            AppText(
                text = onboardType.welcomeTextKey.localized(),
                textStyle = YettelTheme.typography.heading5,
                modifier = Modifier.fillMaxWidth()
            )

            // Each button has weight 1f, so the two buttons split equally the row width left over
            // after the 10.dp spacer.
            Row(
                modifier = Modifier.padding(vertical = 32.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Dismiss closes the activity itself rather than calling a callback, so the code
                // that shows this screen never sees this click.
                AppButton(
                    buttonConfig = ButtonConfig(
                        buttonType = ButtonType.Fluid(
                            label = OnboardLocalizationKey.DISMISS_BTN_TEXT.localized()
                        ),
                        buttonStyle = YettelTheme.styles.buttonStyle.secondary.default.large
                    ),
                    onClick = { activity.closeActivity() },
                    modifier = Modifier.weight(1f)
                )
                Space(width = 10.dp)
                // Next only invokes the caller's callback, and this screen keeps no state about
                // the flow's progress.
                AppButton(
                    buttonConfig = ButtonConfig(
                        buttonType = ButtonType.Fluid(
                            label = OnboardLocalizationKey.NEXT_BTN_TEXT.localized()
                        ),
                        buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
                    ),
                    onClick = onNextClicked,
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}
