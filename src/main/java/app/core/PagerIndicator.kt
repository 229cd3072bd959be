/*
 * Draws a row of circular page dots for a Compose pager. Both public overloads pass their
 * arguments to PagerDots. The first reads the current page from pagerState, and the second calls
 * the given currentPage function. Each dot is 8 dp wide, dots are 8 dp apart and centered
 * vertically, and the dot whose index matches the current page takes the selected color.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A row of page dots under a pager; the dot of the pager's current page takes activeColor.
 */
@Composable
fun PagerIndicator(
    pagerState: PagerState,
    length: Int,
    activeColor: Color,
    modifier: Modifier = Modifier,
    inactiveColor: Color = activeColor.copy(alpha = 0.3f)
) = PagerDots(length, { pagerState.currentPage }, activeColor, inactiveColor, modifier)

/**
 * The same dots for a pager whose current page is read through currentPage.
 */
@Composable
fun PagerIndicator(
    pageCount: Int,
    pageState: PagerState,
    currentPage: () -> Int,
    selectedIndicatorColor: Color,
    unSelectedIndicatorColor: Color,
    modifier: Modifier = Modifier
) = PagerDots(pageCount, currentPage, selectedIndicatorColor, unSelectedIndicatorColor, modifier)

/**
 * Draws count dots with indices 0 to count minus 1.
 */
@Composable
private fun PagerDots(
    count: Int,
    currentPage: () -> Int,
    selectedColor: Color,
    unselectedColor: Color,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Read once each time the row composes. For example, with count 3 and page 1, only the
        // middle dot is selected. A page outside 0 to count minus 1 leaves every dot unselected.
        val selected = currentPage()
        // A count of zero or less draws no dots, because repeat then runs no times.
        repeat(count) { index ->
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(if (index == selected) selectedColor else unselectedColor, CircleShape)
            )
        }
    }
}
