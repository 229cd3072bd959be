/*
 * Draws one row of short weekday names above the date picker grid. Its height comes from
 * DATEPICKER_WEEK_HEADER_HEIGHT. Each name takes an equal share of the width, the same way the
 * grid cells in DatePickerLoadingBody do, so the labels sit above their columns.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun DatePickerWeekHeader(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(DATEPICKER_WEEK_HEADER_HEIGHT),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // There is one column per entry in shortDayNames, and the entries appear in the provider's
        // order. That order must match the column order of the day grid, or the labels will sit
        // over the wrong days.
        DatePickerDataProvider.shortDayNames.forEach { day ->
            Text(
                text = day,
                modifier = Modifier.weight(1f),
                color = YettelTheme.colors.text.textColor,
                textAlign = TextAlign.Center,
                style = YettelTheme.typography.heading5
            )
        }
    }
}

@PreviewLightDark
@Composable
@Suppress("MagicNumber")
private fun DatePickerWeekHeaderPreview() {
    // PreviewWrapper supplies the theme, so that YettelTheme colours and typography resolve in
    // both light and dark previews.
    PreviewWrapper {
        DatePickerWeekHeader()
    }
}
