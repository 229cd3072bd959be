/*
 * Draws a full-width info banner for the coupons flow, with an info icon beside a notification
 * message. The caller passes only an index, and the message text is looked up from
 * CouponTextProvider. The icon and the text share one dark blue tint from RawColor, set on a
 * rounded surface colour from the theme.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.coupons.utils.CouponTextProvider

@Composable
fun NotiBox(
    notificationIndex : Int,
    modifier: Modifier = Modifier
) {

    val infoLayout = YettelTheme.colors.surface.couponsInfoLayout
    val generic950 = RawColor.blue950
    // Padding comes before background, so the 16dp horizontal inset stays outside the rounded fill
    // and leaves side margins around the coloured box.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(infoLayout, shape = RoundedCornerShape(8.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top

    ) {
        // The icon's 16dp top padding matches the text's top padding, so with Alignment.Top the
        // icon lines up with the first line of the message. The text's 16dp bottom padding sets
        // the row height.
        Icon(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 0.dp)
                .size(24.dp),
            painter = painterResource(id = R.drawable.info_circle),
            contentDescription = "Share",
            tint = generic950
        )

        val notificationText = CouponTextProvider.getCouponNotificationText(notificationIndex);
        // The style starts from HEADINGS_4 but overrides the colour, sets 14sp and sets the light
        // W300 weight. Only the other attributes come from the heading style.
        Text(
            modifier = Modifier.padding(start = 0.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
            text = notificationText,
            style = YettelTheme.typography.of(AppTextStyle.HEADINGS_4)
                .copy(
                    color = generic950,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W300,
                )
        )
    }

}
