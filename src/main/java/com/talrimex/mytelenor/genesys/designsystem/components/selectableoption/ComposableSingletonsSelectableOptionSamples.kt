/*
 * Holds three composable lambdas as top-level values so they can be passed straight in as content.
 * The preview lambda just calls SelectableOptionSamples. The user-item lambda draws one
 * SampleSelectableUser as a selectable card: a small circular phone badge, the name and email
 * stacked in the middle, and a larger phone icon on a sky background at the end. The small badge's
 * content is the last lambda, selectedPhoneIconContent.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.selectableoption

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.item.TryAndBuyCardSelectableItem
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val selectableOptionSamplesPreviewContent: @Composable () -> Unit = {
    SelectableOptionSamples()
}

/**
 * The caller supplies the selected flag and the click handler, and both go straight to the card.
 * The user's role becomes the badge text. Top padding is applied before fillMaxWidth, which leaves
 * a 16-dp gap above each card in a stacked list.
 */
internal val sampleUserItemContent: @Composable (SampleSelectableUser, Boolean, () -> Unit) -> Unit = { item, selected, onClick ->
    TryAndBuyCardSelectableItem(
        shape = YettelTheme.dimensions.shapes.cardShape,
        isSelected = selected,
        modifier = Modifier.padding(
            top = YettelTheme.dimensions.spacing.dp16,
        ).fillMaxWidth(),
        onClick = onClick,
        badgeText = item.role,
        content = {
            Row(modifier = Modifier.fillMaxWidth().padding(
                all = YettelTheme.dimensions.spacing.dp16,
            ), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // The circle always uses the surface.selected colour, whatever the selected flag
                // is. Its content is a tiny icon with 2 dp of padding.
                Surface(shape = CircleShape, color = YettelTheme.colors.surface.selected, content = selectedPhoneIconContent)
                // Weight 1 gives this column all the width the two icons leave over, which keeps
                // the trailing icon box at the row's end. The name and email are 4 dp apart.
                Column(modifier = Modifier.weight(weight = 1.0f), verticalArrangement = Arrangement.spacedBy(space = 4.dp), horizontalAlignment = Alignment.Start) {
                    Text(text = item.name, textStyle = YettelTheme.typography.heading5)
                    Text(text = item.email, textStyle = YettelTheme.typography.heading3)
                }
                // The sky-coloured box holds the large white phone icon and has no shape of its
                // own.
                Box(modifier = Modifier.background(color = YettelTheme.colors.surface.defaultSky), contentAlignment = Alignment.TopStart) {
                    Icon(iconConfig = IconConfig(tint = YettelTheme.colors.icon.defaultWhite, size = YettelTheme.dimensions.iconSize.large, iconResId = R.drawable.ic_phone, contentDescription = null))
                }
            }
        }
    )
}

/**
 * Draws a tiny white phone icon with 2 dp of padding on every side. In the code shown, only the
 * circular Surface in sampleUserItemContent uses it.
 */
internal val selectedPhoneIconContent: @Composable () -> Unit = {
    Icon(iconConfig = IconConfig(tint = YettelTheme.colors.icon.defaultWhite, size = YettelTheme.dimensions.iconSize.tiny, iconResId = R.drawable.ic_phone, contentDescription = null), modifier = Modifier.padding(
        all = YettelTheme.dimensions.spacing.dp2,
    ))
}
