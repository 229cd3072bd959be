package com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker

import androidx.compose.runtime.Composable
import java.time.LocalDate

/**
 * Shared composable lambdas for the date picker body.
 */
object ComposableSingletonsDatePickerBodyKt {
    /**
     * Date picker body with two disabled date ranges in the current month.
     */
    internal val `lambda$-924239969`: @Composable () -> Unit = {
        val date = LocalDate.now()
        val disabledDates = listOf(
            (date.withDayOfMonth(10) to date.withDayOfMonth(15)),
            (date.withDayOfMonth(18) to date.withDayOfMonth(minOf(30, date.lengthOfMonth()))),
        )
        val validator = DateValidator(disabledDates)

        DatePickerBody(validator,
            16,
            LocalDate.now())
    }
}
