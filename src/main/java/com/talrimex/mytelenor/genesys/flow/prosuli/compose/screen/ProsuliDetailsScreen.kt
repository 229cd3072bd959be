/*
 * Renders a details page from a ProsuliDetailsData value inside a Scaffold whose top bar carries
 * the localized title and the back action. Below the bar, a scrollable column stacks the icon, the
 * title, a full-width image and the caller's details slot. An action button is pinned beneath that
 * column only when the caller passes a click handler and the data has button text. Two previews
 * render the Join and MindfulNet variants, each in light and dark mode.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.compose.screen

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.prosuli.model.ProsuliDetailsData
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.custom.topappbar.TopAppBarAccessibilityKey

/**
 * Details screen of the Prosuli flow.
 * Shows the icon, title and image of the given data, the passed details content
 * and, when both a click handler and a button text are present, an action button.
 */
@Composable
fun ProsuliDetailsScreen(
    data: ProsuliDetailsData,
    details: @Composable ColumnScope.() -> Unit,
    onButtonClick: (() -> Unit)? = null,
    onBackClick: () -> Unit,
) {
    // The Scaffold's paddingValues are applied to the outer Column so the content starts below the
    // top bar instead of under it.
    Scaffold(
        topBar = {
            TopAppBar(
                props = TopAppBarProps(
                    title = data.topBarText.localize(),
                    backButtonContentDescription = TopAppBarAccessibilityKey.OLIVIA_BACK_ARROW.localize(),
                    onBackClick = onBackClick,
                ),
            )
        },
        containerColor = YettelTheme.colors.background.fullPage,
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives this scrolling column all height not taken by the button block,
            // which keeps the button fixed at the bottom while only the content scrolls; the
            // second argument to verticalScroll enables scrolling.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState(), true)
                    .weight(1f)
                    .padding(top = 46.dp)
                    .padding(horizontal = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it; the title that follows carries the meaning.
                Icon(
                    painter = painterResource(id = data.icon),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = YettelTheme.colors.icon.default,
                )
                Spacer(modifier = Modifier.height(8.dp))
                AppText(
                    text = data.title.localize(),
                    textStyle = YettelTheme.typography.heading4
                )
                Spacer(modifier = Modifier.height(24.dp))
                // FillWidth scales the image to the column's width and keeps its aspect ratio, so
                // its height follows the width after the 32 dp side padding.
                Image(
                    painter = painterResource(id = data.image),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )

                Spacer(modifier = Modifier.height(24.dp))

                // The caller's slot runs in this ColumnScope, so its children stack under the
                // image with the same 32 dp side padding and scroll along with it.
                details()

                Spacer(modifier = Modifier.height(24.dp))
            }

            // Both conditions must hold: passing a handler without button text, or button text
            // without a handler, shows no divider and no button, and the scrolling column then
            // fills the whole height.
            if (onButtonClick != null && data.buttonText != null) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The divider separates the pinned button from the scrolling content above it.
                    HorizontalDivider()

                    // The full-width primary button gets 16 dp padding on every side, independent
                    // of the 32 dp horizontal padding of the content column.
                    AppButton(
                        buttonConfig = ButtonConfig(
                            buttonType = ButtonType.FullWidth(
                                label = data.buttonText.localize(),
                            ),
                            buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
                        ),
                        onClick = onButtonClick,
                        modifier = Modifier.padding(16.dp)
                    )
                }
            }
        }
    }
}

/**
 * Each of the two annotations renders a separate preview, one with night mode off and one with it
 * on.
 */
@Preview(name = "Light", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ProsuliDetailsScreenJoinPreview() {
    // isSystemInDarkTheme reads the preview's uiMode, so the same code yields the light theme in
    // one preview and the dark theme in the other.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        // The empty details slot and non-null handler mean this preview shows only the data-driven
        // parts, plus the button if Join has button text.
        ProsuliDetailsScreen(
            data = ProsuliDetailsData.Join,
            details = {},
            onButtonClick = {},
            onBackClick = {},
        )
    }
}

@Preview(name = "Light", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ProsuliDetailsScreenMindfulNetPreview() {
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        // The same setup is used with the MindfulNet data, so any difference between the two
        // previews comes only from the data values.
        ProsuliDetailsScreen(
            data = ProsuliDetailsData.MindfulNet,
            details = {},
            onButtonClick = {},
            onBackClick = {},
        )
    }
}
