/*
 * Suspends while the scaffold's bottom sheet animates to its collapsed state.
 */
package com.talrimex.mytelenor.genesys.flow.common.sheet

import androidx.compose.material.BottomSheetScaffoldState

suspend fun collapseBottomSheet(
    scaffoldState: BottomSheetScaffoldState
) {
    scaffoldState.bottomSheetState.collapse()
}
