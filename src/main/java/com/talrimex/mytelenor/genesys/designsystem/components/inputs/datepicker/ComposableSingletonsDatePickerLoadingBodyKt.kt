package com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker

import androidx.compose.runtime.Composable
import java.time.LocalDate

/**
 * Shared composable lambdas for the date picker loading body.
 */
object ComposableSingletonsDatePickerLoadingBodyKt {
    /**
     * Loading body for the current month.
     */
    internal val `lambda$-100379853`: @Composable () -> Unit = {
        DatePickerLoadingBody(LocalDate.now())
    }
}
