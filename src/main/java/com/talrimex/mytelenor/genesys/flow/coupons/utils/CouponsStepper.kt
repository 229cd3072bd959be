/*
 * Computes the state of a December stepper of four weekly indicators from the device's current
 * date. getCurrentDateFromCalendar reports whether today starts a week and which December week it
 * is, while getProgressForIndicator gives a 0 to 1 fill for one indicator. Outside December the
 * week index and every fill are 0.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.utils

import java.util.Calendar

object CouponsStepper {

    // Returns [1 if today starts a week (1st, 8th, 15th, 22nd) else 0, December week index or 0]
    fun getCurrentDateFromCalendar(): MutableList<Int> {
        val specialDays : MutableList<Int> = mutableListOf()
        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so adding 1 makes December 12.
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        var specialDayFlag = 0
        var baseFillIndicatorIndex = 0

        if (currentDay == 1 || currentDay == 8 || currentDay == 15 || currentDay == 22) {
            specialDayFlag = 1
        }
        if (currentMonth == 12) {
            when (currentDay) {
                in 1..7 -> {
                    baseFillIndicatorIndex = 1
                }
                in 8..14 -> {
                    baseFillIndicatorIndex = 2
                }
                in 15..21 -> {
                    baseFillIndicatorIndex = 3
                }
                in 22..31 -> {
                    baseFillIndicatorIndex = 4
                }

            }
        }
        specialDays.add(specialDayFlag)
        specialDays.add(baseFillIndicatorIndex)
        return specialDays
    }


    fun getProgressForIndicator(indicatorIndex: Int): Float {
        val calendar = Calendar.getInstance()
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH).toFloat()
        val month = calendar.get(Calendar.MONTH) + 1
        if (month != 12) {
            return 0F
        }
        return when (indicatorIndex) {
            // For example, on December 5 indicator 1 gives (5 - 1) / 7, about 0.57, and from
            // December 9 on it stays 1; index 4 and any other value fall to else and give 0.
            1 -> if (currentDay < 2) 0f else if (currentDay in 2f..8f) (currentDay - 1) / 7 else 1f
            2 -> if (currentDay < 9) 0f else if (currentDay in 9f..15f) (currentDay - 8) / 7 else 1f
            3 -> if (currentDay<16) 0f else if (currentDay in 16f..22f) (currentDay - 15) / 7 else 1f
            else -> 0f
        }
    }
}
