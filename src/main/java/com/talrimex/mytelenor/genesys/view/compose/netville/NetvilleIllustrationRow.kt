/*
 * Draws a horizontal row of overlapping building illustrations, picked by building ID and dark
 * theme, and glides the row to the current building. One LazyListState is shared by two effects. A
 * keyed effect scrolls the row toward itemOffset times the building ID whenever the ID changes. A
 * dispose effect returns the row to the first item when it leaves composition. Negative spacing
 * makes neighbours overlap, so each image's z-index decides which one is drawn in front.
 */
package com.talrimex.mytelenor.genesys.view.compose.netville

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.talrimex.mytelenor.genesys.base.ThemeManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun NetvilleIllustrationRow(
    buildingID: Int,
    isUnlockedAnimationRequired: Boolean,
) {
    // Drawable resource IDs, one Image per entry; the list depends on the building and on whether
    // the dark theme is on.
    val illustrationList = NetvilleIllustrationHelper.getIllustration(
        buildingID,
        ThemeManager.isDark()
    )

    // Remembered so the scroll position survives recomposition and both effects act on the same
    // state.
    val listState = remember { LazyListState() }
    // Per-item scroll distance in pixels, converted from the dp value the positioning helper
    // returns for this building.
    val itemOffset = with(LocalDensity.current) {
        NetvilleIllustrationPositioningHelper.netvilleIlluPositionHelper(buildingID).dp.toPx()
    }

    // Scroll smoothly to the current building in small steps
    LaunchedEffect(buildingID) {
        // Target position in pixels; for example itemOffset 200 px and buildingID 2 give 400.
        val currentOffset =
            itemOffset * buildingID
        // Approximates the current position by treating every item already passed as itemOffset
        // wide.
        val currentScrollOffset =
            listState.run { return@run firstVisibleItemScrollOffset + this.firstVisibleItemIndex * itemOffset }
        // Starting from item 0 at offset 0, the difference in the example is 400 px.
        val diffOffset = currentOffset - currentScrollOffset

        val steps = 30
        val delay = 20L
        // 400 / 30 is about 13.3 px per step, and 30 steps of 20 ms take about 600 ms; a new
        // buildingID cancels a running loop and restarts from the current position.
        val stepValue = diffOffset / steps
        repeat(steps) {
            listState.scrollBy(stepValue)
            delay(delay)
        }

    }

    DisposableEffect(Unit) {
        onDispose {
            // onDispose cannot suspend, so scrollToItem runs in a new coroutine on the main
            // dispatcher.
            CoroutineScope(Dispatchers.Main).launch {
                listState.scrollToItem(index = 0)
            }
        }
    }

    // Negative spacing of 70 dp makes each 300 dp image overlap its neighbour.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.spacedBy((-70).dp)
    ) {
        itemsIndexed(items = illustrationList) { currentIndex, item ->

            Image(
                painter = painterResource(id = item),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 10.dp)
                    .width(width = 300.dp)
                    .height(height = 169.dp)
                    .offset(y = if (currentIndex == 0) 7.dp else 0.dp) // offset the first illustration
                    .zIndex(
                        when (currentIndex) {
                            // Among overlapping siblings a higher zIndex draws in front, so index
                            // 3 covers 4, which covers 0, which covers 1 and 2.
                            0 -> 2f
                            1 -> 1f // 1st item at the bottom
                            2 -> 1f // 2nd item at the bottom
                            3 -> 4f // 3rd item on top
                            4 -> 3f // 4th item on top
                            else -> {
                                currentIndex.toFloat() // others on top
                            }
                        }
                    )
            )

        }
    }

}
