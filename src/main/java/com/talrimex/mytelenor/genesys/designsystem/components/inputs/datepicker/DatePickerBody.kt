/*
 * Lays out a month grid of day cells for the date picker. DatePickerBody takes rows of day numbers
 * from DatePickerDataProvider for the shown month. For each day it works out the enabled, selected
 * and today flags and passes them to Day. Day picks the text colour and style, then wraps the
 * number in DayContainer. DayContainer draws the circle and handles the click. A click reaches
 * onDayClick only when the day is enabled.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import java.time.LocalDate

@Composable
internal fun DatePickerBody(
    validator: DateValidator?,
    selectedDay: Int?,
    shownMonth: LocalDate,
    modifier: Modifier = Modifier,
    onDayClick: (Int) -> Unit = {},
) {
    val daysOfTheWeek = DatePickerDataProvider.provideDayNumberList(shownMonth)
    val today = LocalDate.now()
    // Outside the shown month this is 0. Day numbers start at 1, so no cell gets the today ring.
    val currentDay = if (today.isSameMonth(other = shownMonth)) today.dayOfMonth else 0

    Column(
        modifier = modifier.height(DATEPICKER_BODY_HEIGHT),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each inner list becomes one row of cells.
        daysOfTheWeek.forEach {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(DATEPICKER_ROW_HEIGHT)
                    .padding(1.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                it.forEach { day ->
                    // -1 marks an empty cell outside the shown month
                    if (day != -1) {
                        // With no validator every day counts as enabled.
                        val isEnabled =
                            validator?.isEnabledDay(month = shownMonth, day = day) ?: true
                        val isSelected = day == selectedDay
                        val isToday = day == currentDay

                        // Day and the Spacer both take weight 1f, so each row splits its width
                        // evenly. This keeps the columns lined up even when a row starts or ends
                        // with empty cells.
                        Day(
                            day = day,
                            selected = isSelected,
                            today = isToday,
                            enabled = isEnabled,
                            modifier = Modifier.weight(1f),
                            onClick = {
                                if (isEnabled) onDayClick(day)
                            },
                        )
                    } else {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

@Composable
fun Day(
    day: Int,
    selected: Boolean,
    today: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The disabled check comes first. A disabled day that is also selected keeps the disabled text
    // colour but still gets the selected background from DayContainer.
    val contentColor =
        if (enabled.not()) YettelTheme.colors.text.disabledSecondary
        else if (selected) YettelTheme.colors.text.defaultWhite
        else YettelTheme.colors.text.default
    // Enabled days use the highlighted style and disabled days use the plain style, whether
    // selected or not.
    val dayStyle =
        if (enabled) YettelTheme.typography.bodycopy5Highlighted
        else YettelTheme.typography.bodycopy5
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        DayContainer(selected, today, onClick) {
            Text(
                text = "$day",
                color = contentColor,
                style = dayStyle,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
fun DayContainer(
    selected: Boolean,
    today: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    var containerModifier = modifier
        .size(34.dp)
        .clickable(
            interactionSource = null,
            indication = null,
            enabled = true,
            onClick = onClick,
        )

    // Selected takes precedence over today. If day 5 is both selected and today, it shows only the
    // filled circle and no border.
    if (selected) {
        containerModifier = containerModifier.background(
            color = YettelTheme.colors.surface.selected,
            shape = CircleShape,
        )
    } else if (today) {
        containerModifier = containerModifier.border(
            width = YettelTheme.dimensions.spacing.dp2,
            color = YettelTheme.colors.border.default,
            shape = CircleShape,
        )
    }

    Box(
        modifier = containerModifier,
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

@PreviewLightDark
@Composable
private fun DatePickerBodyPreview() {
    PreviewWrapper {
        // The validator is null, so every day is enabled, and day 5 of December 2024 is selected.
        // The today ring appears only if the current date falls in that month.
        DatePickerBody(
            validator = null,
            selectedDay = 5,
            shownMonth = LocalDate.of(2024, 12, 5),
        )
    }
}
