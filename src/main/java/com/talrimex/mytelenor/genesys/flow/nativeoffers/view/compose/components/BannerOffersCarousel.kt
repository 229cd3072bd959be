/*
 * Shows a titled carousel of banner offers: each offer's image fills one page of a horizontal
 * pager, and tapping an image hands that offer to the caller's click handler. The title key is
 * turned into display text through the supplied resolver. With more than one offer, a progress
 * indicator under the pager follows the current page and drives auto-advance by scrolling the
 * pager from its events. The preview renders it inside the theme with provider data.
 */
package com.talrimex.mytelenor.genesys.flow.nativeoffers.view.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.talrimex.mytelenor.genesys.designsystem.components.feedback.carouselindicator.CarouselIndicator
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.carouselindicator.CarouselIndicatorConfig
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.carouselindicator.CarouselIndicatorEvent
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.carouselindicator.CarouselIndicatorProps
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.nativeoffers.model.BannerOfferModel
import com.talrimex.mytelenor.genesys.flow.nativeoffers.model.NativeOffersPreviewProvider
import com.talrimex.mytelenor.genesys.flow.nativeoffers.model.NativeOffersUiModel
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground
import com.talrimex.mytelenor.genesys.ui.preview.PreviewableAsyncImage

import kotlinx.coroutines.launch

/**
 * Reads the list only by index, so the caller decides which offers appear and in what order.
 */
@Composable
internal fun BannerOffersCarousel(
    cmsResolver: (String) -> String,
    tipsAndTricksTitle: String,
    filteredBannerOffers: List<BannerOfferModel>,
    onBannerOfferClick: (BannerOfferModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The page count is read from the list each time the pager asks, so a new list changes the
    // count; an empty list gives zero pages, which draws nothing and hides the indicator.
    val pagerState = rememberPagerState { filteredBannerOffers.size }
    // Remembered with the composition, so any running scroll animation is cancelled when the
    // carousel leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The title is passed in as a key and only shown after the resolver maps it to text.
        AppText(
            text = cmsResolver.invoke(tipsAndTricksTitle),
            textStyle = YettelTheme.typography.heading4,
        )
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The lambda's page index picks the offer for both the image and its click, so the
            // picture and the reported offer always match.
            HorizontalPager(
                state = pagerState,
                pageSpacing = 8.dp,
                modifier = Modifier.fillMaxWidth()
            ) { currentPage ->
                PreviewableAsyncImage {
                    AsyncImage(
                        model = filteredBannerOffers[currentPage].image,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .clickable { onBannerOfferClick.invoke(filteredBannerOffers[currentPage]) }
                    )
                }
            }
            // A single offer gets no indicator, and with it no auto-advance, since only the
            // indicator's events scroll the pager.
            if (filteredBannerOffers.size > 1) {
                Spacer(modifier = Modifier.height(16.dp))

                // Both values come from the pager state, so the indicator recomposes as the user
                // swipes or the pager animates.
                CarouselIndicator(
                    props = CarouselIndicatorProps(
                        pageCount = pagerState.pageCount,
                        currentPage = pagerState.currentPage,
                        indicatorConfig = CarouselIndicatorConfig(
                            YettelTheme.styles.carouselIndicatorStyle.onWhite
                        )
                    ),
                    onEvent = {
                        // Auto-advance: wrap to the first page after the last one, otherwise go to the next page
                        when (it) {
                            CarouselIndicatorEvent.LastPageFinished -> {
                                // Scrolling is a suspending call and the event callback is not, so
                                // it runs in the remembered scope.
                                coroutineScope.launch {
                                    pagerState.animateScrollToPage(0)
                                }
                            }

                            CarouselIndicatorEvent.ProgressFinished -> {
                                coroutineScope.launch {
                                    // Goes one page past the pager's current page at the time of
                                    // the event, for example from page 2 of 4 to page 3; a manual
                                    // swipe shifts this target along with it.
                                    pagerState.animateScrollToPage(pagerState.currentPage + 1)

                                }
                            }
                        }
                    })
            }
        }
    }
}

@PreviewLightDarkBackground
@Composable
private fun BannerOffersCarouselPreview(@PreviewParameter(NativeOffersPreviewProvider::class) model: NativeOffersUiModel) {
    YettelTheme(isSystemInDarkTheme()) {
        // The preview model's list may be null or empty, and only a non-empty list is shown.
        if (!model.filteredBannerOffers.isNullOrEmpty()) {
            BannerOffersCarousel(
                cmsResolver = { "CMS:$it" },
                tipsAndTricksTitle = "More offers",
                filteredBannerOffers = model.filteredBannerOffers,
                onBannerOfferClick = {},
            )
        }
    }
}
