/*
 * Decides whether a date is selectable: it must be listed in validDates or fall within an
 * inclusive range, so empty lists enable nothing.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker

import java.time.LocalDate

/**
 * Utility to determine whether a given date is enabled
 *
 */

class DateValidator(
    private val validDateRanges: List<Pair<LocalDate, LocalDate>> = emptyList(),
    private val validDates: List<LocalDate> = emptyList()
) {
    fun isEnabledDay(month: LocalDate, day: Int): Boolean {
        // Keeps the year and month of month but replaces its day; day 30 with a February month
        // throws.
        val date = month.withDayOfMonth(day)
        return validDates.contains(date) ||
                validDateRanges.any { date >= it.first && date <= it.second }
    }

    fun isValid(date: LocalDate): Boolean {
        return validDates.contains(date) ||
                validDateRanges.any { date >= it.first && date <= it.second }
    }

}
