/*
 * Draws a small rounded chip that shows one location string in the coupon location colours and the
 * bodycopy8 text style.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun CouponLocationItem(
    text: String,
    modifier: Modifier = Modifier
) {
    // wrapContentSize comes before background, so the chip shrinks to the text. Padding comes
    // after background, so the 4dp and 6dp insets stay inside the coloured 12dp-cornered shape.
    Box(
        modifier = modifier
            .wrapContentSize()
            .background(
                color = YettelTheme.colors.background.couponLocationBackground,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(vertical = 4.dp, horizontal = 6.dp),
        contentAlignment = Alignment.TopStart
    ) {
        AppText(
            text = text,
            textStyle = YettelTheme.typography.bodycopy8,
            color = YettelTheme.colors.text.default,
        )
    }
}
