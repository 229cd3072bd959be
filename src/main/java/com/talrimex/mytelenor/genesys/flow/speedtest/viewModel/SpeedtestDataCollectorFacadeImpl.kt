/*
 * Builds the confirmation bottom sheet from the shared UI state: the title, body and both button
 * labels are chosen from the current isDataCollectingEnabled flag. When collecting is off, the
 * sheet offers turn on (primary) and cancel (tertiary); when it is on, it offers cancel (primary)
 * and turn off (tertiary). Button actions, visibility and analytics calls are passed on to the
 * ViewModelInteractor. The facade holds no state beyond the uiState it is given.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.viewModel

import androidx.compose.runtime.State
import com.talrimex.mytelenor.genesys.core.localisation.speedtest.SpeedTestLocalization
import com.talrimex.mytelenor.genesys.core.model.enumeration.ContentVisibility
import com.talrimex.mytelenor.genesys.flow.common.sheet.BottomSheetConfig
import com.talrimex.mytelenor.genesys.flow.speedtest.controller.SpeedtestDataCollectorFacade
import com.talrimex.mytelenor.genesys.flow.speedtest.view.PassiveSpeedtestCMSBundle
import com.talrimex.mytelenor.genesys.flow.speedtest.view.PassiveSpeedtestDataCollectorUIState
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig

class SpeedtestDataCollectorFacadeImpl(
	override val uiState: State<PassiveSpeedtestDataCollectorUIState>,
    private val interactor: ViewModelInteractor
): SpeedtestDataCollectorFacade {

	private fun getBottomSheetTextContent(): String {
		return if (uiState.value.isDataCollectingEnabled)
			SpeedTestLocalization.SPEEDTEST_PASSIVE_BOTTOMSHEET_B_TXT.localized()
		else
			SpeedTestLocalization.SPEEDTEST_PASSIVE_BOTTOMSHEET_A_TXT.localized()
	}

	private fun getBottomSheetTitle(): String {
		return if (uiState.value.isDataCollectingEnabled)
			SpeedTestLocalization.SPEEDTEST_PASSIVE_BOTTOMSHEET_B_TITLE.localized()
		else
			SpeedTestLocalization.SPEEDTEST_PASSIVE_BOTTOMSHEET_A_TITLE.localized()
	}

	private fun getBottomSheetPrimaryText(): String {
		return if (uiState.value.isDataCollectingEnabled)
			SpeedTestLocalization.SPEEDTEST_PASSIVE_BOTTOMSHEET_B_CANCEL_BTN.localized()
		else
			SpeedTestLocalization.SPEEDTEST_PASSIVE_BOTTOMSHEET_A_TURNON_BTN.localized()
	}

	private fun getBottomSheetTertiaryText(): String {
		return if (uiState.value.isDataCollectingEnabled)
			SpeedTestLocalization.SPEEDTEST_PASSIVE_BOTTOMSHEET_B_TURNOFF_BTN.localized()
		else
			SpeedTestLocalization.SPEEDTEST_PASSIVE_BOTTOMSHEET_A_CANCEL_BTN.localized()
	}

	override fun dismissConfirmationBottomSheet() {
		interactor.dismissBottomSheet()
	}

	override fun showConfirmationBottomSheet() {
		interactor.showConfirmationBottomSheet()
	}

	/**
	 * Rebuilt from the current flag on every read, so a config read before a toggle keeps the old
	 * texts; read it again after the state changes.
	 */
	override val bottomSheetConfig: BottomSheetConfig get() {
		return BottomSheetConfig(
			getBottomSheetTitle(),
			getBottomSheetTextContent(),
			false,
			primaryButtonConfig = ButtonConfig(
				title = getBottomSheetPrimaryText(),
				action = {
					if (uiState.value.isDataCollectingEnabled) {
						interactor.dismissBottomSheet()
					} else {
						interactor.enableDataCollecting()
						interactor.dismissBottomSheet()
					}
				}
			),
			tertiaryButtonConfig = ButtonConfig(
				title = getBottomSheetTertiaryText(),
				action = {
					if (uiState.value.isDataCollectingEnabled) {
						// Disabling runs before the sheet is dismissed; the interactor updates
						// both the preference and the UI state.
						interactor.disableDataCollecting()
						interactor.dismissBottomSheet()
					} else {
						interactor.dismissBottomSheet()
					}
				}
			)
		)
	}

	/**
	 * Follows uiState, so it switches between the enabled and disabled bundles whenever the
	 * interactor rebuilds the state.
	 */
	override val cMSBundle: PassiveSpeedtestCMSBundle get() {
		return uiState.value.cmsBundle
	}

	override fun observeSheetContentVisibilityState(): State<ContentVisibility> {
		return interactor.sheetContentVisibilityState
	}

	override fun sendPassiveSpeedtestConfirmationModalViewEvent(title: String) {
		interactor.sendPassiveSpeedtestConfirmationModalViewEvent(title)
	}
}
