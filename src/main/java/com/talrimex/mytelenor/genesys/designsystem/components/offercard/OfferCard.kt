/*
 * Renders a themed promotional card in one of three layouts. OfferCard draws the shared frame:
 * full width, clipped to the large card shape, filled with a color chosen by config.type, and
 * bordered only for WHITE. It then picks SmallOfferCard, MediumOfferCard or LargeOfferCard from
 * config.size. Each layout splits a row 2:1 between a text column and caller-supplied creative
 * content, which OfferCreativeContentBox centers vertically. Text colors and the button style are
 * looked up from config.type (and config.size for the button), and onClick is passed unchanged to
 * the one Button in each layout.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.offercard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.shared.extension.thenIf
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType

/**
 * Both row children are weighted, so the row's width is split 2:1. For example, a 300 dp row gives
 * 200 dp to the text column and 100 dp to the creative content.
 */
private const val CONTENT_WEIGHT = 2f
private const val CREATIVE_WEIGHT = 1f

@Composable
private fun LargeOfferCard(config: OfferCardConfig, creativeContent: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(YettelTheme.dimensions.spacing.dp16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            config.title,
            textStyle = YettelTheme.typography.heading5,
            color = getTextColor(config.type)
        )
        Space(height = YettelTheme.dimensions.spacing.dp8)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.height(IntrinsicSize.Min),
        ) {
            Column(
                modifier = Modifier.weight(CONTENT_WEIGHT),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    config.description,
                    textStyle = YettelTheme.typography.bodycopy6Highlighted,
                    color = if (config.type == OfferCardType.NAVY) YettelTheme.colors.text.bodyOfferCard else getTextColor(config.type)
                )
                // This 4 dp space is emitted even when there is no disclaimer. Without a
                // disclaimer, the gap above the button is 4 + 16 = 20 dp.
                Space(height = YettelTheme.dimensions.spacing.dp4)
                // When disclaimer is null, no text is emitted and only the spacers remain.
                config.disclaimer?.let { disclaimer ->
                    Text(
                        disclaimer,
                        textStyle = YettelTheme.typography.bodycopy7,
                        color = getTextColor(config.type),
                    )
                }

                Space(height = YettelTheme.dimensions.spacing.dp16)

                // The large and small layouts use a Fluid button inside the text column. The
                // medium layout uses FullWidth below the row.
                Button(
                    onClick = onClick,
                    buttonConfig = ButtonConfig(
                        buttonType = ButtonType.Fluid(config.buttonText),
                        buttonStyle = getButtonStyle(config.type, config.size),
                    ),
                )
            }
            OfferCreativeContentBox(creativeContent, modifier = Modifier.weight(CREATIVE_WEIGHT))
        }
    }
}

/**
 * The title uses body text and the description uses a heading style, which is the reverse of the
 * large layout. The button sits outside the row, 8 dp below it, and spans the padded card width
 * instead of only the text column.
 */
@Composable
private fun MediumOfferCard(config: OfferCardConfig, creativeContent: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(YettelTheme.dimensions.spacing.dp16),
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp8),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.weight(CONTENT_WEIGHT),
                verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp16),
                horizontalAlignment = Alignment.Start
            ) {
                // Title and description are 16 dp apart because of the column's spacedBy
                // arrangement, not because of Space calls.
                Text(
                    config.title,
                    textStyle = YettelTheme.typography.bodycopy6Highlighted,
                    color = getTextColor(config.type)
                )
                Text(
                    config.description,
                    textStyle = YettelTheme.typography.heading5,
                    color = getTextColor(config.type)
                )
            }

            OfferCreativeContentBox(creativeContent, modifier = Modifier.weight(CREATIVE_WEIGHT))
        }

        Button(
            onClick = onClick, buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(config.buttonText),
                buttonStyle = getButtonStyle(config.type, config.size),
            )
        )
    }
}

/**
 * The caller's modifier applies only to the outer Box. The inner layouts are always called with
 * their default Modifier, so outside sizing and padding frame the card but do not reach its
 * content.
 */
@Composable
fun OfferCard(
    config: OfferCardConfig,
    creativeContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Box(
        modifier
            .fillMaxWidth()
            .clip(YettelTheme.dimensions.shapes.cardShapeLarge)
            .background(getBackgroundColor(config.type))
            .thenIf(config.type == OfferCardType.WHITE) { Modifier.border(YettelTheme.dimensions.strokeWidth.dp2, YettelTheme.colors.border.default, YettelTheme.dimensions.shapes.cardShapeLarge) }
        ,
        contentAlignment = Alignment.TopStart,
    ) {
        // Size decides only the inner layout. Type still affects the colors inside each layout
        // through the config that is passed along.
        when (config.size) {
            OfferCardSize.SMALL -> SmallOfferCard(config, creativeContent, onClick = onClick)
            OfferCardSize.MEDIUM -> MediumOfferCard(config, creativeContent, onClick = onClick)
            OfferCardSize.LARGE -> LargeOfferCard(config, creativeContent, onClick = onClick)
        }
    }
}

/**
 * Shows one card of each size, each with a different type, in both light and dark themes.
 */
@PreviewLightDark
@Composable
private fun OfferCardPreview() {
    PreviewWrapper {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            OfferCard(
                OfferCardConfig(
                    type = OfferCardType.SKY,
                    size = OfferCardSize.SMALL,
                    title = "Offer title",
                    description = "Offer description",
                    buttonText = "Button",
                ),
                onClick = { /* Handle click */ },
                creativeContent = {
                    Box(
                        modifier = Modifier
                            .size(80.dp)
                            .background(Color.Red),
                        contentAlignment = Alignment.Center
                    ) {
                        Text("Image",
                            textStyle = YettelTheme.typography.bodycopy6,
                            color = YettelTheme.colors.text.body)
                    }
                }
            )
            OfferCard(
                OfferCardConfig(
                    type = OfferCardType.NAVY,
                    size = OfferCardSize.MEDIUM,
                    title = "Offer title",
                    description = "Offer description",
                    buttonText = "Button",
                ),
                onClick = { /* Handle click */ },
                creativeContent = {
                    Box(
                        modifier = Modifier
                            .size(80.dp)
                            .background(Color.Blue),
                        contentAlignment = Alignment.Center
                    ) {
                        Text("Image",
                            textStyle = YettelTheme.typography.bodycopy6,
                            color = YettelTheme.colors.text.body)
                    }
                }
            )
            OfferCard(
                OfferCardConfig(
                    type = OfferCardType.WHITE,
                    size = OfferCardSize.LARGE,
                    title = "Offer title",
                    description = "Offer description",
                    buttonText = "Button",
                ),
                onClick = { /* Handle click */ },
                creativeContent = {
                    Box(
                        modifier = Modifier
                            .size(80.dp)
                            .background(Color.Green),
                        contentAlignment = Alignment.Center
                    ) {
                        Text("Image",
                            textStyle = YettelTheme.typography.bodycopy6,
                            color = YettelTheme.colors.text.body)
                    }
                }
            )
        }
    }
}

/**
 * fillMaxHeight takes the height the parent row allows, and Alignment.Center keeps the creative
 * content in the middle of that space. The caller's weight is applied before fillMaxHeight, so the
 * row sets the width and this box sets the height.
 */
@Composable
private fun OfferCreativeContentBox(creativeContent: @Composable () -> Unit, modifier: Modifier = Modifier) =
    Box(modifier = modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
        creativeContent()
    }

/**
 * This is the only layout without outer padding. Its padding sits on the text column, so the
 * creative content reaches the card's top, end and bottom edges and is cut only by the card-shape
 * clip in OfferCard.
 */
@Composable
private fun SmallOfferCard(config: OfferCardConfig, creativeContent: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .weight(CONTENT_WEIGHT)
                .padding(
                    start = YettelTheme.dimensions.spacing.dp16,
                    top = YettelTheme.dimensions.spacing.dp16,
                    end = YettelTheme.dimensions.spacing.dp8,
                    bottom = YettelTheme.dimensions.spacing.dp16
                ),
            verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp8),
            horizontalAlignment = Alignment.Start,
        ) {
            // This layout uses the smallest heading and plain body text, with 8 dp between title,
            // description and button.
            Text(
                config.title,
                textStyle = YettelTheme.typography.heading6,
                color = getTextColor(config.type)
            )
            Text(
                config.description,
                textStyle = YettelTheme.typography.bodycopy6,
                color = getTextColor(config.type)
            )
            Button(
                onClick = onClick,
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.Fluid(config.buttonText),
                    buttonStyle = getButtonStyle(config.type, config.size),
                )
            )
        }
        // The creative content gets a third of the row width with no end padding. An 80 dp
        // creative box in a narrow card can therefore be wider than its share.
        OfferCreativeContentBox(creativeContent, modifier = Modifier.weight(CREATIVE_WEIGHT))
    }
}
