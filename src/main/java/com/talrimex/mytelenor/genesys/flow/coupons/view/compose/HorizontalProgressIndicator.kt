/*
 * Draws a horizontal stepper of one 10dp dot per step, joined by linear progress connectors. Dots
 * up to currentStep use activeColor and the rest use inactiveColor. A 20dp ring marks the current
 * dot only when the first value from CouponsStepper.getCurrentDateFromCalendar equals 1, and in
 * that case the connectors beside it drop their 5dp gap. CouponsStepper.getProgressForIndicator
 * supplies each connector's fill.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.coupons.utils.CouponsStepper

@Composable
fun HorizontalProgressIndicator(
    modifier: Modifier = Modifier,
    steps: Int = 0,
    currentStep: Int = 0,
    activeColor: Color = YettelTheme.colors.surface.checkedTrackColor,
    inactiveColor: Color = YettelTheme.colors.surface.couponsIndicatorColor,
) {

    val currentDate = CouponsStepper.getCurrentDateFromCalendar()
    // Only the first composition sets this, because remember has no key, so later recompositions
    // keep that value even though getCurrentDateFromCalendar runs again each time.
    var isCurrentDay by remember { mutableIntStateOf(currentDate[0]) }

    YettelTheme {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 32.dp, end = 32.dp, top = 19.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Steps are 1-based, so with steps at 0 or below the range is empty and nothing is
            // drawn inside the row.
            for (i in 1..steps) {
                Box(contentAlignment = Alignment.Center) {
                    Box(
                        modifier = Modifier
                            .size(10.dp)
                            .background(if (i <= currentStep) activeColor else inactiveColor, CircleShape)
                            .zIndex(0f)
                    )
                    // The ring's zIndex 2, above the dot's 0, keeps it drawn on top within the
                    // shared Box.
                    if (i == currentStep && isCurrentDay == 1) {
                        Box(
                            modifier = Modifier
                                .size(20.dp)
                                .background(YettelTheme.colors.background.grabNGoFlackBackgroundColor, CircleShape)
                                .border(5.dp, YettelTheme.colors.surface.checkedTrackColor, CircleShape)
                                .zIndex(2f)
                        )
                    }
                }
                // A connector follows every dot except the last, so steps 3 gives two connectors,
                // and weight(1f) splits the leftover width equally between them.
                if (i < steps) {
                    // For example, with steps 3, currentStep 2 and the flag set, connector 1 drops
                    // its end gap and connector 2 drops its start gap, so both meet the ring.
                    // Connector 1 gets the active background because 1 < 2, and connector 2 gets
                    // the inactive one.
                    LinearProgressIndicator(
                        progress = CouponsStepper.getProgressForIndicator(i),
                        modifier = Modifier
                            .height(Dimension.SPACING_1.dp)
                            .weight(1f)
                            .padding(
                                start = if (i == currentStep && isCurrentDay == 1) 0.dp else 5.dp,
                                end = if (i == currentStep - 1 && isCurrentDay == 1) 0.dp else 5.dp
                            )
                            .background(if (i < currentStep) activeColor else inactiveColor, RoundedCornerShape(120.dp))
                            .clip(CircleShape),
                        color = activeColor,
                        backgroundColor = inactiveColor
                    )
                }
            }
        }
    }
}
