/*
 * Renders one coupon card from the entry at couponList[index]: a tinted frame image stretched
 * behind a column holding the banner with a logo tile over its top-left corner, a dashed
 * separator, the price, a short description, the end date and a usage-type label. The card reports
 * its own measured height into the boxHeight state, and the banner's height is derived from that
 * state. So the first composition lays the banner out at zero height, and a later recomposition
 * resizes it once layout has reported a size. The index must be within the list's bounds, since
 * every field is read through couponList[index].
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.model.CouponsDataClass
import com.talrimex.mytelenor.genesys.core.model.enumeration.CouponsUsageType
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.coupons.localization.InitializeLocalizationCouponsKey

/**
 * Takes the whole list plus a position rather than a single coupon, so every text and image below
 * reads couponList[index]; an index outside the list throws on the first access.
 */
@Composable
fun CouponBox(
    couponList: List<CouponsDataClass>,
    index: Int,
    modifier: Modifier = Modifier,

    ) {
    // Captured during composition so the Canvas draw lambda further down, which runs outside
    // composition, can use the colour.
    val couponsFrameLineColor = YettelTheme.colors.surface.couponsFrameLine
    // Needed to turn the measured pixel height from layout coordinates into dp.
    val density = LocalDensity.current
    // Starts at 0.dp and is overwritten by both onGloballyPositioned callbacks below; each write
    // that changes the value recomposes the card and resizes the banner.
    var boxHeight by remember { mutableStateOf(0.dp) }
    YettelTheme {
        Box(
            modifier = modifier.wrapContentSize().onGloballyPositioned { coordinates ->
                boxHeight = with(density) { coordinates.size.height.toDp() }
            },
            contentAlignment = Alignment.TopStart
        ) {

            // Holds the frame image and the content column, and writes its own measured height
            // into the same boxHeight state as its parent.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.wrapContentSize().onGloballyPositioned { coordinates ->
                    boxHeight = with(density) { coordinates.size.height.toDp() }
                }
            )
            {
                // matchParentSize makes the frame take the size of the column beside it instead of
                // setting the size, and FillBounds stretches the drawable to exactly those bounds,
                // distorting it if the aspect ratios differ.
                Image(
                    painter = painterResource(R.drawable.coupon_main_path),
                    contentDescription = "Coupon Frame",
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier.matchParentSize().shadow(
                        elevation = 10.dp,
                        shape = RoundedCornerShape(16.dp), // The shadow follows this shape
                        spotColor = Color.Black.copy(alpha = 0.5f)
                    ),
                    colorFilter = ColorFilter.tint(
                        YettelTheme.colors.background.couponsFloatingButtonBackground
                    )
                )
                // fillMaxSize fills the Box, whose size under wrapContentSize comes from this
                // column's own content.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.fillMaxSize()
                )
                {
                    // The banner and the logo tile share this Box, so the logo tile is drawn on
                    // top of the banner's top-start corner.
                    Box(
                        modifier = Modifier.fillMaxWidth()
                    ) {

                        // The banner height is the card height divided by 2.1, and the padding is
                        // subtracted inside that height. For example, a 420dp card gives a 200dp
                        // box, and the top padding of 4dp and bottom padding of 7dp leave 189dp of
                        // image. Before the first measurement boxHeight is 0, so the banner is
                        // collapsed.
                        Box(
                            contentAlignment = Alignment.TopStart,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(boxHeight.value.div(2.1f).dp)
                                .padding(start = 4.dp, top = 4.dp, end = 4.dp, bottom = 7.dp)
                                .clip(RoundedCornerShape(16.dp))
                                .background(Color.Transparent)
                        ) {
                            // Crop fills the clipped rounded area and cuts off whatever overflows,
                            // instead of leaving empty bands.
                            AsyncImage(
                                model = couponList[index].banner,
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )
                        }
                        // The tile is 30% of the card width and square through aspectRatio(1f).
                        // The padding comes before background, so the white rounded shape is drawn
                        // inside the padded area.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(0.3f)
                                .aspectRatio(1f)
                                .padding(
                                    start = Dimension.SPACING_1.dp,
                                    top = Dimension.SPACING_1.dp
                                )
                                .background(
                                    Color.White,
                                    RoundedCornerShape(
                                        topStart = 14.dp,
                                        bottomEnd = 16.dp,
                                        topEnd = 0.dp,
                                        bottomStart = 0.dp
                                    )
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // The logo has no explicit size, so its size comes from the loaded
                            // image within the tile's constraints, clipped to a circle.
                            AsyncImage(
                                model = couponList[index].logo,
                                contentDescription = null,
                                modifier = Modifier
                                    .clip(CircleShape),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }

                    // The Canvas has no height modifier, so it draws in a zero-height strip. The
                    // line sits at y = 0, runs from x = 5px to the full width left after the 12dp
                    // side padding, and is shifted 2dp left. The dash pattern is 15px drawn and
                    // 15px skipped, starting at phase 0.
                    Canvas(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp,end = 12.dp)
                            .offset(x = -2.dp)
                    ) {
                        /*for Dotted Line*/
                        drawLine(
                            start = Offset(5f, 0f),
                            end = Offset(size.width, 0f),
                            color = couponsFrameLineColor.copy(alpha = 0.5f),
                            strokeWidth = 3f,
                            pathEffect = PathEffect.dashPathEffect(
                                floatArrayOf(15f, 15f),
                                0f
                            ),
                            cap = StrokeCap.Round
                        )

                    }

                    // Only an exact, case-sensitive match on "PERCENT" adds the sign and suffix,
                    // so a priceValue of "20" shows as "-20%". Any other priceType shows
                    // priceValue unchanged.
                    Text(
                        text = if(couponList[index].priceType == "PERCENT"){
                            "-"+couponList[index].priceValue+"%"
                        }else couponList[index].priceValue,
                        modifier = Modifier.padding(start = 12.dp, top = 11.dp, end = 12.dp),
                        fontWeight = FontWeight.Bold,
                        style = YettelTheme.typography.of(AppTextStyle.HEADINGS_4),
                        color = YettelTheme.colors.text.textColor
                    )
                    // The fixed 45dp height keeps cards the same height whatever the description
                    // length. Text past three lines is cut with an ellipsis.
                    Box(modifier = Modifier.height(45.dp), contentAlignment = Alignment.Center) {
                        Text(
                            text = couponList[index].shortDescription,
                            maxLines = 3,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.padding(start = 12.dp, top = 2.dp, end = 12.dp),
                            style = YettelTheme.typography.h4.copy(
                                fontWeight = FontWeight(400),
                                fontSize = 11.sp
                            ),
                            color = YettelTheme.colors.text.textColor
                        )
                    }
                    // Keeps only the part of validityEndDate before the first space and swaps
                    // hyphens for dots, so "YYYY-MM-DD hh:mm" becomes "YYYY.MM.DD". A null date
                    // leaves just the localized label followed by a space.
                    Text(
                        text = InitializeLocalizationCouponsKey.COUPONS_ACTIVATE_END.localized()+" "+(couponList[index].validityEndDate?.split(" ")
                            ?.firstOrNull()?.replace("-", ".") ?: ""),
                        modifier = Modifier.padding(start = 12.dp, top = 5.dp, end = 12.dp),
                        style = YettelTheme.typography.h4.copy(
                            fontWeight = FontWeight(300),
                            fontSize = 10.sp
                        ),
                        letterSpacing = 0.2.sp,
                        color = YettelTheme.colors.text.textColor
                    )

                    Row(
                        modifier = Modifier
                            .padding(
                                start = 10.dp,
                                top = 8.dp,
                                end = 10.dp,
                                bottom = 12.dp,
                            )
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {

                        // The label is chosen by usage type. ONLINE uses the enum's own value,
                        // ONLINE_LOCAL uses a localized title, and every other case uses the
                        // localized store title with its last character removed (an empty string
                        // stays empty).
                        CouponLocationItem(
                            when (couponList[index].usageType) {
                                CouponsUsageType.ONLINE -> CouponsUsageType.ONLINE.value
                                CouponsUsageType.ONLINE_LOCAL -> InitializeLocalizationCouponsKey.COUPONS_ACTIVATE_ONLINELOCAL_TITLE.localized()
                                else -> InitializeLocalizationCouponsKey.COUPONS_ACTIVATE_STORE_TITLE.localized().run {
                                    dropLast(1)

                                }
                            }.lowercase().replaceFirstChar {
                                // After the whole label is lowercased, only the first character is
                                // title-cased, so a text such as "ABC DEF:" with its last
                                // character dropped becomes "Abc def".
                                it.titlecase()
                            })

                    }
                }

            }
        }
    }
}
