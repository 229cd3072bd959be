/*
 * Renders a RoamingDataItem as one row, with its key name on the left and its value right-aligned
 * on the right. Both texts use the same light body style inside AppTheme. Tapping either text
 * passes the whole model to onClick. A null name or value is shown as an empty string.
 */
package com.talrimex.mytelenor.genesys.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.talrimex.mytelenor.genesys.core.model.roaming.RoamingDataItem
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.model.compose.ComposableView
import com.talrimex.mytelenor.genesys.ui.AppTheme

class RoamingDataItemComposeView : ComposableView<RoamingDataItem> {

    @Composable
    override fun ItemContentView(model: RoamingDataItem, onClick: ((RoamingDataItem) -> Unit)?) {
        AppTheme {
            // Vertical padding separates stacked rows, and the horizontal spacing puts a gap
            // between the two texts. Top alignment keeps both texts starting at the same height
            // when one of them wraps onto more lines.
            Row(
                modifier = Modifier.padding(
                    vertical = Dimension.SPACING_4.dp
                ),
                horizontalArrangement = Arrangement.spacedBy(Dimension.SPACING_2.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The name gets weight 2 and the value gets weight 1, so the width left after the
                // gap is split two to one. For example, 300dp becomes 200dp and 100dp, and longer
                // text wraps within its share.
                Text(
                    text = model.keyValue.name ?: "",
                    modifier = Modifier
                        .wrapContentHeight()
                        .weight(2f)
                        .clickable {
                            // With a null callback the safe call makes the tap do nothing.
                            onClick?.invoke(model)
                        },
                    color = YettelTheme.colors.text.textColor,
                    textAlign = TextAlign.Start,
                    style = YettelTheme.typography.of(
                        AppTextStyle.BODYCOPY_6,
                        weight = FontWeight.Light
                    )
                )

                // No color is passed here, unlike the name, so the value's color comes from the
                // style or the surrounding theme.
                Text(
                    text = model.keyValue.value ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight()
                        .clickable {
                            onClick?.invoke(model)
                        },
                    textAlign = TextAlign.End,
                    style = YettelTheme.typography.of(
                        AppTextStyle.BODYCOPY_6,
                        weight = FontWeight.Light
                    )
                )
            }
        }
    }
}
