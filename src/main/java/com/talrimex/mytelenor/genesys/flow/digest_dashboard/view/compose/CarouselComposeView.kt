/*
 * Shows a list of offers as a horizontally paged carousel that advances itself on a timer and
 * reports each card that stays on screen to analytics. One pager state, sized from the list,
 * drives both the pager and the bar indicator below it. An effect keyed on the current page waits
 * out the interval, scrolls onward and logs the card. Card clicks are handed back together with
 * their page index.
 */
package com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.OfferAppearEvent
import com.talrimex.mytelenor.genesys.base.analytics.OfferViewEvent
import com.talrimex.mytelenor.genesys.core.model.OfferModel
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.compose.digest_carousel.DigestDashboardCards
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.compose.digest_carousel.BarPagerIndicator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun CarouselComposeView(
    list: List<OfferModel>?,
    modifier: Modifier = Modifier,
    autoSlideIntervalMillis: Long = 5000,
    onCardClick: (OfferModel, Int) -> Unit
) {

    // A non-null empty list draws nothing, while a null list still renders with a page count of
    // zero and no indicator.
    if (list != null && list.isEmpty()) return

    val pagerState = rememberPagerState(initialPage = 0) {
        list?.size ?: 0
    }

    val coroutineScope = rememberCoroutineScope()

    // Moves to the next card after the interval and logs the card being shown
    LaunchedEffect(pagerState.currentPage, list) {
        // The effect restarts whenever the page changes, so a manual swipe cancels this wait and
        // the timer starts over.
        delay(autoSlideIntervalMillis)
        // Wraps after the last card: with 3 cards, page 2 leads to (2 + 1) % 3 = 0. A null list
        // leaves the effect here, without scrolling or logging.
        val nextPage = (pagerState.currentPage + 1) % (list?.size ?: return@LaunchedEffect)
        // Runs in the composition's scope, so the page change this scroll causes does not cancel
        // it by restarting the effect.
        coroutineScope.launch {
            pagerState.animateScrollToPage(nextPage)
        }

        // Reached only after a full interval on one page, so a card swiped away sooner is never
        // logged.
        val offerAppearEvent =
            OfferAppearEvent(
                list?.get(pagerState.currentPage)?.id.toString(),
                list?.get(pagerState.currentPage)?.id.toString(),
                pagerState.currentPage.toString(),
                "app_card",
                "app_card"
            )

        AnalyticsManager.logAppEvent(OfferViewEvent(offerAppearEvent))
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = Dimension.SPACING_4.dp),
            pageSpacing = Dimension.SPACING_4.dp,
            modifier = Modifier.height(160.dp)
        ) { page ->
            list?.get(page)?.let {
                DigestDashboardCards(
                    card = it,
                ) { selectedCard ->
                    onCardClick(selectedCard, page)
                }
            }
        }

        list?.let {
            // Receives the same interval as the auto-slide.
            BarPagerIndicator(
                it.size,
                pagerState.currentPage,
                autoSlideIntervalMillis,
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(top = Dimension.SPACING_4.dp)
            )
        }
    }
}
