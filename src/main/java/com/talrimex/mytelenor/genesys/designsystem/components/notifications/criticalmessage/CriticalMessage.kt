/*
 * Renders a notification card with an icon, a title, a description and a full-width button, all
 * coloured and sized by the CriticalMessageStyle held in the config. CriticalMessage reads that
 * style to decide whether to paint a background, whether to draw a border, and whether the icon
 * sits above the texts or beside them. The button click goes straight to the caller's callback,
 * and the card keeps no state of its own. CriticalMessageSample stacks six variants (warning and
 * error, each as left, middleFilled and middleStroke), and the private preview wraps them for
 * light/dark and font-scale previews.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.notifications.criticalmessage

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.shared.extension.thenIf
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification.MessageType

@Composable
fun CriticalMessage(
    criticalMessageConfig: CriticalMessageConfig,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    // Background and border are each added only when the style returns a non-null colour, so a
    // style may have a fill, an outline, both or neither. The !! in each block depends on the
    // second call returning the same colour as the null check. Padding comes last, so the 16dp
    // inset lies inside the painted shape and the caller's modifier wraps everything.
    val backgroundModifier = modifier
        .thenIf(criticalMessageConfig.criticalMessageStyle.backgroundColor() != null) {
            // Fill and border use the same largeShape, so the outline follows the same rounded
            // corners as the fill.
            background(
                criticalMessageConfig.criticalMessageStyle.backgroundColor()!!,
                YettelTheme.dimensions.cornerRadius.largeShape()
            )
        }.thenIf(criticalMessageConfig.criticalMessageStyle.borderColor() != null) {
            border(
                width = YettelTheme.dimensions.spacing.dp2,
                color = criticalMessageConfig.criticalMessageStyle.borderColor()!!,
                shape = YettelTheme.dimensions.cornerRadius.largeShape()
            )
        }.padding(YettelTheme.dimensions.spacing.dp16)

    // Centring here positions the top icon and the button in the centred styles. The texts keep
    // their own alignment because they fill the width.
    Column(
        modifier = backgroundModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This flag is computed once and drives three choices: where the icon goes, which axis its
        // 12dp spacer uses, and how the texts are aligned. Every type other than LEFT is handled
        // as a centred layout.
        val isLeftStyle = criticalMessageConfig.criticalMessageStyle.type == MessageType.LEFT
        // Centered styles show the icon above the texts, the left style shows it beside them
        if (!isLeftStyle) {
            // Icon is placed above the Row and followed by a vertical 12dp gap.
            Icon(
                iconConfig = IconConfig(
                    tint = criticalMessageConfig.criticalMessageStyle.iconColor(),
                    size = criticalMessageConfig.criticalMessageStyle.iconSize(),
                    iconResId = criticalMessageConfig.icon,
                    contentDescription = stringResource(R.string.loc_example)
                )
            )
            Spacer(modifier = Modifier.height(YettelTheme.dimensions.spacing.dp12))
        }
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Because this condition is the exact opposite of the one above, only one of the two
            // Icon calls runs per composition. Here the icon precedes the texts with a horizontal
            // 12dp gap.
            if (isLeftStyle) {
                Icon(
                    iconConfig = IconConfig(
                        tint = criticalMessageConfig.criticalMessageStyle.iconColor(),
                        size = criticalMessageConfig.criticalMessageStyle.iconSize(),
                        iconResId = criticalMessageConfig.icon,
                        contentDescription = stringResource(R.string.loc_example)
                    )
                )
                Spacer(modifier = Modifier.width(YettelTheme.dimensions.spacing.dp12))
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Title uses heading5, centred for centred styles and start-aligned for LEFT, and
                // shares the style's text colour with the description.
                Text(
                    text = criticalMessageConfig.title,
                    textStyle = YettelTheme.typography.heading5,
                    modifier = Modifier.fillMaxWidth(),
                    color = criticalMessageConfig.criticalMessageStyle.textColor(),
                    textAlign = if (!isLeftStyle) TextAlign.Center else TextAlign.Start
                )
                // 4dp separates the title from the description.
                Spacer(modifier = Modifier.height(YettelTheme.dimensions.spacing.dp4))
                Text(
                    text = criticalMessageConfig.description,
                    textStyle = YettelTheme.typography.bodycopy6,
                    modifier = Modifier.fillMaxWidth(),
                    color = criticalMessageConfig.criticalMessageStyle.textColor(),
                    textAlign = if (!isLeftStyle) TextAlign.Center else TextAlign.Start
                )
                // This 8dp spacer closes the text column, so it is the only gap between the texts
                // and the button below.
                Spacer(modifier = Modifier.height(YettelTheme.dimensions.spacing.dp8))
            }
        }
        // Button styling starts from the theme's primary, default, medium button style and
        // overrides only the background and text colours from the message style. Every other
        // button property comes from that primary style.
        Button(
            onClick = onButtonClick,
            buttonConfig = ButtonConfig(
                ButtonType.FullWidth(label = criticalMessageConfig.buttonTitle),
                YettelTheme.styles.buttonStyle.primary.default.medium.copy(
                    backgroundColor = criticalMessageConfig.criticalMessageStyle.buttonBackgroundColor,
                    textColor = criticalMessageConfig.criticalMessageStyle.buttonTextColor
                )
            )
        )
    }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun CriticalMessagePreview() {
    // PreviewWrapper supplies the theme context, which the YettelTheme lookups inside the sample
    // need.
    PreviewWrapper {
        CriticalMessageSample()
    }
}

@Composable
fun CriticalMessageSample(
    modifier: Modifier = Modifier
) {
    // The sample fills the available space with a 16dp inset and puts 8dp between cards through
    // spacedBy.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(YettelTheme.dimensions.spacing.dp16),
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp8),
        horizontalAlignment = Alignment.Start
    ) {
        // One drawable is shared by all six cards, so the only difference between them is the
        // style.
        val iconTemplate = R.drawable.ic_exclamation_mark
        // The config takes its arguments by position (title, description, button text, icon) and
        // names only the style. LoremIpsum(11).values.first() produces an 11-word placeholder
        // description, and the click handler does nothing.
        CriticalMessage(
            criticalMessageConfig = CriticalMessageConfig(
                "Short title",
                LoremIpsum(11).values.first(),
                "Button text",
                iconTemplate,
                criticalMessageStyle = YettelTheme.styles.criticalMessageStyle.warning.left
            ),
            onButtonClick = {},
        )
        CriticalMessage(
            criticalMessageConfig = CriticalMessageConfig(
                "Short title",
                LoremIpsum(11).values.first(),
                "Button text",
                iconTemplate,
                criticalMessageStyle = YettelTheme.styles.criticalMessageStyle.warning.middleFilled
            ),
            onButtonClick = {},
        )
        CriticalMessage(
            criticalMessageConfig = CriticalMessageConfig(
                "Short title",
                LoremIpsum(11).values.first(),
                "Button text",
                iconTemplate,
                criticalMessageStyle = YettelTheme.styles.criticalMessageStyle.warning.middleStroke
            ),
            onButtonClick = {},
        )
        CriticalMessage(
            criticalMessageConfig = CriticalMessageConfig(
                "Short title",
                LoremIpsum(11).values.first(),
                "Button text",
                iconTemplate,
                criticalMessageStyle = YettelTheme.styles.criticalMessageStyle.error.left
            ),
            onButtonClick = {},
        )
        CriticalMessage(
            criticalMessageConfig = CriticalMessageConfig(
                "Short title",
                LoremIpsum(11).values.first(),
                "Button text",
                iconTemplate,
                criticalMessageStyle = YettelTheme.styles.criticalMessageStyle.error.middleFilled
            ),
            onButtonClick = {},
        )
        CriticalMessage(
            criticalMessageConfig = CriticalMessageConfig(
                "Short title",
                LoremIpsum(11).values.first(),
                "Button text",
                iconTemplate,
                criticalMessageStyle = YettelTheme.styles.criticalMessageStyle.error.middleStroke
            ),
            onButtonClick = {},
        )
    }
}

/**
 * Tint and size come from the config's style, but the drawable is the fixed accessories resource
 * rather than config.icon, and the description text serves as the content description.
 */
@Composable
fun IconContent(criticalMessageConfig: CriticalMessageConfig) {
    Icon(
        iconConfig = IconConfig(
            tint = criticalMessageConfig.criticalMessageStyle.iconColor(),
            size = criticalMessageConfig.criticalMessageStyle.iconSize(),
            iconResId = R.drawable.accessories,
            contentDescription = criticalMessageConfig.description
        )
    )
}
