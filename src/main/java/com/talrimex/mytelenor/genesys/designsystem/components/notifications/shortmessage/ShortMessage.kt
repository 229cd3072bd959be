/*
 * Renders a design-system notice card whose colours and leading icon come from the style carried
 * by a ShortMessageConfig. ShortMessage lays out a title row with an optional subtitle below it,
 * and ShortMessageSample stacks one card for each of the four theme styles. All sizes, spacings,
 * colours and typography are read from YettelTheme, so the composables must run inside that theme.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.notifications.shortmessage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * The preview annotations render it in light and dark modes and at several font scales, inside
 * PreviewWrapper.
 */
@PreviewFontScale
@PreviewLightDark
@Composable
private fun ShorMessagePreview() {
    PreviewWrapper {
    }
}

/**
 * The card itself is not clickable; onClick is attached only to the close icon, so passing null
 * gives a static message with no dismiss control.
 */
@Composable
fun ShortMessage(
    shortMessageConfig: ShortMessageConfig,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // The background comes from shortMessageStyle.backgroundColor(), so the info, warning, error
    // and success variants differ only through the style object.
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = shortMessageConfig.shortMessageStyle.backgroundColor())
    ) {
        Column(
            modifier = Modifier.padding(YettelTheme.dimensions.spacing.dp16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The leading icon's tint and drawable both come from the style, while its size is
                // the theme's small icon size.
                Icon(
                    iconConfig = IconConfig(
                        tint = shortMessageConfig.shortMessageStyle.iconColor(),
                        size = YettelTheme.dimensions.iconSize.small,
                        iconResId = shortMessageConfig.shortMessageStyle.iconResId
                    )
                )
                // weight(1f) gives the title whatever width is left after the unweighted icons are
                // measured. This keeps the close icon pinned to the row's end and makes a long
                // title wrap instead of pushing that icon out.
                Text(
                    text = shortMessageConfig.title,
                    textStyle = YettelTheme.typography.heading6,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = YettelTheme.dimensions.spacing.dp8),
                    color = YettelTheme.colors.text.messageBox,
                )
                // Close icon is shown only when a click handler is given
                onClick?.let { clicked ->
                    Icon(
                        iconConfig = IconConfig(
                            tint = YettelTheme.colors.icon.secondary,
                            size = YettelTheme.dimensions.iconSize.tiny,
                            iconResId = R.drawable.x
                        ),
                        modifier = Modifier.clickable(
                            interactionSource = null,
                            indication = null,
                            onClick = clicked
                        )
                    )
                }
            }
            // When subtitle is null, the card shows only the title row. The start padding of dp28
            // is measured from the column edge, whereas the title starts after the icon and a dp8
            // gap.
            shortMessageConfig.subtitle?.let {
                Text(
                    text = it,
                    textStyle = YettelTheme.typography.bodycopy6,
                    modifier = Modifier.padding(
                        start = YettelTheme.dimensions.spacing.dp28,
                        top = YettelTheme.dimensions.spacing.dp4
                    ),
                    color = YettelTheme.colors.text.messageBox,
                )
            }
        }
    }
}

/**
 * Fills the available space and places the cards dp8 apart, giving a side-by-side view of every
 * style.
 */
@Composable
fun ShortMessageSample(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(YettelTheme.dimensions.spacing.dp16),
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp8),
        horizontalAlignment = Alignment.Start
    ) {
        // Each sample uses an 11-word LoremIpsum sentence as its subtitle. Each also passes an
        // empty onClick, which makes the close icon appear without doing anything when tapped.
        ShortMessage(
            ShortMessageConfig(
                "Short title",
                LoremIpsum(11).values.first(),
                shortMessageStyle = YettelTheme.styles.shortMessageStyle.info
            ),
            onClick = {}
        )
        ShortMessage(
            ShortMessageConfig(
                "Short title",
                LoremIpsum(11).values.first(),
                shortMessageStyle = YettelTheme.styles.shortMessageStyle.warning
            ),
            onClick = {}
        )
        ShortMessage(
            ShortMessageConfig(
                "Short title",
                LoremIpsum(11).values.first(),
                shortMessageStyle = YettelTheme.styles.shortMessageStyle.error
            ),
            onClick = {}
        )
        ShortMessage(
            ShortMessageConfig(
                "Short title",
                LoremIpsum(11).values.first(),
                shortMessageStyle = YettelTheme.styles.shortMessageStyle.success
            ),
            onClick = {}
        )
    }
}
