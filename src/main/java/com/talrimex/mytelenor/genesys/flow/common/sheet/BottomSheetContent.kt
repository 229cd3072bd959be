/*
 * Pairs a sheet title and its composable body with the sheet's config.
 */
package com.talrimex.mytelenor.genesys.flow.common.sheet

import androidx.compose.runtime.Composable

data class BottomSheetContent(
    val title: String,
    val sheetContent: @Composable () -> Unit,
    val bottomSheetConfig: BottomSheetConfig,
)
