/*
 * Shows the offer categories a prospect can choose from and hands each tap to the view model, then
 * moves on to the next screen when the view model's state asks for it. ProspectScreen collects the
 * state and, on NavigateToAddressSearch, calls onNextClick and then onNavigationHandled to report
 * that the navigation happened. ScreenContent takes only callbacks and holds no state, so the
 * preview can draw it without a view model. The cards come from the fixed spec list plus one
 * trailing placeholder card.
 */
package com.talrimex.mytelenor.genesys.prospect.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.components.prospectoffercard.ProspectOfferCard
import com.talrimex.mytelenor.genesys.designsystem.components.prospectoffercard.ProspectOfferCardConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductOfferingCategory
import com.talrimex.mytelenor.genesys.prospect.presentation.viewmodels.ProspectUiState
import com.talrimex.mytelenor.genesys.prospect.presentation.viewmodels.ProspectViewModel
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

@Composable
fun ProspectScreen(
    onBackClick: () -> Unit,
    onNextClick: () -> Unit,
    viewModel: ProspectViewModel = hiltViewModel(),
) {
    // Collection runs only while the lifecycle is at least STARTED, so state changes while the
    // screen is in the background are not observed until it returns.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Lets the effect call the newest onNextClick the caller passed without restarting the effect
    // when only the lambda changes.
    val latestOnNextClick by rememberUpdatedState(onNextClick)
    // Keyed on the state value, so the effect runs again only when uiState changes to a value not
    // equal to the previous one.
    LaunchedEffect(uiState) {
        when (uiState) {
            ProspectUiState.Idle -> {}
            is ProspectUiState.NavigateToAddressSearch -> {
                // Navigation is triggered first, and only then is the view model told it was
                // handled.
                latestOnNextClick()
                viewModel.onNavigationHandled()
            }
        }
    }

    // Card taps go straight to onCategorySelected as a method reference, which is the only path
    // from the list to the view model.
    ScreenContent(
        onBackClick = onBackClick,
        onCategoryClick = viewModel::onCategorySelected,
    )
}

@PreviewFontScale
@PreviewLightDark
@PreviewScreenSizes
@Composable
private fun ProspectScreenPreview() {
    // No-op callbacks are enough here because ScreenContent needs no view model.
    FeaturePreviewWrapper {
        ScreenContent(
            onBackClick = {},
            onCategoryClick = {},
        )
    }
}

@Composable
private fun ProspectTopBar(onBackClick: () -> Unit) {
    TopAppBar(
        TopAppBarProps(
            title = stringProvider(R.string.prospect_screen_title),
            backButtonContentDescription =
                stringProvider(R.string.prospect_screen_back_button_description),
            onBackClick = onBackClick,
        ),
    )
}

@Composable
internal fun ScreenContent(
    onBackClick: () -> Unit,
    onCategoryClick: (ProductOfferingCategory) -> Unit,
) {
    // The list gets fixed margins from the modifier and the Scaffold's inner padding as content
    // padding, so its items clear the top bar.
    Scaffold(
        topBar = { ProspectTopBar(onBackClick) },
        containerColor = YettelTheme.colors.background.base,
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = YettelTheme.dimensions.spacing.dp16,
                    top = YettelTheme.dimensions.spacing.dp24,
                    end = YettelTheme.dimensions.spacing.dp16,
                    bottom = YettelTheme.dimensions.spacing.dp32,
                ),
            contentPadding = innerPadding,
            verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp8),
        ) {
            // One card per spec; the click lambda ignores taps on specs whose category is null.
            items(
                prospectSpecs(),
            ) { offer ->
                ProspectOfferCard(
                    ProspectOfferCardConfig(
                        title = stringProvider(offer.titleResId),
                        icons = offer.iconResIds,
                        image = offer.image,
                        onClick = {
                            // Offers without a category are not selectable
                            offer.category?.let { onCategoryClick(it) }
                        },
                    ),
                )
            }
            // Always shown after the specs; its click does nothing.
            item {
                ProspectOfferCard(
                    ProspectOfferCardConfig(
                        title = stringProvider(R.string.prospect_screen_more_offers_coming_soon),
                        icons = listOf(R.drawable.ic_more),
                        image = R.drawable.prospect_offer_card_placeholder_image,
                        onClick = {},
                    ),
                )
            }
        }
    }
}

/**
 * Rebuilt on every call from the list's content lambda. The second and third arguments of each
 * spec are the same string resource. Only the home net spec has a category, so with the TV and
 * mobile specs holding null, tapping the first card is the only one that reaches onCategoryClick.
 */
private fun prospectSpecs() = listOf(
    ProspectOfferSpec(
        listOf(R.drawable.ic_smart_home),
        R.string.prospect_screen_home_net_navigation_item_title,
        R.string.prospect_screen_home_net_navigation_item_title,
        R.drawable.prospect_offer_card_preview_image,
        ProductOfferingCategory.MAIN_BUNDLE_HOME_NET,
    ),
    ProspectOfferSpec(
        listOf(R.drawable.ic_tv),
        R.string.prospect_screen_home_tv_navigation_item_title,
        R.string.prospect_screen_home_tv_navigation_item_title,
        R.drawable.prospect_offer_card_preview_image,
        null,
    ),
    ProspectOfferSpec(
        listOf(R.drawable.smartphone),
        R.string.prospect_screen_mobile_service_navigation_item_title,
        R.string.prospect_screen_mobile_service_navigation_item_title,
        R.drawable.prospect_offer_card_preview_image,
        null,
    ),
)
