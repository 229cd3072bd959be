package com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker

import java.time.LocalDate
import java.util.Locale

internal object DatePickerDataProvider {
    const val DAYS_IN_A_WEEK = 7
    /**
     * Both lists start on Monday to match the startDay offset used in provideDayNumberList.
     */
    private val languageDayNameMap = mapOf(
        "en" to listOf("M", "T", "W", "T", "F", "S", "S"),
        "hu" to listOf("H", "K", "Sz", "Cs", "P", "Sz", "V")
    )
    private val languageMonthNameMap = mapOf(
        "en" to listOf(
            "January",
            "February",
            "March",
            "April",
            "May",
            "June",
            "July",
            "August",
            "September",
            "October",
            "November",
            "December"
        ),
        "hu" to listOf(
            "Január",
            "Február",
            "Március",
            "Április",
            "Május",
            "Június",
            "Július",
            "Augusztus",
            "Szeptember",
            "Október",
            "November",
            "December"
        )
    )
    val monthNames: List<String>
        get() {
            // Languages other than en and hu fall back to the English names.
            val langKey = Locale.getDefault().language
            return languageMonthNameMap[langKey] ?: languageMonthNameMap.getValue("en")
        }

    val shortDayNames: List<String>
        get() {
            val langKey = Locale.getDefault().language
            return languageDayNameMap[langKey] ?: languageDayNameMap.getValue("en")
        }

    /**
     * Generates a list of weeks, each week containing 7 days.
     *
     * @param month A `LocalDate` representing the month from which the days will be generated.
     * @return A `List<List<Int>>` where each inner list represents a week with 7 days.
     */
    fun provideDayNumberList(month: LocalDate): List<List<Int>> {
        val firstDayOfMonth = month.withDayOfMonth(1)
        // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so this gives a Monday-first
        // column offset of 0 to 6. For example, a month starting on a Thursday gets three leading
        // -1 cells.
        val startDay = (firstDayOfMonth.dayOfWeek.value - 1)

        val daysInMonth = month.lengthOfMonth()

        // Create a list with placeholders for empty spaces at the beginning
        val days = mutableListOf<Int>().apply {
            for (i in 0 until startDay) {
                add(-1) // Add empty lines based on the correct start day of the month
            }
            addAll(1..daysInMonth) // Add days of the month
        }
        // Calculate the number of empty lines after the last day of the month
        val remainingDays = (DAYS_IN_A_WEEK - (days.size % DAYS_IN_A_WEEK)) % DAYS_IN_A_WEEK

        // The outer % 7 makes the padding 0 when the last week is already full. For example, 3
        // leading cells plus 31 days gives 34 cells, so 1 pad cell is added for 35 cells, which is
        // five weeks.
        days.addAll(
            List(remainingDays) { -1 }
        )

        // Each chunk has exactly 7 entries, and -1 marks an empty cell.
        return days.chunked(DAYS_IN_A_WEEK) // Break into weeks with 7 days each
    }
}
