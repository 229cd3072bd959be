/*
 * Declares what a passive speed test data collector screen needs from its controller: observable
 * UI state, CMS content, and a bottom sheet configuration. Its visibility can be observed through
 * a Compose State. Callers can show or dismiss a confirmation bottom sheet and report the modal's
 * view event with its title. Implementations own all of this state; the interface only exposes it.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.controller

import androidx.compose.runtime.State
import com.talrimex.mytelenor.genesys.core.model.enumeration.ContentVisibility
import com.talrimex.mytelenor.genesys.flow.common.sheet.BottomSheetConfig
import com.talrimex.mytelenor.genesys.flow.speedtest.view.PassiveSpeedtestCMSBundle
import com.talrimex.mytelenor.genesys.flow.speedtest.view.PassiveSpeedtestDataCollectorUIState

interface SpeedtestDataCollectorFacade {
    /**
     * UI state observer.
     */
    val uiState: State<PassiveSpeedtestDataCollectorUIState>

    /**
     * UI bottom sheet config
     */
    val bottomSheetConfig: BottomSheetConfig

    /**
     * Observe the visibility state of the bottom sheet content.
     */
    fun observeSheetContentVisibilityState(): State<ContentVisibility>

    fun showConfirmationBottomSheet()

    fun dismissConfirmationBottomSheet()

    fun sendPassiveSpeedtestConfirmationModalViewEvent(title : String)

    val cMSBundle: PassiveSpeedtestCMSBundle
}
