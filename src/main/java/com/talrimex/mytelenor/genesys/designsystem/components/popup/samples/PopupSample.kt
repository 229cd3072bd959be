/*
 * Builds two preview layouts for the design-system popup, each with the same three paragraphs of
 * placeholder text. In each layout a column emits the background paragraphs first and then the
 * popup, which gets its own inset modifier. The two variants differ only in how much content the
 * popup holds. The long one has a two-line title and a 25-word body; the short one has a one-word
 * title and a 2-word body. Both end with the same Continue and Close full-width buttons, whose
 * click handlers do nothing.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.popup.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.popup.Popup
import com.talrimex.mytelenor.genesys.designsystem.components.popup.PopupButton
import com.talrimex.mytelenor.genesys.designsystem.components.popup.PopupConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType

@Composable
fun PopupSample(modifier: Modifier = Modifier) {
    // The column fills the space it is given and aligns children to the top start, inset by the
    // theme's dp16 spacing on every side.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(all = YettelTheme.dimensions.spacing.dp16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BackgroundContent()
        // This padding is handed to Popup as its modifier, adding dp32 horizontal and dp80
        // vertical spacing on top of the column's own dp16 inset.
        PopupContent(
            modifier = Modifier.padding(
                horizontal = YettelTheme.dimensions.spacing.dp32,
                vertical = YettelTheme.dimensions.spacing.dp80
            )
        )
    }
}

@Composable
private fun BackgroundContent() {
    // LoremIpsum(17) yields a sequence holding one generated text of 17 words; first() takes that
    // single string.
    val text = LoremIpsum(17).values.first()
    Text(
        text = text,
        textStyle = YettelTheme.typography.bodycopy5,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = YettelTheme.dimensions.spacing.dp16)
    )
    // Each of these repeats the same 17-word text, so three stacked paragraphs make the background
    // taller than one would.
    Text(
        text = LoremIpsum(17).values.first(),
        textStyle = YettelTheme.typography.bodycopy5,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = YettelTheme.dimensions.spacing.dp16)
    )
    Text(
        text = LoremIpsum(17).values.first(),
        textStyle = YettelTheme.typography.bodycopy5,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = YettelTheme.dimensions.spacing.dp16)
    )
}

@Composable
private fun PopupContent(modifier: Modifier = Modifier) {
    // PopupConfig is built from positional arguments: a content lambda, an empty lambda that adds
    // nothing to its slot, and the button list. The buttons keep list order. Continue uses the
    // primary style and dp24 top padding to set it apart from the content. Close uses the tertiary
    // style and dp32 bottom padding to close off the popup.
    Popup(
        PopupConfig(
            {
                // The embedded newline forces the title onto two lines.
                Text(
                    text = "Title firstline\nTitle secondline",
                    textStyle = YettelTheme.typography.heading3
                )
                val text = LoremIpsum(25).values.first()
                // Body text in bodycopy5 follows the heading3 title inside the same content
                // lambda.
                Text(
                    text = text,
                    textStyle = YettelTheme.typography.bodycopy5
                )
            },
            {},
            listOf(
                PopupButton(
                    modifier = Modifier.padding(
                        start = YettelTheme.dimensions.spacing.dp16,
                        top = YettelTheme.dimensions.spacing.dp24,
                        end = YettelTheme.dimensions.spacing.dp16
                    ),
                    config = ButtonConfig(
                        ButtonType.FullWidth("Continue"),
                        YettelTheme.styles.buttonStyle.primary.default.medium
                    ),
                    onClick = {}
                ),
                PopupButton(
                    modifier = Modifier.padding(
                        start = YettelTheme.dimensions.spacing.dp16,
                        end = YettelTheme.dimensions.spacing.dp16,
                        bottom = YettelTheme.dimensions.spacing.dp32
                    ),
                    config = ButtonConfig(
                        ButtonType.FullWidth("Close"),
                        YettelTheme.styles.buttonStyle.tertiary.default.medium
                    ),
                    onClick = {}
                )
            )
        ),
        modifier = modifier
    )
}

/**
 * Sample of a popup with short content, shown over the background content.
 */
@Composable
fun ShortPopupSample(modifier: Modifier = Modifier) {
    // This column matches the one in PopupSample, so the two samples differ only in the popup's
    // content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(all = YettelTheme.dimensions.spacing.dp16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BackgroundContent()
        // This uses the same dp32 horizontal and dp80 vertical inset as the longer sample.
        ShortPopupContent(
            modifier = Modifier.padding(
                horizontal = YettelTheme.dimensions.spacing.dp32,
                vertical = YettelTheme.dimensions.spacing.dp80
            )
        )
    }
}

@Composable
private fun ShortPopupContent(modifier: Modifier = Modifier) {
    // The config matches PopupContent except for the title and body text; the empty second lambda
    // and both buttons are repeated unchanged.
    Popup(
        PopupConfig(
            {
                // A single-line title, in contrast to the two-line title of the longer sample.
                Text(
                    text = "Title",
                    textStyle = YettelTheme.typography.heading3
                )
                // LoremIpsum(2) gives a two-word body, the smallest content among these samples.
                val text = LoremIpsum(2).values.first()
                Text(
                    text = text,
                    textStyle = YettelTheme.typography.bodycopy5
                )
            },
            {},
            listOf(
                PopupButton(
                    modifier = Modifier.padding(
                        start = YettelTheme.dimensions.spacing.dp16,
                        top = YettelTheme.dimensions.spacing.dp24,
                        end = YettelTheme.dimensions.spacing.dp16
                    ),
                    config = ButtonConfig(
                        ButtonType.FullWidth("Continue"),
                        YettelTheme.styles.buttonStyle.primary.default.medium
                    ),
                    onClick = {}
                ),
                PopupButton(
                    modifier = Modifier.padding(
                        start = YettelTheme.dimensions.spacing.dp16,
                        end = YettelTheme.dimensions.spacing.dp16,
                        bottom = YettelTheme.dimensions.spacing.dp32
                    ),
                    config = ButtonConfig(
                        ButtonType.FullWidth("Close"),
                        YettelTheme.styles.buttonStyle.tertiary.default.medium
                    ),
                    onClick = {}
                )
            )
        ),
        modifier = modifier
    )
}
