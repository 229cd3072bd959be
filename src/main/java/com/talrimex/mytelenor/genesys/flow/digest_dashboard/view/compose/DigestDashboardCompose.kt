/*
 * Renders the digest dashboard screen: a top bar, an InAppStory stories strip, optional circle
 * feature buttons, a carousel title and the offer carousel. The public composable collects three
 * view model flows with lifecycle awareness. It pushes the slicer feed into the stories SDK and
 * logs an impression, then passes plain data and callbacks to a private stateless content
 * composable, which the preview reuses. The stories strip is an Android view wrapped in Compose.
 * Its height comes from its measured width and is applied through a new appearance manager
 * whenever that height changes. A transparent overlay sends taps to the sign-up callback while
 * sign-up is required.
 */
package com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.compose

import android.os.Bundle
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.inappstory.sdk.AppearanceManager
import com.inappstory.sdk.InAppStoryManager
import com.inappstory.sdk.stories.ui.list.StoriesList
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.YettelAppEvent
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.OfferModel
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.localization.InitializeLocalizationDigestDashboardKey
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.model.DigestDashboardCircleButtonsDataClass
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.model.enumeration.DigestTilesSize
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.viewModel.DigestDashboardViewModel
import com.talrimex.mytelenor.genesys.ui.AppText

/**
 * Passed to the SDK as the list item ratio; RATIO_MULTIPLIER must be recomputed if this changes,
 * or the height derived from width will no longer match this ratio.
 */
private const val LIST_ITEM_RATIO = 3.43f

// 1 / LIST_ITEM_RATIO
private const val RATIO_MULTIPLIER = 0.29154518f

/**
 * Corner radius handed to csListItemRadius for each story item.
 */
private const val CS_LIST_ITEM_RADIUS = 48

private const val COVER_QUALITY_HIGH = 2

/**
 * Stateful entry point: it reads the view model, and everything below it receives only plain
 * values and lambdas.
 */
@Composable
fun DigestDashboardCompose(
    viewModel: DigestDashboardViewModel,
    onBackPress: () -> Unit,
    onCardClick: (offer: OfferModel, index: Int) -> Unit,
    onTileClick: (String) -> Unit,
    onSlicerSignUp: () -> Unit,
) {
    val digestDashboardInfoCards by viewModel.availableDigestCards.collectAsStateWithLifecycle()
    val digestDashboardCircleButtonsList by
    viewModel.availableFeatureButtons.collectAsStateWithLifecycle()
    val slicerFeedData by viewModel.slicerFeedData.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Remembered so the same view instance survives recomposition and is the one AndroidView's
    // factory returns; it starts with the same fallback feed used below when no slicer data
    // exists.
    val storiesList = remember {
        StoriesList(context).apply {
            setFeed("")
        }
    }
    // Re-runs each time slicerFeedData changes; tags are set on the shared manager before the feed
    // is set and stories are loaded. With null data, tags become null, the fallback feed is still
    // loaded, and no impression is logged.
    LaunchedEffect(key1 = slicerFeedData) {
        InAppStoryManager.getInstance().setTags(slicerFeedData?.tags)
        storiesList.setFeed(slicerFeedData?.feedId ?: "")
        storiesList.loadStories()
        // Consent is the inverse of isSignUpRequired, so a feed that still needs sign-up is
        // reported with consent "no".
        slicerFeedData?.let { trackImpressionEvent(it.feedId, !it.isSignUpRequired) }
    }
    DigestDashboardContent(
        onBackPress = onBackPress,
        offers = digestDashboardInfoCards,
        onCardClick = onCardClick,
        circleButtons = digestDashboardCircleButtonsList,
        onTileClick = onTileClick,
        localisation = DependencyFactory.localisationManager::getText,
        storiesList = storiesList,
        signUpRequired = slicerFeedData?.isSignUpRequired ?: false,
        onSlicerSignUp = onSlicerSignUp,
    )
}

/**
 * Takes everything as parameters so the preview can supply stubs without a view model.
 */
@Composable
private fun DigestDashboardContent(
    onBackPress: () -> Unit,
    offers: List<OfferModel>,
    onCardClick: (offer: OfferModel, index: Int) -> Unit,
    circleButtons: List<DigestDashboardCircleButtonsDataClass>?,
    onTileClick: (String) -> Unit,
    localisation: (String) -> String,
    storiesList: StoriesList,
    signUpRequired: Boolean,
    onSlicerSignUp: () -> Unit
) {
    Scaffold(topBar = {
        TopAppBar(
            TopAppBarProps(
                title = InitializeLocalizationDigestDashboardKey.ENGAGEMENT_HEADER.localize(),
                backButtonContentDescription = "",
                onBackClick = onBackPress
            )
        )
    }, containerColor = YettelTheme.colors.background.base) {
        // The Scaffold's inner padding is applied here so the content starts below the top bar.
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(it)) {
            ComposableWithStoriesList(
                storiesList, onSlicerSignUp, signUpRequired, modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimension.SPACING_3.dp)
                    .padding(horizontal = Dimension.SPACING_2.dp)
            )
            // A null list omits the whole button row; an empty list still renders the component.
            circleButtons?.let { buttons ->
                DigestDashboardCircleButtons(
                    items = buttons,
                    onTileClick = onTileClick,
                    size = DigestTilesSize.DIGEST_DASHBOARD_SIZE.circleSize,
                    localizeText = localisation,
                )
            }
            AppText(
                text = InitializeLocalizationDigestDashboardKey.ENGAGEMENT_CAROUSEL_TITLE.localize(),
                textStyle = YettelTheme.typography.heading4,
                modifier = Modifier
                    .padding(
                        start = Dimension.SPACING_4.dp,
                        top = Dimension.SPACING_6.dp,
                        end = Dimension.SPACING_4.dp,
                        bottom = Dimension.SPACING_4.dp
                    )
                    .fillMaxWidth(),
                color = YettelTheme.colors.text.default
            )
            CarouselComposeView(
                list = offers,
                onCardClick = onCardClick,
            )
        }
    }
}

/**
 * Here the stories view is never given a feed or loaded, and localisation is the identity
 * function, so keys appear as their raw text.
 */
@PreviewLightDark
@Composable
private fun DigestDashboardPreview() {
    val context = LocalContext.current
    val storiesList = remember {
        StoriesList(context)
    }
    YettelTheme(isSystemInDarkTheme()) {
        DigestDashboardContent(
            onBackPress = {},
            offers = previewOfferList,
            onCardClick = { _, _ -> },
            circleButtons = previewDigestDashboardCircleButtonList,
            onTileClick = {},
            localisation = { it },
            storiesList = storiesList,
            signUpRequired = false,
            onSlicerSignUp = {}
        )
    }
}

/**
 * Height is derived from the Box's measured width: for a width of 1080 px, 1080 × 0.29154518 ≈
 * 314.9, passed to the SDK as 314. It starts at 0f, so the first appearance manager is built with
 * height 0 until the first measurement arrives.
 */
@Composable
private fun ComposableWithStoriesList(
    list: StoriesList,
    onClick: () -> Unit,
    signUpRequired: Boolean,
    modifier: Modifier = Modifier
) {
    var height by remember {
        mutableFloatStateOf(0f)
    }
    Box(modifier = modifier.onSizeChanged { size ->
        height = size.width * RATIO_MULTIPLIER
    }.animateContentSize()) {
        // The factory only hands back the remembered view, so it is not recreated. The update
        // block reads height, so it reruns when height changes and installs a freshly built
        // appearance manager.
        AndroidView(
            factory = { list },
            update = { listView ->
                listView.setAppearanceManager(buildAppearanceManager(height))
            })
        // Transparent overlay that intercepts taps on the stories while sign-up is required
        if (signUpRequired) {
            // It is declared after the AndroidView, so it sits on top and gets taps first.
            // matchParentSize makes it cover the stories exactly without affecting the Box's
            // measured size, and a null indication means no ripple is shown.
            Box(modifier = Modifier
                .matchParentSize()
                .background(Color.Transparent)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                )
            )
        }
    }
}

/**
 * Builds a new configuration on every call; the fractional height is truncated, not rounded.
 */
private fun buildAppearanceManager(customHeight: Float): AppearanceManager {
    return AppearanceManager().apply {
        csListItemGradientEnable(false)
        csListItemMargin(0)
        csListItemBorderColor(null)
        csListItemRadius(CS_LIST_ITEM_RADIUS)
        csCoverQuality(COVER_QUALITY_HIGH)
        csListItemRatio(LIST_ITEM_RATIO)
        csListItemHeight(customHeight.toInt())
    }
}

/**
 * A null feedId is put into the bundle as a null value rather than being skipped.
 */
private fun trackImpressionEvent(feedId: String?, isConsentAccepted: Boolean) {
    val bundle: Bundle = bundleOf(
        "feed_id" to feedId,
        "consent" to if (isConsentAccepted) "yes" else "no"
    )
    AnalyticsManager.logAppEvent(YettelAppEvent("inappstory_impression", bundle))
}
