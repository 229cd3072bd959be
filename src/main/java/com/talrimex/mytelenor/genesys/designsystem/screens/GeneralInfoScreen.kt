/*
 * Builds a full-page information screen from a GeneralInfoProps value: an image, a centred title
 * and an optional description at the top, and up to three stacked full-width buttons at the
 * bottom. GeneralInfoScreen lays out the page and passes the image and text to HeaderSection and
 * the button labels to ActionsSection. Whether each button appears depends on whether its label is
 * present. Each button reports back only through onAction with a fixed GeneralInfoAction value, so
 * the caller handles every tap.
 */
package com.talrimex.mytelenor.genesys.designsystem.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.annotations.InternalDSApi
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType

/**
 * Holds no state of its own: the caller supplies all content through props and reacts to taps
 * through onAction, and modifier applies only to the Scaffold.
 */
@Composable
@InternalDSApi
fun GeneralInfoScreen(
    props: GeneralInfoProps,
    onAction: (GeneralInfoAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The background is applied before padding(innerPadding), so the page colour also fills the
    // inset area while the content stays inside it.
    Scaffold(modifier = modifier) { innerPadding ->
        Column(
            Modifier
                .fillMaxSize()
                .background(YettelTheme.colors.background.fullPage)
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HeaderSection(props.image, props.title, props.description)
            // This weighted spacer takes all leftover height in the full-size column, which pushes
            // the actions to the bottom edge and keeps the header at the top.
            Spacer(Modifier.weight(1f))
            ActionsSection(props.buttons, onAction)
        }
    }
}

/**
 * Shows one button per non-null label, in the fixed order primary, secondary, tertiary, each with
 * its matching large style.
 */
@Composable
private fun ActionsSection(
    buttons: GeneralInfoProps.Buttons,
    onAction: (GeneralInfoAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Button callbacks always invoke the latest onAction without being recreated
    val currentOnAction by rememberUpdatedState(onAction)
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // A null label skips its button entirely. For example, with secondaryText null the column
        // shows the primary and then the tertiary button, 16dp apart.
        buttons.primaryText?.let {
            Button(
                onClick = { currentOnAction(GeneralInfoAction.Primary) },
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(it),
                    buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
                )
            )
        }
        buttons.secondaryText?.let {
            Button(
                onClick = { currentOnAction(GeneralInfoAction.Secondary) },
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(it),
                    buttonStyle = YettelTheme.styles.buttonStyle.secondary.default.large,
                )
            )
        }
        buttons.tertiaryText?.let {
            Button(
                onClick = { currentOnAction(GeneralInfoAction.Tertiary) },
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(it),
                    buttonStyle = YettelTheme.styles.buttonStyle.tertiary.default.large,
                )
            )
        }

        // Because spacedBy adds 16dp between children, this leaves 28dp below the last button.
        // With no labels at all, only this 12dp spacer remains.
        Spacer(Modifier.height(12.dp))
    }
}

/**
 * Draws the header inside 40dp side padding, with the image 80dp below the top. An image of any
 * type other than Int or String draws nothing, and the title still shows.
 */
@Composable
private fun HeaderSection(image: Any, title: String, description: String?) {
    Column(
        modifier = Modifier
            .padding(horizontal = 40.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image is either a drawable resource id or a remote image URL
        when (image) {
            is Int -> Image(
                painter = painterResource(image),
                contentDescription = null,
                modifier = Modifier.padding(top = 80.dp)
            )

            is String -> AsyncImage(
                model = image,
                contentDescription = null,
                modifier = Modifier.padding(top = 80.dp)
            )
        }

        Spacer(Modifier.height(24.dp))
        Text(
            text = title,
            textStyle = YettelTheme.typography.heading4,
            textAlign = TextAlign.Center
        )

        // When description is null, its 8dp spacer is skipped too, so the title is the last item
        // in the header.
        description?.let {
            Spacer(Modifier.height(8.dp))
            Text(
                text = description,
                textStyle = YettelTheme.typography.bodycopy6,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Renders the screen in light and dark themes, several screen sizes and several font scales, with
 * the description and all three buttons filled in.
 */
@PreviewLightDark
@PreviewScreenSizes
@PreviewFontScale
@Composable
private fun GeneralInfoScreenPreview() {
    PreviewWrapper {
        GeneralInfoScreen(
            props = GeneralInfoProps(
                image = R.drawable.ic_dark_24px,
                title = "Title",
                description = "body copy body cody body cody body cody body cody body cody body cody body cody body cody body cody body",
                buttons = GeneralInfoProps.Buttons(
                    primaryText = "Button 1",
                    secondaryText = "Button 2",
                    tertiaryText = "Button 3"
                )
            ),
            onAction = {}
        )
    }
}
