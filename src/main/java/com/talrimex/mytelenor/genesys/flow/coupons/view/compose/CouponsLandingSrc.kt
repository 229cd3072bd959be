/*
 * Builds the coupon book landing screen: a toolbar, a strip of InAppStory stories, and either the
 * coupon rows with feedback and help entries or an animated empty state, plus a full-screen loader
 * and a consent dialog. GetCouponsViewModel drives everything. Its state flows control the list,
 * dialog, loader, error and language, and its other flows (navigateToCouponPage,
 * navigateToActivate, collectDiscountPrizeController) are collected in LaunchedEffects for as long
 * as the screen is composed. A single remembered StoriesList view is reused, and changes to
 * feedData's id or tags repoint and reload it. ComposableWithStoriesList hosts that view, sizes
 * its items from the measured width through buildAppearanceManager, and can cover it with an
 * overlay that catches taps when consent is false.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import android.annotation.SuppressLint
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.inappstory.sdk.AppearanceManager
import com.inappstory.sdk.InAppStoryManager
import com.inappstory.sdk.stories.ui.list.StoriesList
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.CouponEvent
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.YettelAppEvent
import com.talrimex.mytelenor.genesys.base.exponea.event.pagevisit.PageVisitEvent
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.core.model.CouponsDataClass
import com.talrimex.mytelenor.genesys.core.model.FeedData
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.coupons.controller.CouponsActivity
import com.talrimex.mytelenor.genesys.flow.coupons.localization.InitializeLocalizationCouponsKey
import com.talrimex.mytelenor.genesys.flow.coupons.localization.RequestConsentDialogKeys
import com.talrimex.mytelenor.genesys.flow.coupons.model.ActivationError
import com.talrimex.mytelenor.genesys.flow.coupons.model.CouponsEricaLocation
import com.talrimex.mytelenor.genesys.flow.coupons.model.CouponsEricaPageTitle
import com.talrimex.mytelenor.genesys.flow.coupons.viewmodel.GetCouponsViewModel
import com.talrimex.mytelenor.genesys.flow.quizgame.view.FullScreenLoaderComposable
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeToolbar
import kotlinx.coroutines.flow.collect

/**
 * A standalone scaffold that shows only a stories strip on the base background. Its StoriesList
 * never gets a feed, the overlay is off, and the click callback does nothing.
 */
@Composable
fun CouponsLandingScaffold() {
    Scaffold {
        Box(
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
                .background(YettelTheme.colors.background.base),
            contentAlignment = Alignment.TopStart
        ) {
            val context = LocalContext.current
            // Remembered so one Android view lives across recompositions. AndroidView's factory
            // runs only once, so an unremembered list would create new views on every pass that
            // are never attached.
            val list = remember {
                StoriesList(context)
            }
            // The 3.43 aspect ratio equals LIST_ITEM_RATIO, so the box height matches the item
            // height that ComposableWithStoriesList derives from the box width.
            val modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(3.43F)
                .background(Color.Blue)
            ComposableWithStoriesList(
                list = list,
                modifier = modifier,
                overlayClickable = false,
                onClick = {}
            )
        }
    }
}

// 1 / LIST_ITEM_RATIO: derives the story item height from the list width
private const val RATIO_MULTIPLIER = 0.29154518f
/**
 * The radius, cover quality and width-to-height ratio are passed unchanged to the
 * AppearanceManager in buildAppearanceManager.
 */
private const val CS_LIST_ITEM_RADIUS = 32
private const val LIST_ITEM_RATIO = 3.43f
private const val COVER_QUALITY_HIGH = 2

/**
 * Hosts the caller's StoriesList in an AndroidView and keeps its item height in step with the
 * measured width. When overlayClickable is true, a transparent box over the whole strip takes
 * every tap and calls onClick, so the stories underneath receive none.
 */
@Composable
private fun ComposableWithStoriesList(
    list: StoriesList,
    onClick: () -> Unit,
    overlayClickable: Boolean,
    modifier: Modifier = Modifier
) {
    // Holds the derived item height in pixels. It is 0 until the first size callback, so the first
    // AppearanceManager is built with height 0.
    val width = remember {
        mutableFloatStateOf(0f)
    }
    Box(
        modifier = modifier.onSizeChanged {
            // onSizeChanged reports pixels. For example, a 1029 px wide box gives 1029 ×
            // 0.29154518 ≈ 300 px. Writing this state makes the AndroidView update block below run
            // again with the new height.
            width.floatValue = it.width * RATIO_MULTIPLIER
        },
        contentAlignment = Alignment.TopStart
    ) {
        // The factory returns the caller's view, so the same StoriesList instance is attached. The
        // update block reads the width state, so it rebuilds and reapplies an AppearanceManager on
        // each width change.
        AndroidView(factory = { list }, update = {
            it.setAppearanceManager(buildAppearanceManager(width.floatValue))
        })
        // The overlay is composed after the AndroidView, so it sits on top of it. indication =
        // null removes the ripple, so the taps it takes give no visual feedback.
        if (overlayClickable) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        Color.Transparent
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null, onClick = onClick
                    )
            )
        }
    }
}

/**
 * The preview draws only an empty themed area in light and dark modes.
 */
@PreviewLightDark
@Composable
private fun CouponsLandingPreview() {
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
    }
}

/**
 * Every call here to navigateToActivate passes false as its Boolean. profileType only chooses the
 * toolbar background, with the same YOLO rule as the other coupon screens.
 */
@SuppressLint("ViewModelConstructorInComposable")
@Composable
fun CouponsLandingSrc(
    getCouponsViewModel: GetCouponsViewModel,
    navigateToPage: (CouponsDataClass) -> Unit,
    navigateToActivate: (String, Int, Boolean) -> Unit,
    onBackPress: () -> Unit,
    onHelpClick: () -> Unit,
    navigateToErrorView: (ActivationError) -> Unit,
    modifier: Modifier = Modifier,
    profileType: String = "",
) {

    val activity = LocalActivity.current
    val context = LocalContext.current
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED. The
    // language flow below uses collectAsState instead, so it keeps collecting for as long as the
    // screen is composed.
    val couponsList by getCouponsViewModel.couponsList.collectAsStateWithLifecycle()
    val isErrorVisible by getCouponsViewModel.error.collectAsStateWithLifecycle()
    val feedData by getCouponsViewModel.feedData.collectAsStateWithLifecycle()
    val showDialog by getCouponsViewModel.showDialog.collectAsStateWithLifecycle()
    val isLoaderVisible by getCouponsViewModel.isLoaderVisible.collectAsStateWithLifecycle()
    val language by getCouponsViewModel.currentLanguage.collectAsState()
    // The collectors below are keyed on Unit and never restart. rememberUpdatedState lets them
    // call the latest callbacks the caller passed, not the ones captured at first composition.
    val currentNavigateToPage by rememberUpdatedState(navigateToPage)
    val currentNavigateToActivate by rememberUpdatedState(navigateToActivate)

    // The dialog stays composed while showDialog is true. Accept and dismiss go straight to the
    // view model, and the dialog leaves only when showDialog turns false.
    if (showDialog) {
        RequestConsentDialog(
            title = RequestConsentDialogKeys.TITLE.localized(),
            description = RequestConsentDialogKeys.DESCRIPTION.localized(),
            acceptButtonText = RequestConsentDialogKeys.ACCEPT.localized(),
            onClickAccept = getCouponsViewModel::acceptConsent,
            dismissButtonText = RequestConsentDialogKeys.DISMISS.localized(),
            onDismiss = getCouponsViewModel::dismiss
        )
    }

    // Runs once each time the screen enters composition. It logs the screen view with the activity
    // and sends a page-visit event for the coupon book.
    LaunchedEffect(Unit) {
        AnalyticsManager.logScreenViewEvent(
            activity, ScreenName.COUPONS_LIST.value
        )
        TrackEventUseCase().invoke(
            PageVisitEvent(
                location = CouponsEricaLocation.COUPONS_BOOK.location,
                pageTitle = CouponsEricaPageTitle.COUPON_BOOK.title
            )
        )
    }

    // One StoriesList view is kept for the screen's lifetime and starts with an empty feed id. The
    // effect below replaces the feed when feedData's id changes.
    val list = remember {
        StoriesList(context).apply {
            setFeed("")
        }
    }

    // Restarts only when the feed id changes. It points the list at the new id, which is null
    // while feedData is null, and logs one impression for each non-null feedData seen on a
    // restart.
    LaunchedEffect(feedData?.feedId) {
        list.setFeed(feedData?.feedId)
        feedData?.let {
            trackImpressionEvent(it)
        }
    }
    // Restarts whenever the tag list changes, including on first composition. The tags are set on
    // the InAppStoryManager instance before the list reloads its stories.
    LaunchedEffect(feedData?.tags){
        val instance = InAppStoryManager.getInstance()
        instance.setTags(feedData?.tags)
        list.loadStories()
    }

    // collect() with no action discards the values. This keeps the view model's flow running while
    // the screen is composed.
    LaunchedEffect(Unit) {
        getCouponsViewModel.collectDiscountPrizeController.collect()
    }
    LaunchedEffect(Unit) {
        // Each emitted coupon opens its page through the latest navigateToPage.
        getCouponsViewModel.navigateToCouponPage.collect {
            currentNavigateToPage(it)
        }
    }

    LaunchedEffect(Unit) {
        // Each emitted pair is passed as its first and second values, with the Boolean always set
        // to false.
        getCouponsViewModel.navigateToActivate.collect {
            currentNavigateToActivate(it.first, it.second, false)
        }
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // YOLO profiles get backgroundColor. Any other value, including the empty default, gets
        // grabNGoFlackBackgroundColor.
        val backgroundColor = if (profileType == ProfileType.YOLO.value) {
            YettelTheme.colors.background.backgroundColor
        } else {
            YettelTheme.colors.background.grabNGoFlackBackgroundColor
        }
        YettelComposeToolbar(
            title = InitializeLocalizationCouponsKey.COUPONS_HEADER.localized(),
            modifier = Modifier
                .background(backgroundColor, RoundedCornerShape(bottomStart = 20.dp, bottomEnd = 20.dp)),
            onBackPressed = onBackPress
        )

        // All content sits in one item, so the LazyColumn acts as a scrolling column and composes
        // the whole block together.
        LazyColumn(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            item {
                // The overlay is on only when feedData exists and consent is false. With feedData
                // null, the comparison is false and taps go to the stories. Tapping the overlay
                // asks the view model to show the consent dialog.
                ComposableWithStoriesList(
                    list = list,
                    onClick = {
                        getCouponsViewModel.showAcceptConsentDialog()
                    },
                    overlayClickable = feedData?.isConsentAccepted == false,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimension.SPACING_3.dp)
                        .padding(horizontal = Dimension.SPACING_2.dp)
                )
                Spacer(modifier = Modifier.height(16.dp))

                // Copied to a local val because a delegated property cannot be smart-cast after
                // the null check. A null list shows neither the coupons nor the empty state.
                val internalCouponList = couponsList
                if (internalCouponList != null) {
                    if (internalCouponList.isNotEmpty()) {
                        // The click handler looks coupons up by index. Activated coupons go to the
                        // activation flow with their usage type and discount id, and the rest open
                        // the coupon page. In both cases the click event is logged after the
                        // navigation call.
                        CouponRow(
                            internalCouponList.size,
                            { index ->
                                if (internalCouponList[index].activated) {
                                    navigateToActivate(
                                        internalCouponList[index].usageType.toString(),
                                        internalCouponList[index].discountId,
                                        false
                                    )
                                } else {
                                    navigateToPage(internalCouponList[index])
                                }
                                // The discount amount is priceValue with "%" appended only when
                                // priceType is PERCENT. For example, priceValue 20 with PERCENT
                                // logs 20%, and with any other type it logs 20.
                                val params = mapOf(
                                    "component" to "coupon_list",
                                    "label" to internalCouponList[index].shortDescription,
                                    "coupon_brand" to internalCouponList[index].brand,
                                    "coupon_discount_amount" to internalCouponList[index].priceValue +
                                            if (internalCouponList[index].priceType == "PERCENT") "%" else ""
                                )
                                AnalyticsManager.logAppEvent(
                                    CouponEvent("coupon_list_click", params)
                                )
                            },
                            internalCouponList
                        )
                        Spacer(modifier = Modifier.height(Dimension.SPACING_6.dp))
                        // The tap acts only when the hosting activity is a CouponsActivity.
                        // Otherwise the safe cast yields null and nothing happens.
                        CouponsWriteFeedbackFlack(
                            onFeedbackClick = {
                                (activity as? CouponsActivity)?.showFeedbackScreen()
                            }
                        )
                        Spacer(modifier = Modifier.height(Dimension.SPACING_4.dp))
                        GotQuestionButton(onHelpClick)
                    } else {
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = Dimension.SPACING_4.dp),
                            shape = RoundedCornerShape(16.dp),
                            elevation = 0.dp
                        ) {
                            // When the list is empty, a looping animation is shown. A language of
                            // "hu" picks one raw file and any other value picks the _eng one.
                            // Int.MAX_VALUE iterations keep it repeating.
                            val emptyAnimationFile =
                                if (language == "hu") R.raw.yettel_kuponaradat_loader else R.raw.yettel_kuponaradat_loader_eng
                            LottieLoadingIndicator(
                                rawRes = emptyAnimationFile,
                                modifier = Modifier.height(325.dp),
                                iterations = Int.MAX_VALUE
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
    // hidden is the inverse of isLoaderVisible, so the loader shows exactly while the view model
    // reports loading.
    FullScreenLoaderComposable(hidden = !isLoaderVisible)
    // Reruns whenever the error string changes. An empty string means no error. A non-empty one is
    // mapped through ActivationError.fromError and opens the error view, once per change of value.
    LaunchedEffect(isErrorVisible) {
        if (isErrorVisible.isNotEmpty()) {
            navigateToErrorView(
                ActivationError.fromError(isErrorVisible)
            )
        }
    }
}


/**
 * Builds a new AppearanceManager on each call, with gradient off, no margin or border, and the
 * radius, cover quality and ratio constants. The pixel height is truncated by toInt, so 299.9
 * becomes 299 and the initial 0 width gives height 0.
 */
private fun buildAppearanceManager(listItemHeight: Float): AppearanceManager {
    return AppearanceManager().apply {
        csListItemGradientEnable(false)
        csListItemMargin(0)
        csListItemBorderColor(null)
        csListItemRadius(CS_LIST_ITEM_RADIUS)
        csCoverQuality(COVER_QUALITY_HIGH)
        csListItemRatio(LIST_ITEM_RATIO)

        csListItemHeight(listItemHeight.toInt())
    }
}

/**
 * Logs an inappstory_impression event with the feed id, and with consent mapped to "yes" or "no"
 * from isConsentAccepted.
 */
private fun trackImpressionEvent(feedData: FeedData) {
    val bundle = bundleOf(
        "feed_id" to feedData.feedId,
        "consent" to if (feedData.isConsentAccepted) "yes" else "no"
    )
    AnalyticsManager.logAppEvent(YettelAppEvent("inappstory_impression", bundle))
}
