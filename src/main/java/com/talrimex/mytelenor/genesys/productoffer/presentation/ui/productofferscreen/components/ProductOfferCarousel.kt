/*
 * Shows product offers as a horizontally swiped carousel of cards with a page indicator beneath,
 * and reports selection changes to the caller. The page count comes from the offers list, plus one
 * trailing "No TV offer" card on the TV screen. The pager opens on the page matching
 * currentSelection, and each card's highlight is derived from that same selection on every
 * recomposition. Badge taps and the extra card send new SelectionState values through
 * onOfferSelect, while the indicator follows the pager's current page.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.carouselindicator.CarouselIndicator
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.carouselindicator.CarouselIndicatorConfig
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.carouselindicator.CarouselIndicatorProps
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.ProductOfferCard
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.tv.NoTvOfferCard
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.ProductOfferUiItem
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.ProductScreenCategory

/**
 * Every card on the Internet screen, including offer cards, is forced to this height.
 */
private val FIBER_OFFER_HEIGHT: Dp = 490.dp
/**
 * Height for every card on the TV screen, including the trailing "No TV offer" card.
 */
private val TV_OFFER_HEIGHT: Dp = 395.dp

@Composable
fun ProductOfferCarousel(
    offersList: List<ProductOfferUiItem>,
    screenCategory: ProductScreenCategory,
    onOfferSelect: (SelectionState) -> Unit,
    onDetailsClick: (id: String) -> Unit,
    currentSelection: SelectionState,
    modifier: Modifier = Modifier,
    onOfferAction: (() -> Unit)? = null,
) {
    val cardsCount = when (screenCategory) {
        ProductScreenCategory.TV -> offersList.size + 1 // Add an extra card for "No TV offer"
        else -> offersList.size
    }

    // The initial page follows the item held in currentSelection, falling back to the first card
    // when it is not in the list. None maps to offersList.size, the index of the trailing "No TV offer"
    // card. Any other state opens on the first card.
    val initialPageIndex = when (currentSelection) {
        is SelectionState.SelectedProduct -> offersList.indexOfFirst {
            // Matching uses equality of the whole item, so with four offers and the third one
            // selected the pager opens on page 2.
            it == currentSelection.item
        }.coerceAtLeast(0)

        is SelectionState.None -> offersList.size
        else -> 0
    }

    // The initial page is applied only when the state is first remembered, so later changes to
    // currentSelection update highlights but do not scroll the pager.
    val pagerState = rememberPagerState(initialPage = initialPageIndex, pageCount = { cardsCount })

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The larger end padding leaves room beside the current page, so part of the next card can
        // show.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(
                start = YettelTheme.dimensions.spacing.dp16,
                end = YettelTheme.dimensions.spacing.dp48
            ),
            pageSpacing = YettelTheme.dimensions.spacing.dp24,
            verticalAlignment = Alignment.Bottom
        ) { index: Int ->
            when {
                // This branch covers every page on the Internet screen, where cardsCount equals
                // offersList.size.
                index < offersList.size -> {
                    val offer = offersList[index]
                    // This is false for None, NothingSelected or any other offer, so at most the
                    // offers equal to the selected item are highlighted.
                    val isSelected = (currentSelection as? SelectionState.SelectedProduct)
                        ?.item == offer

                    // Both cases are listed without an else, so adding a category to
                    // ProductScreenCategory fails compilation here until a height is chosen.
                    val cardHeight = when (screenCategory) {
                        ProductScreenCategory.INTERNET -> FIBER_OFFER_HEIGHT
                        ProductScreenCategory.TV -> TV_OFFER_HEIGHT
                    }

                    ProductOfferCard(
                        offer = offer,
                        onDetailsClick = { onDetailsClick(offer.rawOffer.id) },
                        modifier = Modifier.height(cardHeight),
                        highlighted = isSelected,
                        onBadgeClick = {
                            if (isSelected) {
                                // Tapping the badge of an already highlighted card clears the
                                // selection rather than choosing the "No TV offer" card, which is
                                // what None means.
                                onOfferSelect(SelectionState.NothingSelected)
                            } else {
                                onOfferSelect(SelectionState.SelectedProduct(offer))
                            }
                        },
                        onSecondaryClick = onOfferAction,
                    )
                }

                else -> {
                    // This branch is reached only on the TV screen, the one category that adds a
                    // page beyond the offers.
                    val cardHeight = when (screenCategory) {
                        ProductScreenCategory.INTERNET -> FIBER_OFFER_HEIGHT
                        ProductScreenCategory.TV -> TV_OFFER_HEIGHT
                    }
                    // The card receives onOfferSelect directly and builds its own selection value,
                    // which it marks as selected when the state is None.
                    NoTvOfferCard(
                        selected = (currentSelection is SelectionState.None),
                        onOfferSelect = onOfferSelect,
                        modifier = Modifier.height(cardHeight)
                    )
                }
            }
        }

        // Fixed gap between the pager and the indicator.
        Space(height = YettelTheme.dimensions.spacing.dp16)

        // Reading pagerState.currentPage here recomposes the indicator as the user swipes, and
        // pageCount reuses cardsCount so the dots match the pages. Indicator events are ignored.
        CarouselIndicator(
            props = CarouselIndicatorProps(
                pageCount = cardsCount,
                currentPage = pagerState.currentPage,
                indicatorConfig = CarouselIndicatorConfig(
                    indicatorStyle = YettelTheme.styles.carouselIndicatorStyle.onWhite
                ),
                mode = CarouselIndicatorProps.Mode.Talkback,
            ),
            onEvent = {},
            modifier = Modifier,
        )
    }
}
