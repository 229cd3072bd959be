/*
 * Hides a Material 3 sheet by suspending on SheetState.hide, so callers need a coroutine.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.talrimex.mytelenor.genesys.checkout.presentation.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

suspend fun hideBottomSheet(bottomSheetState: SheetState) {
    bottomSheetState.hide()
}
