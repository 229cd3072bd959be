/*
 * Draws a selectable card whose border colour and fill follow the selection flag, with an optional
 * badge that sits across the card's top edge. The public composable stacks the badge and the card
 * in one box. The private helper shifts the badge up by half its own height and raises its z-order
 * so it overlaps the border. Clicks go to the caller's callback with no ripple, and the caller
 * owns the selection state.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.item

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.zIndex
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.badge.Badge
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.badge.BadgeConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.badge.BadgeStyle

@Composable
fun TryAndBuyCardSelectableItem(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    badgeText: String? = null,
    shape: Shape = YettelTheme.dimensions.shapes.cardShapeLarge,
    onClick: () -> Unit = {},
    content: (@Composable () -> Unit) = {},
) {
    // The interaction source is remembered so it survives recomposition, and passing it with a
    // null indication turns off the click ripple.
    val interaction = remember { MutableInteractionSource() }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // With null text no badge is drawn and the card sits alone in the box.
        badgeText?.let {
            // The badge is declared before the card, so only its zIndex of 1 keeps it drawn above
            // the card's border.
            BadgeOnBorder(
                badgeText = it,
                isSelected = isSelected,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interaction,
                    indication = null,
                    onClick = { onClick() },
                ),
            shape = shape,
            colors = CardDefaults.cardColors(
                containerColor = if (isSelected) {
                    // Selected cards get a filled surface, while unselected ones stay transparent
                    // so the background shows through.
                    YettelTheme.colors.surface.selectedSecondary
                } else {
                    YettelTheme.colors.transparent
                },
            ),
            border = BorderStroke(
                YettelTheme.dimensions.strokeWidth.dp2,
                if (isSelected) {
                    // The stroke width is the same in both states and only its colour changes, so
                    // the card's size does not shift on selection.
                    YettelTheme.colors.border.selected
                } else {
                    YettelTheme.colors.border.default
                },
            ),
        ) {
            content()
        }
    }
}

@Composable
private fun BadgeOnBorder(
    badgeText: String,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
) {
    // The translation moves only the drawing, not layout. A badge 20 px tall is drawn 10 px
    // higher, centred on the card's top edge, while layout still places it at its unshifted
    // position.
    Box(
        modifier
            .graphicsLayer { translationY = -size.height / 2 }
            .zIndex(1f),
        contentAlignment = Alignment.TopStart,
    ) {
        Badge(
            BadgeConfig(
                text = badgeText,
                badgeStyle = BadgeStyle(
                    backgroundColor = {
                        if (isSelected) {
                            // Selected badges use a dark fill with white text and unselected ones
                            // a secondary surface with default text, so the badge follows the
                            // card's state.
                            YettelTheme.colors.surface.defaultNavy
                        } else {
                            YettelTheme.colors.surface.secondary
                        }
                    },
                    textColor = {
                        if (isSelected) {
                            YettelTheme.colors.text.defaultWhite
                        } else {
                            YettelTheme.colors.text.default
                        }
                    },
                    textStyle = {
                        YettelTheme.typography.bodycopy7Highlighted
                    },
                ),
            ),
        )
    }
}

/**
 * The annotation renders this preview once in the light theme and once in the dark theme.
 */
@PreviewLightDark
@Composable
private fun TryAndBuyCardSelectableItemPreview() {
    PreviewWrapper {
    }
}
