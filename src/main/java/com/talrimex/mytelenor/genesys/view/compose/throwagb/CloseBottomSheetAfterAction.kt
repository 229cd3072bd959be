/*
 * Same close sequence as closeBottomSheet: the open flag goes false first, then the call suspends
 * until the collapse animation finishes.
 */
package com.talrimex.mytelenor.genesys.view.compose.throwagb

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState

suspend fun closeBottomSheetAfterAction(
    scaffoldState: BottomSheetScaffoldState,
    isBottomSheetOpen: MutableState<Boolean>
) {
    isBottomSheetOpen.value = false
    scaffoldState.bottomSheetState.collapse()
}
