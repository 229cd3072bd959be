/*
 * Maps an input field's InputTextState to theme colours for its border, helper text and main text,
 * and converts LocalDate values to and from strings with a shared default pattern. The colour
 * functions are composable because they read YettelTheme. resolvedState combines a requested state
 * with focus, and its result is a state the colour functions can take.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

@Composable
fun getBorderColor(state: InputTextState): Color {
    return when (state) {
        InputTextState.DEFAULT -> YettelTheme.colors.border.default
        InputTextState.FOCUSED -> YettelTheme.colors.border.selected
        InputTextState.ERROR -> YettelTheme.colors.border.error
        InputTextState.WARNING -> YettelTheme.colors.border.warning
        InputTextState.DISABLED -> YettelTheme.colors.border.disabled
    }
}

@Composable
fun getHelperTextColor(state: InputTextState): Color {
    return when (state) {
        InputTextState.DEFAULT,
        InputTextState.FOCUSED,
        InputTextState.WARNING -> YettelTheme.colors.text.secondary
        InputTextState.ERROR -> YettelTheme.colors.text.error
        InputTextState.DISABLED -> YettelTheme.colors.text.disabled
    }
}

@Composable
fun getTextColor(state: InputTextState): Color {
    return when (state) {
        InputTextState.DEFAULT,
        InputTextState.FOCUSED,
        InputTextState.ERROR,
        InputTextState.WARNING -> YettelTheme.colors.text.default
        InputTextState.DISABLED -> YettelTheme.colors.text.disabled
    }
}

/**
 * The default pattern writes a zero-padded year, month and day separated by dots.
 */
fun parseFromDate(date: LocalDate, pattern: String = "yyyy.MM.dd"): String {
    return date.format(DateTimeFormatter.ofPattern(pattern))
}

fun parseToDate(dateString: String, pattern: String = "yyyy.MM.dd"): LocalDate? {
    // ofPattern throws IllegalArgumentException for an invalid pattern, and only
    // DateTimeParseException is caught below.
    val formatter = DateTimeFormatter.ofPattern(pattern)
    return try {
        LocalDate.parse(dateString, formatter)
    } catch (e: DateTimeParseException) {
        // Text that does not match the pattern, such as a date written with dashes instead of
        // dots, gives null.
        null
    }
}

/**
 * Requested states win in the order DISABLED, ERROR, WARNING; focus applies only below them. ERROR
 * with focus stays ERROR, and FOCUSED without focus becomes DEFAULT.
 */
fun resolvedState(requested: InputTextState, focused: Boolean): InputTextState = when {

    requested == InputTextState.DISABLED -> InputTextState.DISABLED
    requested == InputTextState.ERROR    -> InputTextState.ERROR
    requested == InputTextState.WARNING  -> InputTextState.WARNING
    focused                              -> InputTextState.FOCUSED
    else                                 -> InputTextState.DEFAULT
}
