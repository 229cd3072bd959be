/*
 * Draws a pulsing placeholder for one month of the date picker while real data loads.
 * DatePickerDataProvider turns shownMonth into rows of day numbers, and the rows are laid out as a
 * grid. Each real day gets a rounded 28dp block, and each empty slot gets blank space of the same
 * width. One alpha value from an infinite transition fades the whole grid at once.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker

import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import java.time.LocalDate

@Composable
fun DatePickerLoadingBody(
    shownMonth: LocalDate,
    modifier: Modifier = Modifier
) {
   // The transition is remembered, so the pulse keeps running across recompositions instead of
   // restarting; the label only names it in tooling.
   val infiniteTransition = rememberInfiniteTransition(label = "loading_pulse")
    // The alpha is read through .value inside the modifier chain, so the body recomposes on each
    // animation frame as the value changes.
    val alphaValue = infiniteTransition.datePickerLoadingAnimationFloat()
    val dateListForView = DatePickerDataProvider.provideDayNumberList(shownMonth)
    // A fixed 180dp height fits exactly five 36dp rows, so the placeholder does not resize with
    // the month's row count.
    Column(
        modifier = modifier
            .height(180.dp)
            .alpha(alphaValue.value),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each inner list is one week row, and its length sets how many columns that row has.
        dateListForView.forEach{ rowList ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(36.dp)
                    .padding(1.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                rowList.forEach{number ->
                    // -1 marks an empty cell
                    if (number != -1) {
                        // Every cell takes weight 1f, so all cells share the row width equally and
                        // line up with the week header's equally weighted day names.
                        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                            // The 28dp block sits centred in a cell whose height is 34dp (the 36dp
                            // row minus 1dp padding on each side), leaving a small gap around each
                            // block.
                            Box(
                                modifier = Modifier
                                    .size(28.dp)
                                    .align(Alignment.Center)
                                    .background(
                                        YettelTheme.colors.surface.secondary,
                                        YettelTheme.dimensions.shapes.cardShape
                                    )
                            )
                        }
                    } else {
                        // Empty slots still take weight 1f, so the days after them stay in their
                        // correct weekday columns.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

@PreviewLightDark
@Composable
@Suppress("MagicNumber")
private fun DatePickerLoadingBodyPreview() {
    PreviewWrapper {
        DatePickerLoadingBody(LocalDate.now())
    }
}
