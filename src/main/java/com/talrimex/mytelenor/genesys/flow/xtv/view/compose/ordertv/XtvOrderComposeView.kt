/*
 * Renders an XTV ordering screen: a toolbar, intro texts, an optional card for the selected
 * subscription, a tabbed TV/streaming section with a swipeable card carousel per tab, and a
 * set-top box card. All data comes from the view model's xtvOrderUIState, collected as Compose
 * state, so each new value recomposes the parts that read it. The tab row and an outer two-page
 * pager share one pager state, and only tab clicks move that pager. Each outer page filters the
 * shared card list by product type and owns its own inner pager. Every user action leaves through
 * a callback parameter, and the screen itself neither navigates nor changes the view model.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvOrderLocalizationKey
import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvOrderViewModel
import com.talrimex.mytelenor.genesys.ui.AppTheme
import com.talrimex.mytelenor.genesys.view.compose.YettelLegacyComposeToolbar
import kotlinx.coroutines.launch

/**
 * isStreamingTabSelected only picks the tab shown first, because rememberPagerState uses
 * initialPage only when the state is first created, so later changes to the argument do not switch
 * tabs. The order and details callbacks also receive uiState.hasInactiveSetTopBox, while the
 * cancel callback receives only the card.
 */
@Composable
fun XtvOrderComposeView(
    isStreamingTabSelected: Boolean = false,
    viewModel: XtvOrderViewModel,
    onCtnClicked: () -> Unit,
    onSetTopBoxClicked: () -> Unit,
    onDetailsClicked: (cardData: XtvOrderCardData, setTopBoxActive: Boolean) -> Unit,
    onOrderClicked: (cardData: XtvOrderCardData, setTopBoxActive: Boolean) -> Unit,
    onCancelClicked: (cardData: XtvOrderCardData) -> Unit,
    onBackPressed: () -> Unit,
    logTabViewEvent: (productType: XtvProductType) -> Unit
) {
    // Reading the delegated uiState anywhere below, including inside click lambdas, gets the
    // latest collected value, so callbacks see current flags rather than those from the
    // composition that built them.
    val uiState by viewModel.xtvOrderUIState.collectAsState()

    // Tab clicks run in plain lambdas, but animateScrollToPage suspends, so it needs this
    // composition-bound scope; jobs still running are cancelled when the screen leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()
    // The page count is fixed at 2: page 0 is the TV tab and page 1 the streaming tab, so
    // isStreamingTabSelected = true opens on page 1.
    val pagerState = rememberPagerState(
        initialPage = if (isStreamingTabSelected) 1 else 0,
        initialPageOffsetFraction = 0f
    ) { 2 }

    // Wrapping currentPage in derivedStateOf makes readers recompose only when the settled page
    // index changes, not on every frame of a scroll. The pager updates currentPage partway through
    // the animation, so the tab highlight switches before the scroll ends.
    val currentPage by remember { derivedStateOf { pagerState.currentPage } }

    AppTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(YettelTheme.colors.background.xtvBackgroundBlackWhite),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The back arrow only forwards to onBackPressed; no pop or finish happens here.
            YettelLegacyComposeToolbar(
                title = XtvOrderLocalizationKey.XTV_MENU.localized(),
                onBackPressed = onBackPressed
            )

            // weight(1f) gives the list all height left below the toolbar. Everything sits in one
            // item, so the whole content scrolls as a single block and is never split into lazily
            // composed parts.
            LazyColumn(modifier = Modifier.weight(1f)) {
                item {
                    Spacer(modifier = Modifier.height(32.dp))
                    Text(
                        text = XtvOrderLocalizationKey.XTV_MANIPULATE_TITLE.localized(),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        style = YettelTheme.typography.of(AppTextStyle.HEADINGS_4)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = XtvOrderLocalizationKey.XTV_MANIPULATE_TEXT.localized(),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6_HIGHLIGHTED)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // The card needs both the showCtnCard flag and a non-null subscription owner;
                    // the spacer sits inside let, so no gap is left when either is missing.
                    if (uiState.showCtnCard) {
                        uiState.xtvSubscription?.owner?.let { owner ->
                            XtvOrderSelectedCtnCard(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                phoneNumber = owner.subscriptionId.phoneNumberFormat(),
                                onClick = onCtnClicked
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                    Text(
                        text = XtvOrderLocalizationKey.XTV_MANIPULATE_TARIFF.localized(),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        style = YettelTheme.typography.of(AppTextStyle.HEADINGS_4)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // The rounded background is drawn behind the content, but only the tab row is
                    // clipped to the top corners, so wider child content would not be clipped to
                    // this shape.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .background(
                                color = YettelTheme.colors.background.xtvBackgroundColor,
                                shape = RoundedCornerShape(16.dp)
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Selection and indicator both read currentPage, which is always 0 or
                            // 1, so tabPositions[currentPage] stays within the two tabs below.
                            TabRow(
                                selectedTabIndex = currentPage,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clip(
                                        RoundedCornerShape(
                                            topStart = 16.dp,
                                            topEnd = 16.dp
                                        )
                                    ),
                                backgroundColor = YettelTheme.colors.background.xtvBackgroundColor,
                                indicator = { tabPositions ->
                                    TabRowDefaults.Indicator(
                                        Modifier
                                            .tabIndicatorOffset(tabPositions[currentPage])
                                            .clip(
                                                RoundedCornerShape(
                                                    topStart = 4.dp,
                                                    topEnd = 4.dp
                                                )
                                            ),
                                        height = 4.dp,
                                        color = YettelTheme.colors.surface.buttonColor
                                    )
                                }
                            ) {
                                // The analytics event is logged before the scroll starts and is
                                // logged again even when this tab is already selected.
                                XtvTabItem(
                                    selected = currentPage == 0,
                                    onClick = {
                                        logTabViewEvent(XtvProductType.TV)
                                        coroutineScope.launch {
                                            pagerState.animateScrollToPage(0)
                                        }
                                    },
                                    iconRes = R.drawable.tile_yetteltv,
                                    text = XtvOrderLocalizationKey.XTV_MANIPULATE_TV_TAB.localized()
                                )
                                // Same as the TV tab but targets page 1 with the streaming product
                                // type, keeping tab index and pager page equal.
                                XtvTabItem(
                                    selected = currentPage == 1,
                                    onClick = {
                                        logTabViewEvent(XtvProductType.STREAMING)
                                        coroutineScope.launch {
                                            pagerState.animateScrollToPage(1)
                                        }
                                    },
                                    iconRes = R.drawable.tv_online_strem,
                                    text = XtvOrderLocalizationKey.XTV_MANIPULATE_STREAMING_TAB.localized()
                                )
                            }

                            Spacer(modifier = Modifier.height(24.dp))

                            // Swiping is disabled so the page can only change through the tabs,
                            // which also keeps horizontal drags free for the inner card pager
                            // nested inside each page.
                            HorizontalPager(
                                state = pagerState,
                                modifier = Modifier.fillMaxWidth(),
                                userScrollEnabled = false
                            ) { page ->
                                val cardType = if (page == 0) {
                                    XtvProductType.TV
                                } else {
                                    XtvProductType.STREAMING
                                }
                                // Page 0 shows only TV cards and every other page only STREAMING
                                // cards; the filter runs on each recomposition, so new view model
                                // data is reflected at once.
                                val orderCardDataList: List<XtvOrderCardData> =
                                    uiState.orderCardDataList.filter {
                                        it.productType == cardType
                                    }
                                // Each outer page remembers its own inner state, so returning to a
                                // tab keeps its card position while that page stays composed. The
                                // count lambda reads the filtered list size, so an empty list
                                // yields zero pages and no card is composed.
                                val cardPagerState =
                                    rememberPagerState(
                                        initialPage = 0,
                                        initialPageOffsetFraction = 0f
                                    ) { orderCardDataList.size }

                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // With PageSize.Fill each card is the pager width minus both
                                    // paddings, so on a 360dp pager a card is 280dp wide; after
                                    // the 8dp spacing, 64dp of the next card shows as a hint to
                                    // swipe.
                                    HorizontalPager(
                                        state = cardPagerState,
                                        modifier = Modifier.fillMaxWidth(),
                                        contentPadding = PaddingValues(
                                            start = 8.dp,
                                            top = 16.dp,
                                            end = 72.dp,
                                            bottom = 16.dp
                                        ),
                                        pageSize = PageSize.Fill,
                                        pageSpacing = 8.dp
                                    ) { cardPage ->
                                        val orderCardData = orderCardDataList[cardPage]
                                        // The free-month count and badge flags come from the
                                        // screen-wide state, so every card on both tabs receives
                                        // the same values; each click lambda captures this page's
                                        // orderCardData.
                                        XtvOrderCard(
                                            xtvOrderCardData = orderCardData,
                                            useCount = uiState.isHboMaxFree,
                                            useBadge = uiState.isHboPakFree,
                                            count = uiState.hboMaxFreeMonths,
                                            badge = uiState.hboPakFreeMonths,
                                            onOrderClicked = {
                                                onOrderClicked(
                                                    orderCardData,
                                                    uiState.hasInactiveSetTopBox
                                                )
                                            },
                                            onDetailsClicked = {
                                                onDetailsClicked(
                                                    orderCardData,
                                                    uiState.hasInactiveSetTopBox
                                                )
                                            },
                                            onCancelClicked = {
                                                onCancelClicked(orderCardData)
                                            }
                                        )
                                    }
                                    // Below the pager the gap totals 16dp either way: 4dp plus the
                                    // indicator plus 16dp when there are two or more cards, or 4dp
                                    // plus 12dp otherwise.
                                    Spacer(modifier = Modifier.height(4.dp))
                                    // A single card needs no position dots, so the indicator
                                    // appears only from two cards up and follows the inner pager's
                                    // currentPage.
                                    if (orderCardDataList.size >= 2) {
                                        XtvPagerIndicator(
                                            count = orderCardDataList.size,
                                            selected = cardPagerState.currentPage
                                        )
                                        Spacer(modifier = Modifier.height(16.dp))
                                    } else {
                                        Spacer(modifier = Modifier.height(12.dp))
                                    }
                                }
                            }
                        }
                    }
                    // The set-top box section is padded separately from the tab box, so its card
                    // lines up with the 16dp margin of the texts above.
                    Column(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Spacer(modifier = Modifier.height(16.dp))
                        // The divider and its spacer are added only when ThemeManager reports a
                        // light theme.
                        if (!ThemeManager.isDark()) {
                            Divider(
                                color = YettelTheme.colors.surface.dividerColor,
                                thickness = 1.dp
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                        // This card only forwards its button click to onSetTopBoxClicked.
                        XtvOrderSetTopBoxCard(
                            onCheckSetTopBoxesClicked = onSetTopBoxClicked
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                    // Bottom spacing so the last card is not flush with the end of the scrolling
                    // content.
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }

    }
}
