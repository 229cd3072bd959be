/*
 * Starts the sheet expand or collapse in a new coroutine on the given scope, so non-suspending
 * callers can use it, and returns without waiting.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view.fragment

import androidx.compose.material.BottomSheetState
import com.talrimex.mytelenor.genesys.core.model.enumeration.ContentVisibility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun launchSheetExpansion(
    scope: CoroutineScope,
    visibility: ContentVisibility,
    bottomSheetState: BottomSheetState
) {
    scope.launch {
        expandOrCollapseSheet(visibility, bottomSheetState)
    }
}
