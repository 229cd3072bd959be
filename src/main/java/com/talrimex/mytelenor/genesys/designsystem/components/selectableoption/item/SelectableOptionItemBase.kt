package com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.item

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Base SelectableOptionItem component providing common layout, interaction, and styling
 * for selectable options.
 *
 * This base component provides:
 * - Consistent card-based layout with border styling
 * - Configurable leading and trailing content slots
 * - Main content area
 * - Selection state styling and theming
 * - Click interaction handling
 * - Theme-aware colors, shapes, and spacing
 *
 * @param selected Whether the option item is currently selected
 * @param onClick Callback invoked when the option item is clicked
 * @param modifier Modifier to be applied to the root Card container
 * @param leadingContent Optional content for the leading area
 * @param trailingContent Optional content for the trailing area
 * @param mainContent Composable lambda for the main content
 */
@Composable
fun SelectableOptionItemBase(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    mainContent: @Composable () -> Unit,
) {
    // Remembered so the same interaction source survives recomposition. With indication set to
    // null there is no ripple, so the border and background are the only feedback for press and
    // selection.
    val interactionSource = remember { MutableInteractionSource() }

    // The caller's modifier comes first, so its constraints apply before fillMaxWidth. The whole
    // card is the click target.
    val baseModifier = modifier
        .fillMaxWidth()
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        )

    val shape = RoundedCornerShape(YettelTheme.dimensions.cornerRadius.dp8)
    val strokeWidth = YettelTheme.dimensions.strokeWidth.dp2
    val strokeColor = if (selected) {
        YettelTheme.colors.border.selected
    } else {
        YettelTheme.colors.border.default
    }
    val border = BorderStroke(strokeWidth, strokeColor)
    // When unselected, the card shows whatever is behind it.
    val backgroundColor = if (selected) {
        YettelTheme.colors.surface.buttonSecondaryPressedNavy
    } else {
        YettelTheme.colors.transparent
    }
    val cardColors = CardDefaults.cardColors(
        containerColor = backgroundColor
    )

    Card(
        modifier = baseModifier,
        shape = shape,
        colors = cardColors,
        border = border
    ) {
        Row(
            modifier = Modifier
                .padding(YettelTheme.dimensions.spacing.dp16),
            horizontalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp12),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null slot emits nothing, so spacedBy adds no gap for it.
            leadingContent?.invoke()

            // The weight gives the main content all the width left over, so the leading and
            // trailing slots keep their own size and the trailing slot stays at the end.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                mainContent()
            }

            trailingContent?.invoke()
        }
    }
}
