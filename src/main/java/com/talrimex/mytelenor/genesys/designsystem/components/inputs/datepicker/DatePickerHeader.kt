/*
 * Draws the month header of a date picker, with previous and next chevron buttons, a "year month"
 * title and, in compact mode, a close button. Two full-size rows are stacked in one fixed-height
 * box. The chevrons sit at the top edge and the title row is centred vertically. The isCompact
 * flag sets how each row arranges its children and whether the close button appears. Clicks are
 * only forwarded to the caller's lambdas, which default to doing nothing, so changing the month is
 * left to the caller.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * Header for advanced date picker that shows previous icon button,
 * the selected date and a next icon button
 *
 * @param isCompact if true, shows the close icon button
 * @param selectedMonth the selected month to be shown in the header
 * @param onNextClick called when the next icon button is clicked
 * @param onPreviousClick called when the previous icon button is clicked
 * @param onCloseClick called when the close icon button is clicked
 */
@Composable
internal fun DatePickerHeader(
    isCompact: Boolean,
    selectedMonth: LocalDate,
    modifier: Modifier = Modifier,
    onNextClick: () -> Unit = {},
    onPreviousClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    // Both rows fill this same box, so they overlap instead of stacking vertically; the later
    // title row is drawn above the chevron row.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(DATEPICKER_HEADER_HEIGHT),
        contentAlignment = Alignment.TopStart,
    ) {
        // In compact mode both chevrons are packed at the right edge; otherwise previous sits at
        // the left edge and next at the right.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = if (isCompact) {
                Arrangement.End
            } else {
                Arrangement.SpaceBetween
            },
            verticalAlignment = Alignment.Top,
        ) {
            // Previous is declared before next, so with either arrangement it renders to the left
            // of next.
            IconButton(
                onClick = onPreviousClick,
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_chevron_left_24),
                        contentDescription = stringResource(R.string.previous),
                    )
                },
            )
            IconButton(
                onClick = onNextClick,
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_chevron_right_24),
                        contentDescription = stringResource(R.string.next),
                    )
                },
            )
        }
        // The 16dp horizontal padding applies only to the title row, not to the chevron row
        // beneath it.
        Row(
            horizontalArrangement = if (isCompact) {
                Arrangement.Start
            } else {
                Arrangement.Center
            },
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
        ) {
            // Only year and month are read, so the day in selectedMonth is ignored. With an
            // English default locale, 2024-02-01 gives "2024 February". A lowercase first letter
            // from the locale's standalone month name is title-cased.
            Text(
                text = "${selectedMonth.year} ${
                    selectedMonth
                        .month
                        .getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())
                        .replaceFirstChar {
                            if (it.isLowerCase()) {
                                it.titlecase(Locale.getDefault())
                            } else {
                                it.toString()
                            }
                        }}",
                style = YettelTheme.typography.heading5,
                color = YettelTheme.colors.text.textColor,
            )

            // The close button follows the title in the same row, so with Arrangement.Start it
            // sits right after the text rather than at the far edge.
            if (isCompact) {
                IconButton(
                    onClick = onCloseClick,
                    content = {
                        Icon(
                            painter = painterResource(R.drawable.ic_x_24),
                            tint = YettelTheme.colors.icon.default,
                            contentDescription = stringResource(R.string.cancel),
                        )
                    },
                )
            }
        }
    }
}

@Suppress("ModifierNotUsedAtRoot")
@PreviewLightDark
@Composable
private fun SimpleDatePickerHeaderPreview() {
    PreviewWrapper {
        // Uses today's date, so the rendered month in this preview changes over time.
        DatePickerHeader(
            isCompact = true,
            modifier = Modifier.fillMaxWidth(),
            selectedMonth = LocalDate.now(),
        )
    }
}

@Suppress("ModifierNotUsedAtRoot")
@PreviewLightDark
@Composable
private fun AdvancedDatePickerHeaderPreview() {
    PreviewWrapper {
        // Non-compact preview with a fixed date, giving a stable title of 2024 and February spread
        // between the chevrons.
        DatePickerHeader(
            isCompact = false,
            selectedMonth = LocalDate.of(
                2024,
                2,
                1,
            ),
        )
    }
}
