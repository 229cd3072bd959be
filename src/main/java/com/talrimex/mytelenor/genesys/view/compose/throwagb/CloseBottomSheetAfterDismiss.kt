/*
 * Same close sequence as the other close helpers: the flag is cleared before collapse suspends the
 * calling coroutine, so it reads false even if the animation is cancelled.
 */
package com.talrimex.mytelenor.genesys.view.compose.throwagb

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState

suspend fun closeBottomSheetAfterDismiss(
    scaffoldState: BottomSheetScaffoldState,
    isBottomSheetOpen: MutableState<Boolean>
) {
    isBottomSheetOpen.value = false
    scaffoldState.bottomSheetState.collapse()
}
