/*
 * Draws a horizontal step tracker: one numbered dot per step, joined by progress bars, with a
 * building badge over the current step. The caller passes the step count and the current step,
 * counted from 1. Steps at or before the current one use the active colour and later steps use the
 * inactive one. Each bar's fill comes from the view model's getProgressForIndicator, called with
 * the index of the step on the bar's left. A second row of empty boxes sits below the tracker.
 */
package com.talrimex.mytelenor.genesys.view.compose.netville

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.viewmodel.netville.NetvilleQuestionViewModel

/**
 * With the default steps of 0 nothing is drawn, and with currentStep 0 every step is inactive and
 * no badge appears.
 */
@Composable
fun NetvilleCustomSlider(
    steps: Int = 0,
    currentStep: Int = 0,
    activeColor: Color = YettelTheme.colors.surface.checkedTrackColor,
    inactiveColor: Color = YettelTheme.colors.surface.couponsIndicatorColor,
    viewModel: NetvilleQuestionViewModel
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Dimension.SPACING_6.dp, top = 22.dp, end = Dimension.SPACING_6.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimension.SPACING_4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each step adds a Box that stacks its number, dot and optional badge, then a bar to
            // the next step unless it is the last, so steps dots get steps - 1 bars.
            for (i in 1..steps) {
                Box(contentAlignment = Alignment.Center) {
                    // The test i - 1 < currentStep is the same as the dot's i <= currentStep; with
                    // currentStep 2, numbers 1 and 2 are active and 3 is inactive.
                    Text(
                        text = i.toString(),
                        style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_7)
                            .copy(fontSize = 12.sp, fontWeight = FontWeight(400)),
                        color = if (i - 1 < currentStep) activeColor else inactiveColor,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.offset(y = 25.dp) // Moves the number downward
                    )

                    // zIndex 0 keeps the dot under the badge, which uses zIndex 2 when both are
                    // drawn in the same Box.
                    Box(
                        modifier = Modifier
                            .size(10.dp)
                            .background(if (i <= currentStep) activeColor else inactiveColor, CircleShape)
                            .zIndex(0f)
                    )

                    // Only one step can match, and only when currentStep is between 1 and steps.
                    if (i == currentStep) {
                        Box(
                            modifier = Modifier
                                .size(24.dp)
                                .background(YettelTheme.colors.surface.checkedTrackColor, CircleShape)
                                .zIndex(2f)
                                .padding(6.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.yettel_building_colored),
                                contentDescription = "Building Icon",
                                modifier = Modifier.size(14.dp)
                            )
                        }
                    }
                }

                // weight(1f) shares the row's leftover width equally among the bars. The 5dp gap
                // at an end is removed where that end touches the current step, and the right
                // corners are squared when the next step is current. Bars before the current step
                // get an active track, so they look full whatever progress they report. For
                // example, with steps 4 and currentStep 3, bars 1 and 2 are fully active, bar 2
                // ends flush against the badge, and bar 3 starts flush and shows
                // getProgressForIndicator(3).
                if (i < steps) {
                    LinearProgressIndicator(
                        progress = viewModel.getProgressForIndicator(i),
                        modifier = Modifier
                            .height(4.dp)
                            .weight(1f)
                            .padding(
                                start = if (i == currentStep) 0.dp else 5.dp,
                                end = if (i == currentStep-1) 0.dp else 5.dp
                            )
                            .clip(
                                RoundedCornerShape(
                                    topStart = 100.dp,
                                    topEnd = if (i == currentStep-1) 0.dp else 100.dp,
                                    bottomEnd = if (i == currentStep-1) 0.dp else 100.dp,
                                    bottomStart = 100.dp
                                )
                            ),
                        color = activeColor,
                        backgroundColor = if (i < currentStep) activeColor else inactiveColor
                    )
                }
            }
        }

        // This row has one empty 30dp box per step and adds 30dp of height below the first row,
        // where the numbers shifted down by 25dp are drawn. With steps 0 it adds nothing.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            repeat(steps) {
                Box(
                    modifier = Modifier.size(30.dp),
                    contentAlignment = Alignment.Center
                ) {}
            }
        }
    }
}
