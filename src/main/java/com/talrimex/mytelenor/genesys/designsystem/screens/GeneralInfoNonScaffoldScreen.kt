/*
 * Renders a full-screen information page with an image, a centred title and an optional body at
 * the top, and a stack of full-width buttons pinned to the bottom. The outer column fills the
 * available space and paints the theme's full-page background. A weighted spacer between the upper
 * content column and the button column takes up the leftover height. The primary button is always
 * shown. The secondary and tertiary buttons appear only when both their label and their click
 * handler are supplied.
 */
package com.talrimex.mytelenor.genesys.designsystem.screens

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType

/**
 * Draws the page without a scaffold. The caller's modifier is applied to the outer column before
 * the fill and background modifiers, so any size or padding it sets takes effect first.
 */
@Composable
fun GeneralInfoNonScaffoldScreen(
    @DrawableRes imageRes: Int,
    title: String,
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    body: String? = null,
    secondaryButtonText: String? = null,
    tertiaryButtonText: String? = null,
    onSecondaryButtonClick: (() -> Unit)? = null,
    onTertiaryButtonClick: (() -> Unit)? = null
) {
    // Centres both inner columns horizontally. Nothing in this column scrolls, so content taller
    // than the screen is not reachable by scrolling.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(YettelTheme.colors.background.fullPage),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The 40dp side inset applies only to the image and texts, which keeps them narrower than
        // the buttons below.
        Column(
            modifier = Modifier.padding(horizontal = 40.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is drawn at its intrinsic size from the resource. The 80dp top padding
            // sets its distance from the top of the screen.
            Image(
                painterResource(id = imageRes),
                contentDescription = "",
                modifier = Modifier.padding(top = 80.dp),

                )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = title,
                textStyle = YettelTheme.typography.heading4,
                textAlign = TextAlign.Center,
            )
            // When the body is null, its 8dp gap is skipped too, so no stray space is left under
            // the title.
            if (body != null) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = body,
                    textStyle = YettelTheme.typography.bodycopy6,
                    textAlign = TextAlign.Center
                )
            }
        }
        // The weighted spacer is measured after the unweighted siblings and receives all remaining
        // height, which pushes the buttons to the bottom. If the content already fills the height,
        // it gets none.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.Start

        ) {

            // The primary button is unconditional, so every use of this screen shows at least one
            // button.
            Button(
                onClick = onPrimaryButtonClick,
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(label = primaryButtonText),
                    buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
                )
            )
            // Both the handler and the label must be non-null. Passing only one of them renders
            // nothing, and no error is raised.
            if (onSecondaryButtonClick != null) {
                if (secondaryButtonText != null) {
                    Button(
                        onClick = onSecondaryButtonClick,
                        buttonConfig = ButtonConfig(
                            buttonType = ButtonType.FullWidth(label = secondaryButtonText),
                            buttonStyle = YettelTheme.styles.buttonStyle.secondary.default.large
                        )
                    )
                }
            }
            if (onTertiaryButtonClick != null) {
                if (tertiaryButtonText != null) {
                    Button(
                        onClick = onTertiaryButtonClick,
                        buttonConfig = ButtonConfig(
                            buttonType = ButtonType.FullWidth(label = tertiaryButtonText),
                            buttonStyle = YettelTheme.styles.buttonStyle.tertiary.default.large
                        )
                    )
                }
            }
            // spacedBy also inserts 16dp before this spacer, so the last button ends 28dp above
            // the column's bottom edge (16 + 12).
            Spacer(modifier = Modifier.height(12.dp))

        }
    }
}

/**
 * The stacked preview annotations render this sample once for each configured font scale, screen
 * size and light/dark mode. All optional slots are filled so the full layout can be checked.
 */
@PreviewFontScale
@PreviewScreenSizes
@PreviewLightDark
@Composable
private fun GeneralInfoScreenNonScaffoldPreview() {
    PreviewWrapper{
        GeneralInfoNonScaffoldScreen(
            imageRes = R.drawable.something_wrong,
            title = "Something wrong",
            body = "This is the right place for some text to support the user or give further information",
            primaryButtonText = "Button text",
            secondaryButtonText = "Button text",
            tertiaryButtonText = "Button text",
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {},
            onTertiaryButtonClick = {}
        )
    }
}
