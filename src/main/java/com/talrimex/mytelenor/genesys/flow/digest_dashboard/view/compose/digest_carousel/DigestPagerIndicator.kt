/*
 * Lays out a row of count page markers spaced by SPACING_2. The marker at the selected index is an
 * animated BarProgress bar, and every other marker is a small grey dot. When selected changes, the
 * bar at the old index leaves composition and a new one enters at the new index. This restarts the
 * fill animation from zero for each new page.
 */
package com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.compose.digest_carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun BarPagerIndicator(
    count: Int,
    selected: Int,
    durationMillis: Long,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimension.SPACING_2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // If count is 0 or less, the row is empty. If selected is outside 0 until count, every
        // marker is a dot and no bar is shown.
        for (i in 0 until count) {
            if (i == selected) {
                // The Long duration is narrowed with toInt because BarProgress takes an Int.
                // BarProgress then adds its own 1000 ms on top.
                BarProgress(durationMillis.toInt())
            } else {
                Box(
                    modifier = Modifier
                        .size(Dimension.SPACING_2.dp)
                        .clip(CircleShape)
                        .background(YettelTheme.colors.surface.carouselIndicatorGrey)
                )
            }
        }
    }
}
