/*
 * Same open sequence as openBottomSheet: the flag is set true before expand suspends, so it
 * already reads true if the animation is cancelled.
 */
package com.talrimex.mytelenor.genesys.view.compose.throwagb

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState

suspend fun openBottomSheetAfterAction(
    scaffoldState: BottomSheetScaffoldState,
    isBottomSheetOpen: MutableState<Boolean>
) {
    isBottomSheetOpen.value = true
    scaffoldState.bottomSheetState.expand()
}
