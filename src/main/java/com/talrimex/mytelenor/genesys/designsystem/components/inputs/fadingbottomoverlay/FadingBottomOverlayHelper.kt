/*
 * Computes the overlay's opacity from how far the list's final item reaches past the bottom edge,
 * fading it out as that item scrolls into full view.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.fadingbottomoverlay

import androidx.compose.foundation.lazy.LazyListState
import kotlin.math.min

/**
 * Calculates the alpha of the [FadingBottomOverlay] based on how much
 * of [LazyListState]'s last item is visible.
 */
internal fun calculateOverlappingAlpha(
    totalHeight: Int,
    bottomBarHeight: Int,
    lazyListState: LazyListState,
): Float {
    val lastVisibleListItem = lazyListState
        .layoutInfo
        .visibleItemsInfo
        .lastOrNull()

    // With no visible items, or while the final item is still off screen, the overlay stays fully
    // opaque.
    val lastListItem = lastVisibleListItem?.takeIf {
        it.index == lazyListState.layoutInfo.totalItemsCount - 1
    } ?: return 1f

    // Overlap is the part of the item below totalHeight: size 100, offset 950 and totalHeight 1000
    // give 50.
    val overlappingPx: Int = (lastListItem.size - (totalHeight - lastListItem.offset))
    // With a bar height of 80 the threshold is 40, so an overlap of 50 gives alpha 1.
    val threshold: Int = min(bottomBarHeight / 2, lastListItem.size) // Magic number

    val alphaRatio = overlappingPx.toFloat() / threshold

    return when {
        overlappingPx >= threshold -> 1f

        overlappingPx <= 0 -> 0f

        else -> alphaRatio
    }
}
