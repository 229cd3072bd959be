/*
 * Renders the native offers screen from a view model's UI state. The public composable collects
 * the view model's state with lifecycle awareness and draws nothing while that state is null. Once
 * state is present, it passes the model, a text resolver backed by the localization manager and
 * the caller's callbacks to a private stateless overload. That overload lays out one scrollable
 * column: header image, offers row, services list and, when present, a banner carousel. The
 * preview drives the stateless overload directly with provider models and stub resolvers.
 */
package com.talrimex.mytelenor.genesys.flow.nativeoffers.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import coil3.compose.AsyncImage

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.localisation.LocalizationManager
import com.talrimex.mytelenor.genesys.core.model.native_offers.SegmentedHeaderModel
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.nativeoffers.model.BannerOfferModel
import com.talrimex.mytelenor.genesys.flow.nativeoffers.model.NativeOfferModel
import com.talrimex.mytelenor.genesys.flow.nativeoffers.model.NativeOffersPreviewProvider
import com.talrimex.mytelenor.genesys.flow.nativeoffers.model.NativeOffersUiModel
import com.talrimex.mytelenor.genesys.flow.nativeoffers.view.compose.components.BannerOffersCarousel
import com.talrimex.mytelenor.genesys.flow.nativeoffers.view.compose.components.NativeOffersRow
import com.talrimex.mytelenor.genesys.flow.nativeoffers.view.compose.components.ServicesList
import com.talrimex.mytelenor.genesys.flow.nativeoffers.viewmodel.NativeOffersViewModel
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

/**
 * Callbacks pass through unchanged, except the header click, which is adapted from a no-argument
 * lambda to one that receives the segmented header.
 */
@Composable
internal fun NativeOffersScreen(
    localizationManager: LocalizationManager,
    iconResolver: (String) -> Int,
    onHeaderClick: (SegmentedHeaderModel) -> Unit,
    onOfferCardClick: (NativeOfferModel) -> Unit,
    onServiceClick: (NativeOfferModel) -> Unit,
    onBannerOfferClick: (BannerOfferModel) -> Unit,
    model: NativeOffersViewModel = viewModel()
) {
    // Collection runs only while the lifecycle is at least started, and each new value recomposes
    // through the delegated property.
    val uiModel by model.uiModel.collectAsStateWithLifecycle()
    // Inside this lambda, model shadows the view model and refers to the non-null UI model. A
    // header click is dropped when that model's segmentedHeader is null.
    uiModel?.let { model ->
        NativeOffersScreen(
            textResolver = { localizationManager.getText(it) },
            iconResolver = iconResolver,
            model = model,
            onOfferCardClick = onOfferCardClick,
            onHeaderClick = { model.segmentedHeader?.let { onHeaderClick(it) } },
            onServiceClick = onServiceClick,
            onBannerOfferClick = onBannerOfferClick
        )
    }
}

@Composable
private fun NativeOffersScreen(
    textResolver: (String) -> String,
    iconResolver: (String) -> Int,
    model: NativeOffersUiModel,
    onOfferCardClick: (NativeOfferModel) -> Unit,
    onHeaderClick: () -> Unit,
    onServiceClick: (NativeOfferModel) -> Unit,
    onBannerOfferClick: (BannerOfferModel) -> Unit
) {
    // Padding is applied after verticalScroll, so the 32dp bottom gap sits inside the scrolled
    // content and appears only at its end. The 32dp spacing goes only between children that are
    // actually emitted.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The header image is tappable but shows no ripple, because indication is null. The
        // interaction source is remembered so it survives recomposition.
        AsyncImage(
            model = model.headerImage,
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember {
                        MutableInteractionSource()
                    },
                    indication = null,
                    onClick = onHeaderClick
                )
        )
        NativeOffersRow(
            textResolver,
            iconResolver,
            model.offerTitle,
            model.filteredOffers,
            onOfferCardClick
        )
        ServicesList(
            textResolver,
            iconResolver,
            model.servicesTitle,
            model.filteredServices,
            onServiceClick
        )
        // Copying the value into a local lets the isNullOrEmpty check smart-cast it to non-null
        // for the call below. When it is null or empty, the carousel and its spacing are omitted.
        val bannerOffers = model.filteredBannerOffers
        if (!bannerOffers.isNullOrEmpty()) {
            BannerOffersCarousel(
                textResolver,
                model.tipsAndTricksTitle,
                bannerOffers,
                onBannerOfferClick = onBannerOfferClick
            )
        }
    }
}

@PreviewLightDarkBackground
@Composable
private fun NativeOffersScreenPreview(
    @PreviewParameter(NativeOffersPreviewProvider::class)
    model: NativeOffersUiModel
) {
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        // The text resolver prefixes each key with "CMS:" so the preview shows raw keys, and every
        // icon lookup returns the same drawable.
        NativeOffersScreen(
            textResolver = { "CMS:$it" },
            iconResolver = { R.drawable.phone_colored_colored },
            model = model,
            onOfferCardClick = {},
            onHeaderClick = {},
            onServiceClick = {},
            onBannerOfferClick = {}
        )
    }
}
