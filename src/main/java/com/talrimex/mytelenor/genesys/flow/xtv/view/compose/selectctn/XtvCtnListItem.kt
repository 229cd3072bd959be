/*
 * Renders one selectable row for an XTV subscription: a rounded tile holding a TV icon, followed
 * by the owner's formatted subscription number and a plan line. Each color is chosen by the same
 * precedence: isSelected wins first, then the XtvCtnItemType decides. The caller owns the
 * selection state and passes it in as isSelected; the item only reports taps through onClick.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose.selectctn

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.core.model.xtv.XtvSubscription
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun XtvCtnListItem(
    xtvSubscription : XtvSubscription,
    xtvCtnItemType: XtvCtnItemType,
    isSelected:Boolean,
    onClick : (() -> Unit)? = null
) {
    // Selection outranks the item type, so a selected DISABLED item gets the button background.
    // HIGHLIGHTED and NORMAL items share the same unselected background.
    val buttonBackgroundColor = when {
        isSelected -> YettelTheme.colors.background.buttonBackgroundColor
        xtvCtnItemType == XtvCtnItemType.DISABLED  -> YettelTheme.colors.background.xtvCtnDisabledBackgroundColor
        else -> YettelTheme.colors.background.flackBackgroundColor
    }
    // The background is drawn with the 8dp shape, and clip then keeps the click ripple inside the
    // same rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(buttonBackgroundColor, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickable(enabled = onClick != null) {
                // Whether the row is clickable depends only on onClick being non-null, not on the
                // item type, so the caller decides if a DISABLED item reacts to taps.
                onClick?.invoke()
               },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Unlike the outer background, the icon tile gives HIGHLIGHTED and NORMAL different
            // colors. Any other unselected type gets the disabled icon background.
            val reverseButtonColor = when {
                isSelected -> YettelTheme.colors.surface.reverseButtonColor
                xtvCtnItemType == XtvCtnItemType.HIGHLIGHTED -> YettelTheme.colors.surface.defaultLime
                xtvCtnItemType == XtvCtnItemType.NORMAL -> YettelTheme.colors.background.flackBackgroundColorHighLighted
                else -> YettelTheme.colors.background.disabledIconBackgroundColor
            }
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(
                        reverseButtonColor,
                        RoundedCornerShape(8.dp)
                    ), contentAlignment = Alignment.Center
            ) {
                // The tint cases mirror the tile cases above, so each tile color is paired with
                // its own icon color.
                val reverseButtonTextColor = when {
                    isSelected -> YettelTheme.colors.text.reverseButtonTextColor
                    xtvCtnItemType == XtvCtnItemType.HIGHLIGHTED -> RawColor.blue950
                    xtvCtnItemType == XtvCtnItemType.NORMAL -> YettelTheme.colors.text.buttonTextColor
                    else -> YettelTheme.colors.icon.buttonDisabledIconColor
                }
                Icon(
                    painter = painterResource(id = R.drawable.tile_yetteltv),
                    contentDescription = "Tv icon", modifier = Modifier.size(24.dp),
                    tint = reverseButtonTextColor
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            // With a null owner, the row shows only the icon tile and the spacer, with no text.
            xtvSubscription.owner?.let { owner ->
                Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
                    Text(
                        text = owner.subscriptionId.phoneNumberFormat(),
                        color = when {
                            // A selected row uses the button text color, matching the button
                            // background chosen above.
                            isSelected -> YettelTheme.colors.text.buttonTextColor
                            xtvCtnItemType == XtvCtnItemType.DISABLED -> YettelTheme.colors.icon.buttonDisabledIconColor
                            else -> YettelTheme.colors.text.textColor
                        },
                        style = YettelTheme.typography.of(
                            AppTextStyle.BODYCOPY_5_HIGHLIGHTED
                        ),
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // The plan description is shown, or an empty string if it is null. Only for
                    // HIGHLIGHTED items with a non-empty xtvAccount is the account appended, with
                    // " | " added only when a description exists. For example, description "Plan
                    // A" with account "123" gives "Plan A | 123", a null description gives "123",
                    // and a NORMAL item gives "Plan A".
                    Text(
                        text = (owner.pricePlanDesc
                            ?: "") + (if (xtvCtnItemType == XtvCtnItemType.HIGHLIGHTED && !owner.xtvAccount.isNullOrEmpty()) (if (owner.pricePlanDesc == null) "" else " | ") + (owner.xtvAccount
                            ?: "") else ""),
                        color = RawColor.grey500,
                        style = YettelTheme.typography.of(
                            appTextStyle = AppTextStyle.BODYCOPY_7, weight = FontWeight.Bold
                        ),
                    )
                }
            }
        }
    }
}
