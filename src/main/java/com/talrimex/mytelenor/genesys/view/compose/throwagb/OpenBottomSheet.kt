/*
 * Opens the bottom sheet: the shared flag is set true first, then the call suspends while the
 * scaffold's sheet animates to expanded.
 */
package com.talrimex.mytelenor.genesys.view.compose.throwagb

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState

suspend fun openBottomSheet(
    scaffoldState: BottomSheetScaffoldState,
    isBottomSheetOpen: MutableState<Boolean>
) {
    isBottomSheetOpen.value = true
    scaffoldState.bottomSheetState.expand()
}
