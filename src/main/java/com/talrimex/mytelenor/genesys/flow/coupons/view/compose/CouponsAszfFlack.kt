/*
 * Draws one full-width tappable row on a rounded, themed background: a document icon, the
 * localized COUPONS_ASZF label, and a right chevron. A tap first calls the caller's onCouponClick.
 * It then logs a ListClickEvent through AnalyticsManager that carries the same localized label.
 * The row keeps no state of its own, and its colours and spacing come from YettelTheme and
 * Dimension.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ListClickEvent
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.coupons.localization.InitializeLocalizationCouponsKey

/**
 * This value goes to FontWeight for the label, and 400 is the regular weight on the standard
 * 100–900 scale.
 */
private const val COUPON_ASZF_FONT_WEIGHT = 400

// -----------------------///
// Composables
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun CouponsAszfFlack(
    onCouponClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here. The first padding has no bottom and comes before the size and
    // background, so it acts as a margin outside the coloured shape. The second padding sits
    // inside the background and insets the content. Because clickable comes last, it covers only
    // that inner area, and indication = null means a tap shows no ripple.
    Row(
        modifier = modifier
            .padding(
                start = Dimension.SPACING_4.dp,
                top = Dimension.SPACING_4.dp,
                end = Dimension.SPACING_4.dp,
                bottom = 0.dp
            )
            .fillMaxWidth()
            .height(52.dp)
            .background(
                color = YettelTheme.colors.background.couponsFloatingButtonBackground,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = Dimension.SPACING_4.dp, vertical = 0.dp)
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                enabled = true
            ) {
                // The caller's callback runs before the analytics log, so if it throws, no event
                // is logged.
                onCouponClick()
                // The label is localized at the moment of the click, so the logged event carries
                // whatever text the current locale gives.
                AnalyticsManager.logAppEvent(ListClickEvent(InitializeLocalizationCouponsKey.COUPONS_ASZF.localized()))
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The leading icon is fixed at 24dp and shares the label's tint.
        Icon(
            painter = painterResource(R.drawable.document),
            contentDescription = "Back Arrow",
            modifier = Modifier
                .size(24.dp),
            tint = YettelTheme.colors.text.ctnTypeTextColor
        )
        // weight(1f) makes the label take all the space between the two icons, which pushes the
        // chevron to the end edge.
        Text(
            text = InitializeLocalizationCouponsKey.COUPONS_ASZF.localized(),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Dimension.SPACING_2.dp, vertical = 0.dp),
            style = YettelTheme.typography.h4.copy(
                color = YettelTheme.colors.text.ctnTypeTextColor,
                fontSize = 14.sp,
                fontWeight = FontWeight(COUPON_ASZF_FONT_WEIGHT)
            )
        )

        // The trailing chevron is decorative, and its null contentDescription makes accessibility
        // services skip it.
        Icon(
            painter = painterResource(R.drawable.chevron_arrow_right),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp),
            tint = YettelTheme.colors.text.ctnTypeTextColor
        )
    }
}
