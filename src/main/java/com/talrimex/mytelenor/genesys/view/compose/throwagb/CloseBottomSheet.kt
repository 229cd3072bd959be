/*
 * Marks the bottom sheet closed by clearing the shared flag, then suspends while the scaffold's
 * sheet animates to its collapsed state.
 */
package com.talrimex.mytelenor.genesys.view.compose.throwagb

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState

suspend fun closeBottomSheet(
    scaffoldState: BottomSheetScaffoldState,
    isBottomSheetOpen: MutableState<Boolean>
) {
    isBottomSheetOpen.value = false
    scaffoldState.bottomSheetState.collapse()
}
