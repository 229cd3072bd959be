/*
 * Renders the summary card for an activated coupon as a vertical stack: a header row with the
 * brand logo, price and short description, then a usage description, a validity end line and one
 * or two buttons. It only reads the CouponsActivationResult passed in and holds no state of its
 * own. Button taps go back to the caller through the two callbacks: the link callback receives the
 * coupon's link, and the details callback takes no arguments. The shop button and the spacing that
 * follows it appear only when the link is non-empty. The details button is always shown.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.talrimex.mytelenor.genesys.core.model.CouponsActivationResult
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.coupons.localization.InitializeLocalizationCouponsKey
import com.talrimex.mytelenor.genesys.flow.coupons.utils.CouponTextProvider
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton

@SuppressLint("ContextCastToActivity")
@Composable
fun CouponDescriptionCard(activatedCouponData: CouponsActivationResult, onShowTermsClick : () -> Unit, onClickOpenLink: (url: String) -> Unit, couponUsageType: String, modifier: Modifier = Modifier){
    // Used only as the test for showing the shop button. The button's click handler reads
    // activatedCouponData.link again.
    val link = activatedCouponData.link
    // The value is prefixed with a minus and suffixed with a percent sign only when priceType is
    // exactly "PERCENT" (case-sensitive), so a value of 15 shows as "-15%". Any other type,
    // including a differently cased one, shows priceValue unchanged.
    val priceValuePretty =
        if (activatedCouponData.priceType == "PERCENT") "-${activatedCouponData.priceValue}%" else activatedCouponData.priceValue
    // Outer card, inset 16 dp from each side and with 16 dp rounded corners. Its content column
    // sets the vertical order of every section below.
    Card(
        modifier
            .padding(start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 0.dp)
            .fillMaxWidth()
            .shadow(
                elevation = 0.dp,
                shape = RoundedCornerShape(16.dp),
                clip = false
            ),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = YettelTheme.colors.background.flackBackgroundColor
    ) {
        // Children are stacked top to bottom in declaration order, so moving a block here changes
        // its position on screen.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Header row with 16 dp side padding and 24 dp above and below, placing the logo badge
            // to the left of the price column.
            Row(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                    bottom = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ){
                // Circular badge behind the logo, with a 10 dp shadow whose spot colour is black
                // at 20% alpha.
                Card(
                    modifier = Modifier.shadow(
                        elevation = 10.dp,
                        shape = CircleShape,
                        spotColor = Color.Black.copy(alpha = 0.2f)
                    ),
                    shape = CircleShape,
                    backgroundColor = YettelTheme.colors.text.ctnTypeSelectedTextColor
                ) {
                    // Padding is applied before size, so the 40 dp square holds the image and the
                    // padding is added outside it. That makes the badge about 53 dp wide (6 + 40 +
                    // 7) and 54 dp tall (7 + 40 + 7).
                    Box(
                        modifier = Modifier
                            .padding(
                                start = 6.dp,
                                top = 7.dp,
                                end = 7.dp,
                                bottom = 7.dp
                            )
                            .size(40.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Loads the logo asynchronously with Coil, cropping it to fill the 40 dp
                        // box and clipping it to a circle. A null contentDescription means
                        // accessibility services treat it as decorative.
                        AsyncImage(
                            model = activatedCouponData.logo,
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.clip(CircleShape)
                        )
                    }
                }
                // The offset moves the column up 3 dp when drawn without changing the space it
                // takes in the row, so the padding and row height are computed as if it were not
                // shifted.
                Column(
                    modifier = Modifier
                        .padding(
                            start = Dimension.SPACING_4.dp,
                            top = 0.dp,
                            end = 7.dp,
                            bottom = 0.dp
                        )
                        .offset(y = (-3).dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The explicit fontWeight and fontSize take precedence over the values in the
                    // HEADINGS_4 style, so the price renders at 24 sp bold while keeping the
                    // style's other attributes.
                    Text(
                        text = priceValuePretty,
                        fontWeight = FontWeight(700),
                        fontSize = 24.sp,
                        color = YettelTheme.colors.text.default,
                        style = YettelTheme.typography.of(AppTextStyle.HEADINGS_4)
                    )
                    // Same heading style, with only the font size reduced to 16 sp through copy.
                    Text(
                        text = activatedCouponData.shortDescription,
                        modifier = Modifier,
                        style = YettelTheme.typography.of(AppTextStyle.HEADINGS_4)
                            .copy(fontSize = 16.sp),
                        color = YettelTheme.colors.text.default)
                }
            }
            // Text chosen by CouponTextProvider from couponUsageType. The 44 dp end padding,
            // against 16 dp at the start, keeps lines from running to the right edge.
            Text(
                text = CouponTextProvider.getActivatedCouponDescription(couponUsageType),
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 44.dp,
                        bottom = 12.dp
                    ),
                style = YettelTheme.typography.of(AppTextStyle.HEADINGS_4)
                    .copy(
                        color = YettelTheme.colors.text.ctnTypeTextColor,
                        fontWeight = FontWeight(300),
                        fontSize = 14.sp))
            // Builds a single text from a label, a space and the end date, so both wrap and align
            // as one paragraph.
            Text(
                text = buildAnnotatedString {
                    // The label span uses weight 400, which overrides the weight 300 set in the
                    // text's style. The date after it stays lighter.
                    withStyle(style = SpanStyle(
                        fontWeight = FontWeight(400))) {
                        // The localized label comes from the coupons localization keys, not from
                        // the coupon data.
                        append(InitializeLocalizationCouponsKey.COUPONS_ACTIVATE_END.localized())
                    }
                    // Separates the label from the date. When validityEndDate is null, the date
                    // part falls back to a single "-".
                    append(" ")
                    // Date part of the validity end, shown with dots instead of dashes
                    append(
                        activatedCouponData.validityEndDate?.split(" ")?.firstOrNull()?.replace("-",".") ?: "-"
                    )
                },
                modifier = Modifier
                    .padding(start = 16.dp, top = 0.dp, end = 44.dp, bottom = 24.dp),
                style = YettelTheme.typography.of(AppTextStyle.HEADINGS_4)
                    .copy(
                        color = YettelTheme.colors.text.ctnTypeTextColor,
                        fontWeight = FontWeight(300),
                        fontSize = 14.sp))
            // When the link is empty, both the shop button and its spacer are skipped, so the
            // details button moves up with no extra gap.
            if (link.isNotEmpty()) {
                // Passing null for stroke gives a filled button with no border. The details button
                // below passes a 2 dp BorderStroke and swaps the colours for an outlined look.
                YettelComposeButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimension.SPACING_4.dp),
                    shape = RoundedCornerShape(24.dp),
                    stroke = null,
                    text = InitializeLocalizationCouponsKey.COUPONS_BRAND_SHOP.localized(),
                    backgroundColor = YettelTheme.colors.surface.welcomeScreenBottomRound,
                    textColor = YettelTheme.colors.background.flackBackgroundColor,
                    onClick = { onClickOpenLink(activatedCouponData.link) })
                // Gap between the shop button and the details button. It exists only when the shop
                // button is shown.
                Spacer(modifier = Modifier.height(Dimension.SPACING_4.dp))
            }
            // The details button is always present and forwards taps to onShowTermsClick with no
            // arguments.
            YettelComposeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                shape = RoundedCornerShape(24.dp),
                stroke = BorderStroke(2.dp, YettelTheme.colors.surface.welcomeScreenBottomRound),
                text = InitializeLocalizationCouponsKey.COUPONS_DETAILS_BTN.localized(),
                backgroundColor = YettelTheme.colors.background.flackBackgroundColor,
                textColor = YettelTheme.colors.surface.welcomeScreenBottomRound,
                onClick = { onShowTermsClick() }
            )
            // Bottom spacing inside the card below the last button.
            Spacer(modifier = Modifier.height(Dimension.SPACING_6.dp))
        }
    }
}
