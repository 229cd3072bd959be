/*
 * Subclasses supply a sheet config, a title and a composable body, and whether sheet gestures work
 * is read from that config.
 */
package com.talrimex.mytelenor.genesys.flow.common.sheet

import androidx.compose.runtime.Composable

abstract class AbstractSheetContent {
    abstract val bottomSheetConfig: BottomSheetConfig

    abstract val title: String

    abstract @Composable
    fun SheetContent()

    fun isSheetGesturesEnabled(): Boolean {
        return bottomSheetConfig.sheetGesturesEnabled
    }
}
