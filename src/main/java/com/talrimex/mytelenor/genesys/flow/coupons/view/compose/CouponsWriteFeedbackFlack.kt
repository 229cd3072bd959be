/*
 * Draws a centered card with a rounded border, holding a localized title, body text and a
 * full-width button whose taps are passed to onFeedbackClick. The caller's modifier is extended
 * rather than replaced. Colors and typography come from YettelTheme, which the function applies
 * itself.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.coupons.localization.InitializeLocalizationCouponsKey
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton

@Composable
fun CouponsWriteFeedbackFlack(
    onFeedbackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The theme wrapper supplies the colors and typography that the YettelTheme reads below depend
    // on.
    YettelTheme {
        // Running inside with(modifier) makes the bare padding call extend the caller's modifier,
        // so the caller's settings come first. The order of the chain matters: the horizontal
        // padding sits outside the border, the border traces the rounded outline, and the last
        // padding keeps the content away from the border.
        with(modifier) {
            Column(
                modifier = padding(horizontal = Dimension.SPACING_4.dp)
                    .fillMaxWidth()
                    .border(
                        width = 2.dp,
                        color = YettelTheme.colors.surface.defaultNavy,
                        shape = RoundedCornerShape(Dimension.SPACING_4.dp),
                    )
                    .padding(Dimension.SPACING_4.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The title and body text both fill the width, are centered and have a SPACING_2
                // gap below them, which separates each from the element that follows.
                AppText(
                    text = InitializeLocalizationCouponsKey.COUPONS_FEEDBACK_FLACK_TITLE.localized(),
                    textStyle = YettelTheme.typography.heading5,
                    color = YettelTheme.colors.text.default,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                        .padding(bottom = Dimension.SPACING_2.dp)
                )
                AppText(
                    text = InitializeLocalizationCouponsKey.COUPONS_FEEDBACK_FLACK_TXT.localized(),
                    textStyle = YettelTheme.typography.bodycopy6,
                    color = YettelTheme.colors.text.default,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                        .padding(bottom = Dimension.SPACING_2.dp)
                )
                // The button fills the card width, uses the same navy as the border, and passes
                // every tap to onFeedbackClick without handling it here.
                YettelComposeButton(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(24.dp),
                    null,
                    text = InitializeLocalizationCouponsKey.COUPONS_FEEDBACK_FLACK_BTN.localized(),
                    backgroundColor = YettelTheme.colors.surface.defaultNavy,
                    textColor = YettelTheme.colors.text.defaultWhite,
                    onClick = { onFeedbackClick() },
                )
            }
        }
    }
}
