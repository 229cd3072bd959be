package com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker

import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas for the date picker week header.
 */
object ComposableSingletonsDatePickerWeekHeaderKt {
    /**
     * Week header with default settings.
     */
    internal val `lambda$-654574977`: @Composable () -> Unit = {
        DatePickerWeekHeader()
    }
}
