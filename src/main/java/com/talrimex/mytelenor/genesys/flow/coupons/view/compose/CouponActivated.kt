/*
 * Shows the screen for a coupon that has just been activated. It reads the activation result and
 * the error from CouponsActivationViewModel. A non-empty error is passed to navigateToErrorView
 * and nothing else is drawn. Otherwise it logs a screen view, a page visit and a conversion event
 * once. It then shows either an opening animation or the coupon content: a toolbar over one lazy
 * item holding a code card picked by displayMode, a description, a notification box, a help button
 * and a terms row. Tapping a barcode or QR card sets the code type and a flag that lays a white
 * full-screen expanded code over everything.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.exponea.event.pagevisit.PageVisitEvent
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.core.appsflyer.AppsFlyerEvent
import com.talrimex.mytelenor.genesys.core.appsflyer.AppsFlyerEventLogger
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.coupons.controller.CouponsActivity
import com.talrimex.mytelenor.genesys.flow.coupons.localization.InitializeLocalizationCouponsKey
import com.talrimex.mytelenor.genesys.flow.coupons.model.ActivationError
import com.talrimex.mytelenor.genesys.flow.coupons.model.CouponsEricaLocation
import com.talrimex.mytelenor.genesys.flow.coupons.model.CouponsSelectedCodeType
import com.talrimex.mytelenor.genesys.flow.coupons.viewmodel.CouponsActivationViewModel
import com.talrimex.mytelenor.genesys.flow.quizgame.view.FullScreenLoaderComposable
import com.talrimex.mytelenor.genesys.speedtestextensions.SpeedtestLinkSelector
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeToolbar

import kotlinx.coroutines.delay

/**
 * animateOpen only sets the starting value of the saved animate flag. profileType defaults to an
 * empty string, which gets the non-YOLO background.
 */
@Composable
fun CouponActivated(
    activationViewModel: CouponsActivationViewModel,
    navigateToErrorView: (ActivationError) -> Unit,
    onShowTermsClick: (String) -> Unit,
    couponUsageType: String,
    onHelpClick: () -> Unit,
    onBackPress: () -> Unit,
    animateOpen: Boolean,
    onClickOpenLink: (String) -> Unit,
    modifier: Modifier = Modifier,
    profileType: String = ""
) {
    // A null result is allowed: the code card, the description and the notification box are then
    // all skipped.
    val activatedCouponData by activationViewModel.couponActivationResult.collectAsState()
    // The Activity serves two uses: screen-view logging, and a cast to CouponsActivity when the
    // terms row is tapped.
    val context = LocalActivity.current
    val localContext = LocalContext.current
    // The overlay flag and the code type use plain remember, so they reset to false and "NONE"
    // when the activity is recreated.
    var showScannedOverlay by remember { mutableStateOf(false) }
    var scannedCodeType by remember { mutableStateOf("NONE") }
    val error by activationViewModel.error.collectAsState()
    var showLoader by remember { mutableStateOf(false) }
    // rememberSaveable keeps this flag across recreation. Once the animation has ended it is not
    // played again after a rotation.
    var animate by rememberSaveable { mutableStateOf(animateOpen) }

    // While error is non-empty nothing below is composed and no other effect starts.
    // navigateToErrorView runs from an effect keyed on the error, so it runs once per error.
    if (error.isNotEmpty()) {
        LaunchedEffect(error) { navigateToErrorView(ActivationError.fromError(error)) }
        return
    }

    // This effect is keyed on Unit, so it runs once while it stays in composition. It comes after
    // the early return, so it only starts once the error is empty. It leaves composition, and is
    // cancelled, if an error appears later.
    LaunchedEffect(Unit) {
        AnalyticsManager.logScreenViewEvent(
            activity = context,
            screen = ScreenName.COUPONS_ACTIVATED_SCREEN.value
        )
        // activatedCouponData is read when the effect runs, not when the screen first composed. If
        // no result has arrived yet, both offerId and discountCode are sent as null.
        TrackEventUseCase().invoke(
            PageVisitEvent(
                location = CouponsEricaLocation.COUPONS_ACTIVATED.location,
                pageTitle = null,
                extraParameters = hashMapOf(
                    "offerId" to activatedCouponData?.discountId?.toString(),
                    "discountCode" to activatedCouponData?.originalDiscountCode
                )
            )
        )
        AppsFlyerEventLogger.logEvent(
            context = localContext,
            appsFlyerEvent = AppsFlyerEvent.ConversionPointEvent(
                ScreenName.COUPONS_DETAILS.value
            )
        )
    }

    // The loader is passed hidden = false for about 500 ms, then hidden = true. Because it lives
    // in the non-animating branch, it only appears once the animation is over.
    LaunchedEffect(Unit) {
        showLoader = false
        delay(500)
        showLoader = true
    }

    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // While animate is true, only the animation is composed. Its onAnimationEnd callback flips
        // the flag and brings in the content, loader and overlay.
        if (animate) {
            CouponsOpenBoxAnimation(
                onAnimationEnd = { animate = false }
            )
        } else {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Only an exact match with ProfileType.YOLO.value gets backgroundColor. Every
                // other string, including the default empty one, gets grabNGoFlackBackgroundColor.
                val backgroundColor =
                    if (profileType == ProfileType.YOLO.value) YettelTheme.colors.background.backgroundColor
                    else YettelTheme.colors.background.grabNGoFlackBackgroundColor
                // The rounded bottom corners apply only to the toolbar background, not to the list
                // below it.
                val background =
                    Modifier.background(backgroundColor, RoundedCornerShape(bottomStart = 20.dp, bottomEnd = 20.dp))
                YettelComposeToolbar(
                    title = InitializeLocalizationCouponsKey.COUPONS_PAGE_HEADER.localized(),
                    modifier = background,
                    onBackPressed = onBackPress
                )

                LazyColumn(modifier = Modifier) {
                    item {
                        Spacer(modifier = Modifier.height(Dimension.SPACING_6.dp))

                        // A card is drawn only for the exact strings CODE, TEXT, BARCODE and
                        // QR_CODE. Any other non-null displayMode draws nothing, and the first
                        // spacer is followed directly by the second.
                        if (activatedCouponData?.displayMode != null) {
                            when (activatedCouponData?.displayMode.orEmpty()) {
                                "CODE" -> CardViewTextCode(
                                    activatedCouponData?.originalDiscountCode.orEmpty(),
                                    modifier = Modifier
                                )

                                "TEXT" -> CardViewNoCode()
                                "BARCODE" -> CardViewBarCode(
                                    activatedCouponData?.originalDiscountCode.orEmpty(),
                                    isExpanded = false,
                                    onToggleExpand = {
                                        scannedCodeType = CouponsSelectedCodeType.BARCODE.type
                                        showScannedOverlay = it
                                    },
                                    modifier = Modifier
                                )

                                "QR_CODE" -> CardViewQrCode(
                                    activatedCouponData?.originalDiscountCode.orEmpty(),
                                    expanded = false,
                                    onToggleExpand = {
                                        scannedCodeType = CouponsSelectedCodeType.QRCODE.type
                                        showScannedOverlay = it
                                    },
                                    modifier = Modifier
                                )
                            }
                        }

                        Spacer(modifier = Modifier.height(Dimension.SPACING_6.dp))
                        // The click lambdas capture this non-null data. Terms gets
                        // data.instructions and the link gets data.link for the result shown at
                        // that moment.
                        activatedCouponData?.let { data ->
                            CouponDescriptionCard(
                                activatedCouponData = data,
                                onShowTermsClick = { onShowTermsClick(data.instructions) },
                                onClickOpenLink = { onClickOpenLink(data.link) },
                                couponUsageType = couponUsageType,
                            )
                        }

                        Spacer(modifier = Modifier.height(Dimension.SPACING_6.dp))
                        activatedCouponData?.let {
                            NotiBox(
                                notificationIndex = it.discountId
                            )
                        }

                        Spacer(modifier = Modifier.height(Dimension.SPACING_4.dp))
                        GotQuestionButton(onHelpClick = onHelpClick)
                        // The link comes from SpeedtestLinkSelector.ASZF, not from the coupon
                        // data. The cast expects the screen to be hosted in CouponsActivity.
                        CouponsAszfFlack(
                            modifier = Modifier,
                            onCouponClick = {
                                (context as CouponsActivity).openLink(
                                    SpeedtestLinkSelector.ASZF.redirectingLink
                                )
                            }
                        )
                        Spacer(modifier = Modifier.height(Dimension.SPACING_4.dp))
                    }
                }
            }

            // The overlay is declared after the Column inside the same Box, so it draws over the
            // toolbar and the list. Its white background covers them fully.
            if (showScannedOverlay) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White),
                    contentAlignment = Alignment.TopStart,
                ) {
                    if (scannedCodeType == CouponsSelectedCodeType.BARCODE.type) {
                        // The expanded card gets a callback that always clears the flag. Whatever
                        // value it reports, tapping it closes the overlay.
                        CardViewBarCode(
                            activatedCouponData?.originalDiscountCode.orEmpty(),
                            onToggleExpand = { showScannedOverlay = false },
                            modifier = Modifier.fillMaxSize(),
                            isExpanded = true
                        )
                    } else if (scannedCodeType == CouponsSelectedCodeType.QRCODE.type) {
                        CardViewQrCode(
                            activatedCouponData?.originalDiscountCode.orEmpty(),
                            expanded = true,
                            onToggleExpand = { showScannedOverlay = false },
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
            }
            // The loader is declared last in the Box, so for its first 500 ms it draws above both
            // the content and any open overlay.
            FullScreenLoaderComposable(hidden = showLoader)
        }
    }

}
