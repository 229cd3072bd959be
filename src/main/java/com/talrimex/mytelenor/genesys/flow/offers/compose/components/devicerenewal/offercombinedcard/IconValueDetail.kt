/*
 * Draws a tiny themed icon beside one text value in a single row; the caller gives only the
 * drawable and the string, while tint, icon size and text style come from the theme.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal.offercombinedcard

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
internal fun IconValueDetail(@DrawableRes iconRes: Int, value: String, modifier: Modifier = Modifier) {
    // Top alignment keeps the icon level with the first line of text when the value wraps onto
    // several lines.
    Row(modifier, verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Icon(IconConfig(tint = YettelTheme.colors.icon.default, size = YettelTheme.dimensions.iconSize.tiny, iconResId = iconRes))
        AppText(value, textStyle = YettelTheme.typography.bodycopy7)
    }
}
