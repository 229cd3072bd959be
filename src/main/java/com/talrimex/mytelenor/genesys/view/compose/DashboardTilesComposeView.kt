/*
 * Renders a dashboard section made of a one-line title, a horizontally scrolling row of round icon
 * tiles with two-line labels and an optional badge, and a custom scroll indicator under the row. A
 * click on a tile calls onTileClick first and then logs a TileEvent. The indicator shares the
 * LazyListState with the row and reads the track's measured width from listWidth.
 * calculateScrollOffset turns the row's scroll position into pixels, and that amount is mapped
 * onto the track so the 60dp thumb moves from the left edge to the right edge as the row scrolls
 * from start to end. The track width is only known after the first layout pass, so the thumb
 * starts at offset zero.
 */
package com.talrimex.mytelenor.genesys.view.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.TileEvent
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.toLocalizedString
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.localization.InitializeLocalizationDigestDashboardKey
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.model.DigestDashboardCircleButtonsDataClass
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.compose.digestFeatureIconHelper
import com.talrimex.mytelenor.genesys.helper.CmsKeyFormatterHelper
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.AppTheme

/**
 * The indicator below reads listState.firstVisibleItemIndex and firstVisibleItemScrollOffset
 * during composition, which recomposes on every scroll frame; the lint suppression allows this so
 * the thumb follows the scroll.
 */
@SuppressLint("FrequentlyChangedStateReadInComposition")
@Composable
fun DashboardTilesComposeView(
    items: List<DigestDashboardCircleButtonsDataClass>,
    onTileClick: (DigestDashboardCircleButtonsDataClass) -> Unit,
    modifier: Modifier = Modifier
) {
    // The same state drives the LazyRow and the thumb position, so both always agree on how far
    // the row has scrolled.
    val listState = rememberLazyListState()
    // Holds the track width in pixels, written by onGloballyPositioned below; it is 0 until the
    // first layout, and every change recomposes the thumb math.
    var listWidth by remember { mutableFloatStateOf(0f) }

    // Used to convert the dp sizes of the thumb and tiles into pixels so they can be compared with
    // the measured listWidth.
    val densityScope = LocalDensity.current
    // Only "hu" and "en" have a badge drawable. Any other language leaves this null.
    val imageOfBadge = when (DependencyFactory.localisationManager.getCurrentLanguage().second) {
        "hu" -> R.drawable.badge_hu
        "en" -> R.drawable.badge_eng
        else -> null
    }

    AppTheme {
        Column(
            modifier = modifier
        ) {

            // Title
            AppText(
                modifier = Modifier
                    .padding(
                        bottom = Dimension.SPACING_4.dp
                    ),
                text = InitializeLocalizationDigestDashboardKey.DASHBOARD_TILES_TITLE.localized(),
                textStyle = YettelTheme.typography.heading5,
                color = YettelTheme.colors.text.default,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Buttons
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                state = listState
            ) {

                // Tiles are addressed by position in items, so the scroll math assumes index i
                // starts at i * tileWidth.
                items(items.size) { index ->
                    val currentItem = items[index]

                    Column(
                        modifier = Modifier
                        .clickable {
                            // The caller's handler runs before the analytics event, and the event
                            // label is the localized title.
                            onTileClick(currentItem)

                            // logging
                            AnalyticsManager.logAppEvent(
                                TileEvent(
                                    label = currentItem.title.toLocalizedString()
                                )
                            )
                        },
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top
                    ) {
                        // This outer box is the anchor for the badge, so the badge offset is
                        // measured from the top-left corner of the 44dp circle.
                        Box(contentAlignment = Alignment.TopStart) {
                            Box(
                                modifier = Modifier
                                    .size(44.dp)
                                    .clip(CircleShape)
                                    .background(
                                        YettelTheme.colors.surface.dashboardTiles
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                // A 20dp icon centred in the 44dp circle, tinted with the theme's
                                // default icon color whatever the source drawable's colors are.
                                Image(
                                    painter = painterResource(id = digestFeatureIconHelper(currentItem.icon)),
                                    modifier = Modifier
                                        .size(20.dp)
                                        .zIndex(1f),
                                    contentDescription = currentItem.title,
                                    contentScale = ContentScale.Crop,
                                    colorFilter = ColorFilter.tint(
                                        YettelTheme.colors.icon.default
                                    )
                                )
                            }

                            if (currentItem.isNew) {
                                // A 28dp x offset and a 5dp upward offset place the badge across
                                // the circle's upper-right edge, partly outside the 44dp box.
                                Box(modifier = Modifier.offset(x = 28.dp, y = (-5).dp), contentAlignment = Alignment.Center) {
                                    Image(
                                        painter = painterResource(id = imageOfBadge!!),
                                        contentDescription = "New item badge",
                                    )
                                }
                            }
                        }

                        // The fixed 65dp label is wider than the 44dp circle, so it sets the width
                        // of each tile; the thumb math depends on this through tileWidth.
                        AppText(
                            modifier = Modifier
                                .padding(
                                    top = Dimension.SPACING_2.dp,
                                    bottom = 22.dp
                                )
                                .width(65.dp),
                            text = with(CmsKeyFormatterHelper) { currentItem.title.toLocalizedString().withHyphenBreaks() },
                            textStyle = YettelTheme.typography.bodycopy8,
                            color = YettelTheme.colors.text.default,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2)
                    }
                }
            }

            // Thumb size in pixels, and the width of one tile in pixels (tiles have no spacing)
            val itemSize = with(densityScope) { (60.dp).toPx() }
            // Must stay equal to the label width above: if tiles get wider or spacing is added,
            // the computed scroll range no longer matches the real one and the thumb stops short
            // or is clamped early.
            val tileWidth = with(densityScope) { (65.dp).toPx() }

            // Scroll thumb (Slider)
            with(densityScope) {
                // The track fills the same column width as the LazyRow, so its measured width
                // serves as the visible width of the row.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Dimension.SPACING_1.dp)
                        .background(YettelTheme.colors.surface.secondary, shape = CircleShape)
                        .onGloballyPositioned { coordinates ->
                            listWidth = coordinates.size.width.toFloat()
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // Calculate ratio for scrolling over width of Lazy Row
                    val totalItemsWidth = items.size * tileWidth
                    // The scroll distance available in pixels. If the tiles fit on screen the
                    // difference is zero or negative, and it is raised to 1 so the division below
                    // cannot divide by zero. Example at 1px per dp: 10 tiles = 650, track 325,
                    // range 325; 4 tiles = 260, so the range becomes 1.
                    val maxRangeDx = (totalItemsWidth - listWidth).coerceAtLeast(1f)
                    // Example: index 2 with a 30px offset and 65px tiles gives 160px scrolled.
                    val visibleScrollDxThreshold = calculateScrollOffset(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset, tileWidth)
                    // Fraction of the scroll range already covered; with 160 / 325 it is about
                    // 0.49, and with no scroll it is 0, which keeps the thumb at the left edge
                    // when everything fits.
                    val ratio = visibleScrollDxThreshold / maxRangeDx
                    // The thumb can travel only listWidth minus its own width; with track 325 and
                    // thumb 60 that is 265, so 0.49 * 265 truncates to 130px.
                    val offsetX = (ratio * (listWidth - itemSize)).toInt()
                    val xInt = offsetX.toInt()
                    // This is negative before the first layout, while listWidth is 0, and also
                    // whenever the track is narrower than the thumb.
                    val visibleIndicatorWidth = listWidth - itemSize
                    val minOffset = 0
                    val maxOffset = visibleIndicatorWidth.toInt()
                    // Clamping keeps the thumb inside the track if the estimated scroll
                    // overshoots. A negative travel width would make coerceIn throw because the
                    // minimum would exceed the maximum, so that case pins the thumb to 0.
                    val safeOffset = if (visibleIndicatorWidth >= 0) {
                        xInt.coerceIn(minOffset, maxOffset)
                    } else {
                        0
                    }

                    if (maxRangeDx > 0) {
                        // The thumb is 60dp wide to match itemSize, and it is offset in pixels at
                        // layout time by the clamped value.
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(60.dp)
                                .offset { IntOffset(safeOffset, 0) }
                                .background(YettelTheme.colors.surface.defaultNavy, shape = CircleShape)
                        )
                    }
                }
            }

            // Spacer
            Spacer(modifier = Modifier
                .height(Dimension.SPACING_6.dp)
            )
        }
    }
}

/**
 * Estimates the pixels scrolled from the start of the row, assuming every item before the first
 * visible one is exactly itemSize wide; for example, index 3 with an offset of 10 and 65px items
 * gives 205.
 */
@Composable
private fun calculateScrollOffset(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int, itemSize: Float): Float {
    return firstVisibleItemIndex * itemSize + firstVisibleItemScrollOffset
}
