/*
 * Shows a swipeable carousel of promotional banners under an intro text, with an indicator below
 * that can advance it automatically. Each settled page change logs a view analytics event and,
 * when TalkBack is on, moves focus to that page's banner. A click logs an analytics event and then
 * passes the banner's destination to the caller. The indicator's events scroll the pager forward
 * one page at a time or back to the first page. Auto progress is paused through the shared
 * userInteracted flag, which the banner item sets while the user is scrolling it.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.banner

import android.content.res.Configuration
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.focusable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ProsuliBannerClickedEvent
import com.talrimex.mytelenor.genesys.base.analytics.ProsuliBannerViewEvent
import com.talrimex.mytelenor.genesys.core.extension.isTalkBackEnabled
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.carouselindicator.CarouselIndicatorConfig
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.carouselindicator.CarouselIndicatorEvent
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.carouselindicator.CarouselIndicator
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.carouselindicator.CarouselIndicatorProps
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.prosuli.controller.navigation.Route
import com.talrimex.mytelenor.genesys.flow.prosuli.localization.ProsuliLocalizationKey
import com.talrimex.mytelenor.genesys.flow.prosuli.model.ProsuliBanner
import com.talrimex.mytelenor.genesys.ui.AppText

import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProsuliBannerCarousel(
    bannerList: List<ProsuliBanner>,
    onBannerClick: (Route) -> Unit,
) {
    // The page count is a lambda, so the pager reads the current bannerList.size each time it
    // needs the count.
    val pagerState =
        androidx.compose.foundation.pager.rememberPagerState(pageCount = { bannerList.size })
    val scope = rememberCoroutineScope()
    val userInteracted = remember { mutableStateOf(false) }
    // Holds one requester per banner, remembered once and indexed by page number, so the effect
    // and the pager item reach the same focus target.
    val bannerFocusRequesters = remember { List(bannerList.size) { FocusRequester() } }
    val context = LocalContext.current

    // Reading currentPage here keys the effect below, so it runs again each time the settled page
    // changes.
    val currentPage = pagerState.currentPage

    LaunchedEffect(currentPage) {
        val page = pagerState.currentPage
        // With no banners the pager has zero pages and there is nothing to index, so neither focus
        // nor analytics run.
        if (bannerList.isEmpty()) return@LaunchedEffect
        // Under TalkBack, focus moves to the newly shown banner so the screen reader announces it,
        // and the pager is snapped to that page.
        if (context.isTalkBackEnabled()) {
            bannerFocusRequesters[page].requestFocus()
            pagerState.scrollToPage(page)
        }
        // creativeSlot is the zero-based page index as text; for example, the third banner is
        // logged as "2".
        AnalyticsManager.logAppEvent(
            ProsuliBannerViewEvent(
                promotionName = bannerList[page].title.localized(),
                creativeSlot = "$page",
            ),
        )
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(32.dp),
    ) {
        AppText(
            modifier = Modifier.padding(horizontal = 32.dp, vertical = 0.dp),
            text = ProsuliLocalizationKey.PROSULI_FILLING_TEXT.localize(),
            textStyle = YettelTheme.typography.bodycopy5,
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth(),
                pageSpacing = 8.dp,
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
            ) { page ->
                val currentBanner = bannerList[page]
                // The semantics block merges the item's children into one button node that reads
                // the title and description joined by ". ". The focus requester is applied before
                // focusable() so that it targets this item's focus node.
                ProsuliBannerItem(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .semantics(mergeDescendants = true) {
                                contentDescription =
                                    "${currentBanner.title.localized()}. ${currentBanner.description.localized()}"
                                role = Role.Button
                            }
                            .focusRequester(bannerFocusRequesters[page])
                            .focusable(),
                    prosuliBanner = currentBanner,
                    onBannerClick = {
                        AnalyticsManager.logAppEvent(
                            ProsuliBannerClickedEvent(
                                promotionName = currentBanner.title.localized(),
                                creativeSlot = "$page",
                            ),
                        )
                        onBannerClick(currentBanner.destination)
                    },
                    isUserScrollingBanner = {
                        userInteracted.value = it
                    },
                )
            }
            // The indicator is rebuilt from the pager's current page and count on each
            // recomposition, so it stays in step with swipes as well as automatic scrolls.
            CarouselIndicator(
                props =
                    CarouselIndicatorProps(
                        pageCount = pagerState.pageCount,
                        currentPage = pagerState.currentPage,
                        indicatorConfig =
                            CarouselIndicatorConfig(
                                indicatorStyle = YettelTheme.styles.carouselIndicatorStyle.onWhite,
                            ),
                        mode =
                            if (context.isTalkBackEnabled()) {
                                // The mode is chosen again on each recomposition, so turning
                                // TalkBack on or off changes the indicator's behaviour.
                                CarouselIndicatorProps.Mode.Talkback
                            } else {
                                // Progress is allowed only while the banner item last reported
                                // that no scrolling was happening.
                                CarouselIndicatorProps.Mode.Auto(
                                    progressCanContinue = !userInteracted.value,
                                )
                            },
                    ),
                onEvent = { event ->
                    when (event) {
                        // Wraps the carousel back to the first page. The count check avoids
                        // scrolling an empty pager.
                        CarouselIndicatorEvent.LastPageFinished -> {
                            if (pagerState.pageCount > 0) {
                                scope.launch {
                                    pagerState.animateScrollToPage(0)
                                }
                            }
                        }
                        // Advances one page. On the last page nothing happens here: with 3 pages
                        // on index 2, next is 3, which is not below 3.
                        CarouselIndicatorEvent.ProgressFinished -> {
                            val next = pagerState.currentPage + 1
                            if (pagerState.pageCount > 0 && next < pagerState.pageCount) {
                                scope.launch {
                                    pagerState.animateScrollToPage(next)
                                }
                            }
                        }
                    }
                },
            )
        }
    }
}

@Preview(name = "Light", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ProsuliBannerCarouselPreview() {
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        // Uses an empty list, so the pager has no pages and the page-change effect returns early.
        ProsuliBannerCarousel(listOf(), {})
    }
}
