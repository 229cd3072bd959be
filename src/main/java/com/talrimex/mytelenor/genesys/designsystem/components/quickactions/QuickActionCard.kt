/*
 * Draws one QuickAction as a tappable rounded card. The card shows the action's icon above its
 * single-line name, and tapping it calls the action's onClick. The preview at the end renders
 * QuickActionCardSample inside PreviewWrapper in light and dark modes.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.quickactions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talrimex.mytelenor.genesys.designsystem.components.quickactions.samples.QuickActionCardSample
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Quick Action Card
 *
 * Represents a quick action card composable.
 *
 * @param quickAction The quick action object
 * @param modifier The Compose [Modifier] object
 */
@Composable
fun QuickActionCard(
    quickAction: QuickAction,
    modifier: Modifier = Modifier
) {
    // The theme dimensions are read once and reused for every spacing and size below.
    val dimensions = YettelTheme.dimensions
    // The modifier order matters. Clipping comes before clickable and background, so the ripple
    // and fill stay inside the 12-step rounded corners. Padding comes last, so the whole card,
    // padding included, responds to taps.
    Column(
        modifier = modifier
            .clip(shape = RoundedCornerShape(size = dimensions.spacing.dp12))
            .clickable(
                onClick = quickAction.onClick,
                role = Role.Button
            )
            .semantics(mergeDescendants = true) { }
            .background(color = YettelTheme.colors.surface.defaultWhite)
            .padding(all = dimensions.spacing.dp8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is cropped to a 92-step square with 16-step corners. Its contentDescription is
        // null because merged semantics let the name text label the button.
        Image(
            modifier = Modifier
                .size(size = dimensions.spacing.dp92)
                .clip(
                    shape = RoundedCornerShape(
                        size = dimensions.spacing.dp16
                    )
                ),
            contentScale = ContentScale.Crop,
            painter = painterResource(id = quickAction.icon),
            contentDescription = null
        )
        // The 8-step gap separates the icon from the label.
        Space(height = dimensions.spacing.dp8)
        // The name is kept to one line and cut with an ellipsis, so long names never make the card
        // taller.
        Text(
            text = quickAction.name,
            textStyle = YettelTheme.typography.bodycopy7Highlighted,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@PreviewLightDark
@Composable
private fun QuickActionCardPreview() =
    PreviewWrapper {
        QuickActionCardSample()
    }
