/*
 * Renders the detail screen for one coupon: a fixed toolbar above a scrolling column that holds a
 * ticket-shaped card (banner, logo tile, discount, description, expiry, usage location), an
 * activate button, a terms button, an optional shop link and help and legal footers. Every user
 * action goes back through the callback parameters, except the legal link, which calls the hosting
 * activity directly. When the page first enters composition, it logs a screen view, a page-visit
 * event and a conversion event once. The card's measured height is stored in state and fed back
 * into the banner height, so the card needs a second layout pass before the banner gets a size.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.exponea.event.pagevisit.PageVisitEvent
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.core.appsflyer.AppsFlyerEvent
import com.talrimex.mytelenor.genesys.core.appsflyer.AppsFlyerEventLogger
import com.talrimex.mytelenor.genesys.core.model.CouponsDataClass
import com.talrimex.mytelenor.genesys.core.model.enumeration.CouponsUsageType
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.coupons.controller.CouponsActivity
import com.talrimex.mytelenor.genesys.flow.coupons.localization.InitializeLocalizationCouponsKey
import com.talrimex.mytelenor.genesys.flow.coupons.model.CouponsEricaLocation
import com.talrimex.mytelenor.genesys.flow.coupons.model.CouponsEricaPageTitle
import com.talrimex.mytelenor.genesys.speedtestextensions.SpeedtestLinkSelector
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeToolbar

/**
 * The caller owns all navigation and side effects through the lambdas. onActivationClick gets the
 * usage type's value (empty when it is null), the discount id and a constant true. profileType
 * defaults to an empty string, which never equals the YOLO value, so the toolbar then gets the
 * alternate background.
 */
@Composable
internal fun CouponPage(
    couponData: CouponsDataClass,
    title: String,
    onActivationClick: (String, Int, Boolean) -> Unit,
    onHelpClick: () -> Unit,
    onCouponTermsClick: (String) -> Unit,
    onBackPress: () -> Unit,
    onOpenLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    profileType: String = ""
) {

    // Read during composition so the Canvas draw lambda further down, which is not composable, can
    // capture it as a plain value.
    val couponsFrameLine = YettelTheme.colors.surface.couponsFrameLine
    val scrollState = rememberScrollState()
    // Can be null. It is passed to the screen-view log and later cast when the legal link is
    // tapped.
    val activity = LocalActivity.current
    val context = LocalContext.current
    // Keyed on Unit, so the three events fire once per entry into composition; a recomposition
    // with a different couponData does not fire them again.
    LaunchedEffect(Unit) {
        AnalyticsManager.logScreenViewEvent(activity, ScreenName.COUPONS_DETAILS.value)
        // The page-visit event carries the coupon-book location, the page title and the discount
        // id converted to text.
        TrackEventUseCase().invoke(
            PageVisitEvent(
                CouponsEricaLocation.COUPONS_BOOK.location,
                CouponsEricaPageTitle.COUPON_BOOK.title,
                couponData.discountId.toString(),
            )
        )
        // The conversion event reuses the same screen name as the analytics screen view above.
        AppsFlyerEventLogger.logEvent(
            context,
            AppsFlyerEvent.ConversionPointEvent(ScreenName.COUPONS_DETAILS.value)
        )
    }
    val density = LocalDensity.current
    // Starts at 0.dp, so on the first frame the banner has zero height. The onGloballyPositioned
    // callback below then writes the card's real height, and this state change recomposes the page
    // with a sized banner.
    var heightDp by remember { mutableStateOf(0.dp) }
    val link = couponData.link
    // A percentage price gets a minus sign and a percent sign, so priceValue "20" with type
    // "PERCENT" shows as "-20%". Any other price type shows priceValue exactly as it arrives.
    val modifiedText = if (couponData.priceType == "PERCENT") {
        ("-" + couponData.priceValue + "%")
    } else {
        (couponData.priceValue)
    }
    YettelTheme(false) {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the YOLO profile gets the plain background; every other profile string,
            // including the empty default, gets the alternate background.
            val containerBg = if (profileType == ProfileType.YOLO.value) {
                YettelTheme.colors.background.backgroundColor
            } else {
                YettelTheme.colors.background.grabNGoFlackBackgroundColor
            }
            // Only the bottom two corners are rounded, so the toolbar background reads as a tab
            // hanging from the top edge.
            YettelComposeToolbar(
                title,

                modifier = Modifier
                    .background(
                        color = containerBg, shape = RoundedCornerShape(
                            bottomEnd = 20.dp,
                            bottomStart = 20.dp
                        )
                    ), onBackPress
            )
            // Only this inner column scrolls; the toolbar above it stays fixed on screen.
            Column(
                modifier = Modifier.verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {


                // The 71.5dp inset on both sides sets how wide the card is; the image, banner and
                // logo sizes are all relative to this width.
                Column(
                    modifier = Modifier.fillMaxWidth().padding(
                        top = 24.dp,
                        start = 71.5.dp,
                        end = 71.5.dp
                    )
                )
                {
                    // The Box wraps its content. Its measured pixel height is converted to dp with
                    // the current density. For example, 1000px at density 2.5 gives 400dp, and the
                    // banner then gets 400 / 2.1 ≈ 190dp. Because the banner is part of this Box,
                    // a new banner height can change the measured height again.
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .onGloballyPositioned { coordinates ->
                                heightDp = with(density) { coordinates.size.height.toDp() }
                            }) {

                        // matchParentSize makes the tinted ticket drawable take the Box's size
                        // without adding to it, so the Column beside it decides the card's height.
                        // FillBounds stretches the drawable to that size.
                        Image(
                            painter = painterResource(R.drawable.coupon_main_path),
                            contentDescription = null,
                            modifier = Modifier.matchParentSize()
                                .shadow(
                                    elevation = 15.dp,
                                    shape = RoundedCornerShape(16.dp),
                                    spotColor = Color.Black.copy(alpha = 0.2f)
                                ),
                            contentScale = ContentScale.FillBounds,
                            colorFilter = ColorFilter.tint(YettelTheme.colors.background.couponsFloatingButtonBackground)
                        )
                        Column {
                            // The banner and logo share one Box, so the logo tile is drawn over
                            // the banner's top-left corner instead of beneath it.
                            Box(modifier = Modifier.fillMaxWidth()) {
                                //image
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(heightDp / 2.1f)
                                        .padding(
                                            start = 8.dp,
                                            top = 8.dp,
                                            end = 8.dp,
                                            bottom = 11.dp
                                        )
                                        .clip(shape = RoundedCornerShape(16.dp))
                                        .background(Color.Transparent)

                                ) {
                                    AsyncImage(
                                        model = couponData.banner,
                                        contentDescription = null,
                                        modifier = Modifier.fillMaxSize(),
                                        contentScale = ContentScale.Crop,
                                    )

                                }
                                // The tile is 30% of the card width and square. Padding comes
                                // before background in the chain, so the white shape is drawn
                                // inside the padded area, inset from the corner.
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth(.30f)
                                        .aspectRatio(1f)
                                        .padding(
                                            start = Dimension.SPACING_2.dp,
                                            top = Dimension.SPACING_2.dp
                                        )
                                        .background(
                                            color = Color.White,
                                            shape = RoundedCornerShape(
                                                topStart = 14.dp,
                                                bottomEnd = 16.dp
                                            )
                                        ), contentAlignment = Alignment.Center
                                ) {
                                    // The logo is clipped to a circle inside the white tile and
                                    // keeps its own measured size, centred by the tile's
                                    // contentAlignment.
                                    AsyncImage(
                                        model = couponData.logo,
                                        contentDescription = null,
                                        modifier = Modifier.clip(CircleShape),
                                        contentScale = ContentScale.Crop,
                                    )
                                }
                            }

                            // The Canvas sets no height, so it takes no vertical space. The dashed
                            // line is drawn along its top edge, y = 0. Dash and gap are 20px each
                            // and the stroke is 3px, all in pixels, not dp. The line starts 3px in
                            // and ends at the padded width.
                            Canvas(modifier = Modifier.fillMaxWidth().padding(start = 12.dp, end = 12.dp)) {
                                drawLine(
                                    color = couponsFrameLine,
                                    start = Offset(3f, 0f),
                                    end = Offset(size.width, 0f),
                                    strokeWidth = 3f,
                                    cap = StrokeCap.Round,
                                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(20f, 20f), 0f)
                                )

                            }
                            // The explicit fontSize argument overrides the 36sp-or-other size in
                            // the h4 style; the rest of h4 still applies.
                            Text(
                                text = modifiedText,
                                fontSize = 36.sp,
                                fontWeight = FontWeight.Bold,
                                color = YettelTheme.colors.text.default,
                                modifier = Modifier.padding(
                                    start = 16.dp,
                                    top = 8.dp,
                                    end = 16.dp,
                                    bottom = 8.dp
                                ),
                                style = YettelTheme.typography.h4,
                            )
                            // Long descriptions are cut to three lines and end in an ellipsis.
                            Text(
                                text = couponData.shortDescription,
                                color = YettelTheme.colors.text.default,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 3,
                                modifier = Modifier.padding(
                                    start = 16.dp,
                                    top = 2.dp,
                                    end = 16.dp,
                                    bottom = 8.dp
                                ),
                                style = YettelTheme.typography.h4.copy(
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight(400)
                                )
                            )
                            val text = InitializeLocalizationCouponsKey.COUPONS_ACTIVATE_END.localized()
                            // Takes the part before the first space and swaps dashes for dots, so
                            // "yyyy-MM-dd HH:mm" becomes "yyyy.MM.dd". split always returns at
                            // least one element, so date is null only when validityEndDate is
                            // null. An empty end date gives an empty date and a label followed by
                            // a space.
                            val date = couponData.validityEndDate?.split(" ")?.firstOrNull()?.replace("-",".")
                            Text(
                                text = if (date != null) "$text $date" else text,
                                color = YettelTheme.colors.text.default,
                                letterSpacing = 0.5.sp,
                                modifier = Modifier.padding(
                                    start = 16.dp,
                                    top = 8.dp,
                                    end = 16.dp,
                                    bottom = 12.dp
                                ),
                                style = YettelTheme.typography.h4.copy(
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight(300)
                                )
                            )
                            Row(
                                modifier = Modifier
                                    .padding(start = 10.dp, top = 8.dp, end = 10.dp, bottom = 12.dp)
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                horizontalArrangement = Arrangement.End,
                                verticalAlignment = Alignment.Top

                            ) {
                                // ONLINE shows the enum's raw value, not localized text.
                                // ONLINE_LOCAL uses its localized title. Any other type, null
                                // included, uses the store title with its last character dropped.
                                val text = when (couponData.usageType) {
                                    CouponsUsageType.ONLINE -> CouponsUsageType.ONLINE.value
                                    CouponsUsageType.ONLINE_LOCAL -> InitializeLocalizationCouponsKey.COUPONS_ACTIVATE_ONLINELOCAL_TITLE.localized()
                                    else -> InitializeLocalizationCouponsKey.COUPONS_ACTIVATE_STORE_TITLE.localized().dropLast(1)
                                }
                                // The label is lowercased and its first character title-cased, so
                                // "ABC DEF" shows as "Abc def", whichever branch produced it.
                                CouponLocationItem(text.lowercase().replaceFirstChar { it.titlecase() })
                            }
                        }
                    }

                    Spacer(modifier = Modifier.height(Dimension.SPACING_6.dp))
                }
                // The button looks the same in both states, but its click does nothing once the
                // coupon is activated. Before that, it reports the usage type, the discount id and
                // true to the caller.
                YettelComposeButton(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = Dimension.SPACING_5.dp),
                    shape = RoundedCornerShape(24.dp),
                    stroke = null,
                    text = InitializeLocalizationCouponsKey.COUPONS_ACTIVE_BTN.localized(),
                    onClick = {
                        if (!couponData.activated)
                            onActivationClick(
                                couponData.usageType?.value ?: "",
                                couponData.discountId,
                                true
                            )
                    },
                    backgroundColor = YettelTheme.colors.surface.welcomeScreenBottomRound,
                    textColor = YettelTheme.colors.background.flackBackgroundColor
                )
                Spacer(Modifier.height(Dimension.SPACING_4.dp))
                // Hands the coupon's instructions text to the caller; this page does not display
                // it.
                YettelComposeButton(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = Dimension.SPACING_5.dp),
                    stroke = BorderStroke(2.dp, YettelTheme.colors.surface.welcomeScreenBottomRound),
                    shape = RoundedCornerShape(24.dp),
                    text = InitializeLocalizationCouponsKey.COUPONS_DETAILS_BTN.localized(),
                    onClick = { onCouponTermsClick(couponData.instructions) },
                    backgroundColor = YettelTheme.colors.background.backgroundColor,
                    textColor = YettelTheme.colors.surface.welcomeScreenBottomRound
                )


                Spacer(Modifier.height(Dimension.SPACING_2.dp))
                // The brand-shop link appears only for a non-empty link, and tapping it passes
                // that same link to onOpenLinkClick.
                if (link.isNotEmpty()) {
                    Text(
                        text = InitializeLocalizationCouponsKey.COUPONS_BRAND_SHOP.localized(),
                        color = YettelTheme.colors.text.default,
                        textDecoration = TextDecoration.Underline,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(top = Dimension.SPACING_4.dp)
                            .fillMaxWidth()
                            .clickable { onOpenLinkClick(couponData.link) },
                        style = YettelTheme.typography.h4.copy(
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight(400)
                        )
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))
                // Receives only the discount id, so any notification state it shows is tied to
                // this coupon.
                NotiBox(couponData.discountId)
                Spacer(Modifier.height(Dimension.SPACING_4.dp))
                // The help action goes through the caller's onHelpClick, like the other buttons
                // above it.
                GotQuestionButton(onHelpClick)
                // Unlike every other action on this page, this one uses no callback: it casts the
                // current activity to CouponsActivity and opens the terms link. This requires the
                // page to be hosted in a CouponsActivity; any other host, or a null activity,
                // fails the cast when tapped.
                CouponsAszfFlack(
                    onCouponClick = {
                        (activity as CouponsActivity)
                            .openLink(SpeedtestLinkSelector.ASZF.redirectingLink)
                    }
                )
                // Keeps a gap below the last footer at the bottom of the scrolling column.
                Spacer(Modifier.height(Dimension.SPACING_4.dp))
            }


        }
    }
}
