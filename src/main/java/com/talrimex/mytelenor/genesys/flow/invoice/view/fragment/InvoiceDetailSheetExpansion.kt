/*
 * Moves a bottom sheet to match a visibility value, expanding it for VISIBLE and collapsing it for
 * INVISIBLE, and suspends until that call returns.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view.fragment

import androidx.compose.material.BottomSheetState
import androidx.compose.material.ExperimentalMaterialApi
import com.talrimex.mytelenor.genesys.core.model.enumeration.ContentVisibility

@OptIn(ExperimentalMaterialApi::class)
suspend fun expandOrCollapseSheet(
    visibility: ContentVisibility,
    bottomSheetState: BottomSheetState
) {
    when (visibility) {
        ContentVisibility.VISIBLE -> bottomSheetState.expand()
        ContentVisibility.INVISIBLE -> bottomSheetState.collapse()
    }
}
