/*
 * Renders a stateless, full-width bordered card for the child protection option. It shows a header
 * row with a shield icon, a title and a toggle switch, followed by two paragraphs of explanatory
 * text. The caller owns the on/off state: it passes isChecked in and receives each switch change
 * through onChildProtectionToggle. The switch only moves once the caller recomposes with the new
 * value. A private preview renders the card unchecked in light and dark themes.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talrimex.mytelenor.genesys.designsystem.components.inputs.toggleswitch.ToggleSwitch
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * The caller's modifier comes first in the chain, and fillMaxWidth is appended to it, so the card
 * stretches to the available width.
 */
@Composable
fun ChildProtectionCard(
    isChecked: Boolean,
    onChildProtectionToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // A transparent container means only the themed border outlines the card against whatever
    // background it sits on.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = YettelTheme.dimensions.shapes.cardShapeLarge,
        colors = CardDefaults.cardColors(
            containerColor = YettelTheme.colors.transparent,
        ),
        border = BorderStroke(
            width = YettelTheme.dimensions.strokeWidth.dp2,
            color = YettelTheme.colors.border.default
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(YettelTheme.dimensions.spacing.dp16),
            verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp8),
            horizontalAlignment = Alignment.Start
        ) {
            // The header row keeps the icon, title and switch vertically centred on one line.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp8),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    iconConfig = IconConfig(
                        tint = YettelTheme.colors.icon.default,
                        size = YettelTheme.dimensions.iconSize.medium,
                        iconResId = R.drawable.shield
                    )
                )

                // weight(1f) lets the title take all width left over by the icon and switch, so
                // the switch stays pinned to the end.
                Text(
                    text = stringProvider(R.string.product_offer_child_protection_title),
                    textStyle = YettelTheme.typography.bodycopy6Highlighted,
                    modifier = Modifier.weight(1f)
                )

                // The switch holds no state of its own; each new value is forwarded to the caller.
                ToggleSwitch(
                    checked = isChecked,
                    onCheckedChange = { onChildProtectionToggle(it) }
                )
            }

            // These two texts sit below the header, spaced by the Column's dp8 gap.
            Text(
                text = stringProvider(R.string.product_offer_child_protection_law),
                textStyle = YettelTheme.typography.bodycopy6
            )

            Text(
                text = stringProvider(R.string.product_offer_child_protection_cancel),
                textStyle = YettelTheme.typography.bodycopy6
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun ChildProtectionCardPreview() {
    PreviewWrapper {
        // The no-op callback means toggling in the preview never changes the switch, and the
        // padding keeps the border clear of the preview edge.
        ChildProtectionCard(
            isChecked = false,
            onChildProtectionToggle = {},
            modifier = Modifier.padding(YettelTheme.dimensions.spacing.dp20)
        )
    }
}
