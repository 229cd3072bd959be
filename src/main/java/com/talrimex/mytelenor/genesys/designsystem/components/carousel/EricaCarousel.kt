package com.talrimex.mytelenor.genesys.designsystem.components.carousel

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import coil3.compose.AsyncImage
import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.carouselindicator.CarouselIndicatorConfig
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.carouselindicator.CarouselIndicatorEvent
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.carouselindicator.CarouselIndicator
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.carouselindicator.CarouselIndicatorProps
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import kotlinx.coroutines.launch

/**
 * Passed to the indicator's Auto mode. The pager only advances when the indicator reports
 * ProgressFinished, so this sets how long each card stays on screen.
 */
private const val AUTO_SCROLL_DELAY_SECONDS = 5

/**
 * EricaCarousel is a horizontal pager-based carousel for image-based cards with integrated carousel
 * indicators. It automatically cycles through items every 5 seconds and loops back to the first
 * item after displaying the last one.
 *
 * Key features:
 * - Automatic progression with 5-second delay per card
 * - Infinite scroll that loops back to first item
 * - Only [CarouselIndicator] for main carousel navigation (no page indicator)
 * - 15:7 aspect ratio cards
 *
 * ## Usage
 *
 * Example of how to implement your carousel with EricaCarousel
 *
 * ```kotlin
 * @Composable
 * private fun EricaCarouselWrapper() {
 *     val ericaCarouselDataList = listOf(
 *         EricaCarouselData(
 *             image = "https://example.com/image-one.jpg"
 *         ),
 *         EricaCarouselData(
 *             image = "https://example.com/image-two.jpg"
 *         )
 *         // Add more instances as needed
 *     )
 * 
 *     EricaCarousel(
 *         ericaCarouselDataList = ericaCarouselDataList,
 *         onItemClick = {
 *             // handle the click on the carousel card
 *         }
 *     )
 * }
 * ```
 *
 * @param onItemClick Callback invoked when an EricaCarouselData item is clicked.
 * @param ericaCarouselDataList The list of EricaCarouselData items used to populate the pager and indicators.
 * @param modifier The modifier to apply to the EricaCarousel.
 */
@Composable
fun EricaCarousel(
    onItemClick: (EricaCarouselData) -> Unit,
    ericaCarouselDataList: List<EricaCarouselData>,
    modifier: Modifier = Modifier,
) {
    // An empty list gives zero pages, so the page content, which indexes the list, is never
    // called.
    val pageCount = ericaCarouselDataList.size
    val pagerState = rememberPagerState(pageCount = { pageCount })
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = YettelTheme.dimensions.spacing.dp32),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each page is the viewport width minus 32dp of padding. With 8dp spacing, 8dp of the next
        // card shows at the edge. For example, a 375dp viewport gives 343dp pages.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(
                start = YettelTheme.dimensions.spacing.dp16,
                end = YettelTheme.dimensions.spacing.dp16,
            ),
            pageSpacing = YettelTheme.dimensions.spacing.dp8,
            verticalAlignment = Alignment.Bottom,
        ) { page ->
            val item = ericaCarouselDataList[page]
            // Shadows the function's modifier parameter, so the caller's modifier applies only to
            // the Column and never to the cards. At 15:7 a 343dp-wide card is about 160dp tall.
            val modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(YettelTheme.dimensions.aspectRatio.ratio15x7)

            // The click reports the item for this page only, captured when the page was composed.
            Card(
                modifier = modifier.clickable { onItemClick(item) },
                shape = YettelTheme.dimensions.shapes.cardShape,
                colors = CardDefaults.cardColors(
                    containerColor = YettelTheme.colors.transparent,
                ),
            ) {
                // Previews cannot load remote images, so a local drawable is shown instead
                if (LocalInspectionMode.current) {
                    Image(
                        painter = painterResource(R.drawable.offercard_img),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    AsyncImage(
                        model = item.image,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }

        Space(height = YettelTheme.dimensions.spacing.dp8)

        // currentPage comes from the pager, so a manual swipe also moves the indicator. Reading it
        // here recomposes the indicator whenever the settled page changes.
        val carouselIndicatorProps = CarouselIndicatorProps(
            pageCount = pageCount,
            currentPage = pagerState.currentPage,
            indicatorConfig = CarouselIndicatorConfig(
                indicatorStyle = YettelTheme.styles.carouselIndicatorStyle.onWhite,
            ),
            mode = CarouselIndicatorProps.Mode.Auto(durationSeconds = AUTO_SCROLL_DELAY_SECONDS)
        )
        CarouselIndicator(
            props = carouselIndicatorProps,
            onEvent = { event ->
                when (event) {
                    // Scrolling back to page 0 is what makes the carousel loop instead of stopping
                    // on the last card.
                    CarouselIndicatorEvent.LastPageFinished -> {
                        // animateScrollToPage suspends but onEvent does not, so it runs in the
                        // composition's scope. That scope is cancelled when the carousel leaves
                        // composition.
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(0)
                        }
                    }
                    CarouselIndicatorEvent.ProgressFinished -> {
                        coroutineScope.launch {
                            // Advances one page from the current one. A swipe made before the
                            // event therefore shifts where this lands.
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    }
                }
            }
        )
    }
}

@PreviewLightDark
@Composable
private fun EricaCarouselPreview() {
    PreviewWrapper {
        val ericaCarouselDataList = listOf(
            EricaCarouselData(
                id = "1",
                image = "https://images.example/offer-one.jpg",
                cmsKey = "offer_1",
                deepLink = "",
            ),
            EricaCarouselData(
                id = "2",
                image = "https://images.example/offer-two.jpg",
                cmsKey = "offer_2",
                deepLink = "",
            ),
            EricaCarouselData(
                id = "3",
                image = "https://images.example/offer-three.jpg",
                cmsKey = "offer_3",
                deepLink = "",
            ),
            EricaCarouselData(
                id = "4",
                image = "https://images.example/offer-four.jpg",
                cmsKey = "offer_4",
                deepLink = "",
            )
        )

        EricaCarousel(
            onItemClick = {},
            ericaCarouselDataList = ericaCarouselDataList
        )
    }
}
