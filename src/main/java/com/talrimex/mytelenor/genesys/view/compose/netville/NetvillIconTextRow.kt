/*
 * Draws an icon from a vector drawable resource next to a text label in a 200.dp wide row. The
 * icon is 28.dp and tinted with the theme's text color, so the two read as one item.
 */
package com.talrimex.mytelenor.genesys.view.compose.netville

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun NetvillIconTextRow(
    @DrawableRes iconRes: Int,
    text: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is kept and the 200.dp width is added after it. Top alignment makes
    // text that wraps onto several lines start level with the top of the icon.
    Row(
        modifier = modifier.width(200.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            modifier = Modifier.size(28.dp),
            imageVector = ImageVector.vectorResource(iconRes),
            contentDescription = null,
            tint = YettelTheme.colors.text.textColor
        )
        Text(
            modifier = Modifier.padding(start = Dimension.SPACING_4.dp),
            text = text,
            style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5_HIGHLIGHTED)
                .copy(fontWeight = FontWeight.Light),
            textAlign = TextAlign.Start
        )
    }
}
