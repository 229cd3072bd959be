/*
 * Renders a month-grid date picker that can switch, with a vertical slide and fade, to a quick
 * picker, and shows an optional error text below it. DatePicker keeps two pieces of local state:
 * the month on screen and whether the quick picker is open. The header arrows change the month and
 * its toggle flips the mode. A tapped day or quick-picker choice is reported through
 * onDateSelected but not stored, so the caller must pass it back as date, which also moves the
 * shown month. getTransitionSpec picks the slide directions for each mode switch.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.HorizontalDivider
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

import java.time.LocalDate

/**
 * Length in milliseconds of every slide and fade tween built in getTransitionSpec.
 */
internal const val ANIMATION_DURATION = 300

internal val DATEPICKER_HEADER_HEIGHT = 48.dp
internal val DATEPICKER_BODY_HEIGHT = 180.dp
internal val DATEPICKER_ROW_HEIGHT = 36.dp
internal val DATEPICKER_WEEK_HEADER_HEIGHT = 48.dp
internal val DATEPICKER_WEEK_HEIGHT = 48.dp
/**
 * Works out to 180 + 48 + 48 + 1 = 277dp, the fixed height given to the quick picker.
 */
internal val QUICK_DATEPICKER_HEIGHT =
    DATEPICKER_BODY_HEIGHT + DATEPICKER_WEEK_HEIGHT + DATEPICKER_WEEK_HEADER_HEIGHT + 1.dp


/**
 * date is the caller's selection, and null means nothing is selected. The picker never records a
 * pick itself: the highlighted day only changes when the caller feeds the reported date back in.
 */
@Composable
public fun DatePicker(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    showToggle: Boolean = false,
    validator: DateValidator? = null,
    date: LocalDate? = null,
    errorText: String? = null,
    onDateSelected: (LocalDate) -> Unit = { },
) {
    // remember has no keys, so this start value is computed once. With no date it opens on the
    // first day of the current month. Later date changes arrive through the LaunchedEffect below.
    val shownDate = remember { mutableStateOf<LocalDate>(date ?: LocalDate.now().withDayOfMonth(1)) }
    val isQuickDatePicker = remember { mutableStateOf(false) }

    // Reruns whenever the caller passes a different date. A null date leaves the shown month where
    // it is, so clearing the selection does not jump back to today's month.
    LaunchedEffect(date) {
        date?.let { shownDate.value = it }
    }

    Column(modifier = modifier) {
        // isMonthSelector is true while the quick picker is open.
        AnimatedContent(
            targetState = isQuickDatePicker.value,
            transitionSpec = {
                getTransitionSpec(targetState = targetState)
            },
            label = "date_picker_transition",
        ) { isMonthSelector ->
            if (isMonthSelector) {
                // Seeded with the selected date or today, not with the month browsed with the
                // arrows. Choosing a date reports it and closes the quick picker.
                QuickDatePicker(
                    modifier = Modifier.height(QUICK_DATEPICKER_HEIGHT),
                    date = date ?: LocalDate.now(),
                ) { date ->
                    onDateSelected(date)
                    isQuickDatePicker.value = false
                }
            } else {
                Column {
                    // showToggle is passed as isCompact. The trailing lambda is the header's
                    // toggle that opens the quick picker.
                    DatePickerHeader(
                        isCompact = showToggle,
                        selectedMonth = shownDate.value,
                        onNextClick = {
                            shownDate.value = shownDate.value.plusMonths(1)
                        },
                        onPreviousClick = {
                            shownDate.value = shownDate.value.minusMonths(1)
                        },
                    ) {
                        isQuickDatePicker.value = !isQuickDatePicker.value
                    }

                    HorizontalDivider()

                    DatePickerWeekHeader()

                    // While loading, a placeholder replaces the day grid for the same month, so
                    // days cannot be tapped.
                    if (isLoading) {
                        DatePickerLoadingBody(shownDate.value)
                    } else {
                        // A day is highlighted only when the selected date falls in the shown
                        // month. For example, date 2024-03-15 gives selectedDay 15 while March
                        // 2024 is shown, and null in April. Tapping 7 while April 2024 is shown
                        // reports 2024-04-07.
                        DatePickerBody(
                            validator = validator,
                            selectedDay = if (date.isSameMonth(shownDate.value)) date?.dayOfMonth else null,
                            shownMonth = shownDate.value,
                        ) { day ->
                            onDateSelected(shownDate.value.withDayOfMonth(day))
                        }
                    }
                }
            }
        }

        // The error text sits 16dp below the picker and is shown in either mode.
        if (errorText != null) {
            Space(height = YettelTheme.dimensions.spacing.dp16)
            Text(
                text = errorText,
                color = YettelTheme.colors.text.error,
                style = YettelTheme.typography.bodycopy6,
            )
        }
    }
}

/**
 * When opening the quick picker (true), the new content slides in from below its own height while
 * the old one slides upward. Closing (false) reverses both directions. Every slide and fade runs
 * together over ANIMATION_DURATION.
 */
internal fun getTransitionSpec(
    targetState: Boolean,
): ContentTransform =
    if (targetState) {
        (
            slideInVertically(animationSpec = tween(ANIMATION_DURATION)) { height -> height } +
                fadeIn(animationSpec = tween(ANIMATION_DURATION))
            ).togetherWith(
            slideOutVertically(animationSpec = tween(ANIMATION_DURATION)) { height -> -height } +
                fadeOut(animationSpec = tween(ANIMATION_DURATION)),
        )
    } else {
        (
            slideInVertically(animationSpec = tween(ANIMATION_DURATION)) { height -> -height } +
                fadeIn(animationSpec = tween(ANIMATION_DURATION))
            ).togetherWith(
            slideOutVertically(animationSpec = tween(ANIMATION_DURATION)) { height -> height } +
                fadeOut(animationSpec = tween(ANIMATION_DURATION)),
        )
    }

/**
 * The preview holds the selection in its own state and passes it back as date, which is how the
 * picker shows a chosen day.
 */
@PreviewLightDark
@Composable
private fun SimpleDatePickerPreview() {
    val dayState = remember { mutableStateOf<LocalDate?>(null) }
    PreviewWrapper {
        DatePicker(date = dayState.value, onDateSelected = {
            dayState.value = it
        })
    }
}

@PreviewLightDark
@Composable
private fun AdvancedDatePickerWithErrorPreview() {
    val dayState = remember { mutableStateOf<LocalDate?>(null) }
    PreviewWrapper {
        DatePicker(showToggle = true, errorText = "Válassz dátumot!", date = dayState.value, onDateSelected = {
            dayState.value = it
        })
    }
}

@PreviewLightDark
@Composable
private fun SimpleDatePickerWithRangePreview() {
    val dayState = remember { mutableStateOf<LocalDate?>(null) }
    PreviewWrapper {
        // One allowed range, from ten days before today to ten days after.
        val validator = DateValidator(
            listOf(LocalDate.now().minusDays(10) to LocalDate.now().plusDays(10)),
        )
        DatePicker(validator = validator, date = dayState.value, onDateSelected = {
            dayState.value = it
        })
    }
}

@PreviewLightDark
@Composable
private fun DemoPreview() {
    // Both ranges below are built from this one value, so they fall in the current month.
    val date = LocalDate.now()
    val dayState = remember { mutableStateOf<LocalDate?>(null) }
    val dayState2 = remember { mutableStateOf<LocalDate?>(null) }
    val dayState3 = remember { mutableStateOf<LocalDate?>(null) }
    val dayState4 = remember { mutableStateOf<LocalDate?>(null) }
    PreviewWrapper {
        Column(
            modifier = Modifier.verticalScroll(
                state = rememberScrollState(),
            ),
        ) {
            Space(height = 100.dp)
            Text(text = "With selectable range")
            // Two ranges in the current month: days 10 to 15, and day 18 to day 30 or the month's
            // last day. In a 28-day February the second range ends on the 28th.
            val validator = DateValidator(
                listOf(
                    date.withDayOfMonth(10) to date.withDayOfMonth(15),
                    date.withDayOfMonth(18) to date.withDayOfMonth(minOf(30, date.lengthOfMonth())),
                ),
            )
            DatePicker(validator = validator, date = dayState.value, onDateSelected = {
                dayState.value = it
            })
            Space(height = 100.dp)
            Text(text = "All selectable")
            DatePicker(date = dayState2.value, onDateSelected = {
                dayState2.value = it
            })
            Space(height = 100.dp)
            Text(text = "With error")
            DatePicker(errorText = "Válassz dátumot!", date = dayState3.value, onDateSelected = {
                dayState3.value = it
            })
            Space(height = 100.dp)
            Text(text = "Birthday")
            // showToggle here makes the header compact.
            DatePicker(showToggle = true, date = dayState4.value, onDateSelected = {
                dayState4.value = it
            })
            Space(height = 100.dp)
        }
    }
}
