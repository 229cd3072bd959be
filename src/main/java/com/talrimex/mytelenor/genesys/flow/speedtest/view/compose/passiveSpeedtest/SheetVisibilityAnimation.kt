/*
 * Suspends while the bottom sheet animates, expanding it for VISIBLE and collapsing it for
 * INVISIBLE, so it must be called from a coroutine such as a LaunchedEffect.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.passiveSpeedtest

import androidx.compose.material.BottomSheetState
import androidx.compose.material.ExperimentalMaterialApi

import com.talrimex.mytelenor.genesys.core.model.enumeration.ContentVisibility

@OptIn(ExperimentalMaterialApi::class)
suspend fun animateSheet(visibility: ContentVisibility,bottomSheetState: BottomSheetState) {
    when (visibility) {
        ContentVisibility.VISIBLE -> bottomSheetState.expand()
        ContentVisibility.INVISIBLE -> bottomSheetState.collapse()
    }
}
