package com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shared composable lambdas for the quick date picker.
 */
object ComposableSingletonsQuickDatePickerKt {
    /**
     * Empty 40dp spacer item for the picker list.
     */
    internal val `lambda$-965574278`: @Composable LazyItemScope.(Int) -> Unit = {
        Box(modifier = Modifier.height(40.dp))
    }

    /**
     * Empty 40dp spacer item for the picker list.
     */
    internal val `lambda$661310850`: @Composable LazyItemScope.(Int) -> Unit = {
        Box(modifier = Modifier.height(40.dp))
    }

    /**
     * Quick date picker with default settings.
     */
    internal val `lambda$-79776283`: @Composable () -> Unit = {
        QuickDatePicker()
    }
}
