/*
 * Shows a full-screen success message: a title and a centered description in the middle of the
 * screen, with a full-width primary button at the bottom that reports taps to the caller. The
 * outer column fills the screen. The inner column takes the height the button leaves free, which
 * pushes the button to the bottom edge. A private preview renders the screen across screen sizes,
 * font scales and light and dark themes.
 */
package com.talrimex.mytelenor.genesys.success.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * Holds no state of its own: the caller supplies both texts and decides what a tap does through
 * onNextClick. The caller's modifier comes first in the chain, ahead of the size, background and
 * padding set here.
 */
@Composable
fun SuccessScreen(
    title: String,
    description: String,
    onNextClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // Background comes before padding in the modifier chain, so the fullPage color fills the whole
    // screen, including the 16dp inset.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(YettelTheme.colors.background.fullPage)
            .padding(YettelTheme.dimensions.spacing.dp16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this column all height left once the button is measured, so Center
        // places the texts mid-way in that space rather than mid-screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = title, textStyle = YettelTheme.typography.heading4)
            Space(height = YettelTheme.dimensions.spacing.dp8)
            // textAlign centers each wrapped line of the description, while the parent's
            // horizontal alignment only centers the block as a whole.
            Text(
                text = description, textStyle = YettelTheme.typography.bodycopy6,
                textAlign = TextAlign.Center,
            )
        }

        // Declared after the weighted column, so it stays at the bottom whatever the text length.
        Button(
            onClick = onNextClick,
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(
                    label = stringProvider(R.string.success_next_button),
                ),
                buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
            ),
        )
    }
}

@PreviewScreenSizes
@PreviewFontScale
@PreviewLightDark
@Composable
private fun SuccessScreenPreview() {
    FeaturePreviewWrapper {
        // The empty callback means a tap in the preview does nothing.
        SuccessScreen(
            title = "Successful purchase",
            description = "We will activate your TV service within 24 hours.",
            onNextClick = { },
        )
    }
}
