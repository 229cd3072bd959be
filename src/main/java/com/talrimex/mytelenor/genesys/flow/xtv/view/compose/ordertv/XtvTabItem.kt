/*
 * Draws one tab of a tab row as an icon followed by a single-line label, tinting both by the
 * selected flag. The caller owns the selected state: the tab only forwards clicks through onClick
 * and redraws when a new selected value is passed in.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun XtvTabItem(selected: Boolean, onClick: () -> Unit, @DrawableRes iconRes: Int, text: String) {
    // The Tab's selected and unselected content colors tint the icon. The Text below picks the
    // same two colors itself from selected, so the icon and label always match.
    Tab(selected = selected,
        onClick = { onClick() },
        selectedContentColor = YettelTheme.colors.surface.buttonColor,
        unselectedContentColor = RawColor.grey500,
        content = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The content description is the same fixed string for every tab, whatever text is
                // shown.
                Icon(painter = painterResource(id = iconRes), contentDescription = "Tv icon")
                Spacer(modifier = Modifier.width(8.dp))
                // Long labels stay on one line and end in an ellipsis rather than wrapping, so
                // every tab keeps one row height.
                Text(
                    text = text,
                    color = if (selected) {
                        YettelTheme.colors.surface.buttonColor
                    } else {
                        RawColor.grey500
                    },
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5)
                )
            }
        })

}
