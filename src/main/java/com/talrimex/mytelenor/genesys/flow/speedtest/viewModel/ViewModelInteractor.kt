/*
 * Defines the actions a speed test screen asks of its ViewModel: controlling a bottom sheet,
 * logging a confirmation view event and switching data collection.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.viewModel

import androidx.compose.runtime.State
import com.talrimex.mytelenor.genesys.core.model.enumeration.ContentVisibility

interface ViewModelInteractor {
    /**
     * Compose State, so screens reading it recompose when visibility changes.
     */
    val sheetContentVisibilityState: State<ContentVisibility>

    fun dismissBottomSheet()
    fun showConfirmationBottomSheet()
    fun sendPassiveSpeedtestConfirmationModalViewEvent(title:String)
    fun enableDataCollecting()
    fun disableDataCollecting()
}
