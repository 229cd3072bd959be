/*
 * Draws a full-width, 52dp tall tappable bar with a rounded coupons background, holding a leading
 * icon, a localized coupons FAQ label and a trailing chevron. Tapping the bar calls the caller's
 * onHelpClick. Layout depends on the modifier order in the Row.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.coupons.localization.InitializeLocalizationCouponsKey

@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun GotQuestionButton(
    onHelpClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The first padding comes before background, so it works as an outer margin. The second
    // padding insets the icons and text inside the coloured shape. Because clickable comes last,
    // the tap area is the inset region, not the horizontal padding at the bar's edges.
    Row(
        modifier = modifier
            .padding(start = Dimension.SPACING_4.dp, end = Dimension.SPACING_4.dp)
            .fillMaxWidth()
            .height(52.dp)
            .background(
                color = YettelTheme.colors.background.couponsFloatingButtonBackground,
                shape = RoundedCornerShape(Dimension.SPACING_2.dp)
            )
            .padding(horizontal = Dimension.SPACING_4.dp)
            .clickable(onClick = onHelpClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Leading icon, fixed at 24dp and tinted with the same text colour as the label.
        Icon(
            painter = painterResource(id = R.drawable.sms),
            contentDescription = "Back Arrow",
            modifier = Modifier.size(24.dp),
            tint = YettelTheme.colors.text.ctnTypeTextColor
        )
        // weight(1f) makes the label take all width left after both 24dp icons. This pushes the
        // chevron to the far end, even though the arrangement is Start. The style keeps h4 but
        // overrides colour, 14sp size and weight 400.
        Text(
            text = InitializeLocalizationCouponsKey.COUPONS_FAQ_FLACK.localized(),
            modifier = Modifier
                .weight(1f)
                .padding(start = Dimension.SPACING_2.dp, end = Dimension.SPACING_2.dp),
            style = YettelTheme.typography.h4.copy(
                color = YettelTheme.colors.text.ctnTypeTextColor,
                fontSize = 14.sp,
                fontWeight = FontWeight(400)
            )
        )
        // Trailing chevron, sized and tinted to match the leading icon.
        Icon(
            painter = painterResource(id = R.drawable.chevron_arrow_right),
            contentDescription = "Right Arrow",
            modifier = Modifier.size(24.dp),
            tint = YettelTheme.colors.text.ctnTypeTextColor,
        )
    }
}
