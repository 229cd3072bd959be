/*
 * Renders an ExtraInfoItem as a horizontal row, with an icon on the left and a top-aligned text
 * column on the right. The column adds a title line, two description lines and a link line, each
 * only when its field is non-null, so an item with only an icon shows just the icon. Colours,
 * sizes, spacing and text styles all come from YettelTheme. A private preview renders one sample
 * item.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.extrainfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

@Composable
fun ExtraInfoItem(item: ExtraInfoItem, modifier: Modifier = Modifier) {
    // Top alignment keeps the icon level with the first text line rather than centred against a
    // tall column.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp12),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            iconConfig =
                IconConfig(
                    tint = YettelTheme.colors.icon.default,
                    size = YettelTheme.dimensions.iconSize.medium,
                    iconResId = item.iconResId,
                ),
        )
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // This row is still emitted when itemTitle is null, but it then has no children and
            // shows nothing.
            Row(
                horizontalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp8),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The info icon sits inside this let, so hasItemInfo has an effect only when a
                // title is present.
                item.itemTitle?.let {
                    // weight(1f) lets the title fill the remaining width and pushes the info icon
                    // to the row's end instead of placing it right after the text.
                    Text(
                        text = stringProvider(it),
                        textStyle = YettelTheme.typography.heading6,
                        color = YettelTheme.colors.text.default,
                        modifier = Modifier.weight(1f),
                    )
                    if (item.hasItemInfo) {
                        Icon(
                            iconConfig =
                                IconConfig(
                                    tint = YettelTheme.colors.icon.secondary,
                                    size = YettelTheme.dimensions.iconSize.small,
                                    iconResId = R.drawable.ic_info,
                                    contentDescription = "",
                                ),
                        )
                    }
                }
            }
            // Both descriptions share one style and colour and stack in order below the title;
            // either can be absent on its own.
            item.itemDescription?.let {
                Text(
                    text = stringProvider(it),
                    textStyle = YettelTheme.typography.bodycopy6,
                    color = YettelTheme.colors.text.secondary,
                )
            }
            item.itemDescription2?.let {
                Text(
                    text = stringProvider(it),
                    textStyle = YettelTheme.typography.bodycopy6,
                    color = YettelTheme.colors.text.secondary,
                )
            }
            // The label comes from LinkItem.displayTextResId; indication = null removes the press
            // ripple, and remember keeps the same MutableInteractionSource across recompositions.
            item.linkItem?.let {
                Text(
                    text = stringProvider(it.displayTextResId),
                    textStyle = YettelTheme.typography.link3,
                    color = YettelTheme.colors.text.secondary,
                    modifier =
                        Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { },
                )
            }
        }
    }
}

/**
 * The suppression covers the warning that this private preview is never called from code.
 */
@Suppress("UnusedPrivateMember")
@PreviewLightDark
@Composable
private fun ExtraInfoItemPreview() {
    FeaturePreviewWrapper {
        // The sample reuses one string for both descriptions and omits linkItem, so the preview
        // shows no link line.
        ExtraInfoItem(
            item =
                ExtraInfoItem(
                    iconResId = R.drawable.ic_user,
                    itemTitle = R.string.no_quota_title,
                    itemDescription = R.string.no_quota_description,
                    itemDescription2 = R.string.no_quota_description,
                    hasItemInfo = false,
                ),
        )
    }
}
