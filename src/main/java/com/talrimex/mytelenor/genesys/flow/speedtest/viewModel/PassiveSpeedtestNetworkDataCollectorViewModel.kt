/*
 * Backs the passive speed test data-collection screen with two Compose states: one holds the
 * on/off flag together with its matching CMS bundle, the other holds the confirmation sheet's
 * visibility. The view model passes itself as the ViewModelInteractor to
 * SpeedtestDataCollectorFacadeImpl, which reads the UI state and calls back into enable, disable,
 * show and dismiss. Enabling or disabling writes the stored preference first and then rebuilds the
 * UI state, so the two agree. Analytics for the sheet go through
 * PassiveSpeedtestAnalyticsComponentImpl.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.viewModel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.base.analytics.BottomSheetEvent
import com.talrimex.mytelenor.genesys.base.analytics.EventLogger
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.model.enumeration.ContentVisibility
import com.talrimex.mytelenor.genesys.flow.speedtest.PassiveSpeedtestAnalyticsComponent
import com.talrimex.mytelenor.genesys.flow.speedtest.PassiveSpeedtestAnalyticsComponentImpl
import com.talrimex.mytelenor.genesys.flow.speedtest.controller.SpeedtestDataCollectorFacade
import com.talrimex.mytelenor.genesys.flow.speedtest.view.PassiveSpeedtestCMSBundle
import com.talrimex.mytelenor.genesys.flow.speedtest.view.PassiveSpeedtestDataCollectorUIState
import com.talrimex.mytelenor.genesys.flow.speedtest.view.PassiveSpeedtestDisabledCMSBundle
import com.talrimex.mytelenor.genesys.flow.speedtest.view.PassiveSpeedtestEnabledCMSBundle
import javax.inject.Inject

class PassiveSpeedtestNetworkDataCollectorViewModel @Inject constructor(
	analyticsLogger: EventLogger,
	private val preferencies: YtelPreferencies,
): ViewModel(), ViewModelInteractor {

	private fun getCMSBundle(isEnabled: Boolean): PassiveSpeedtestCMSBundle {
		return if (isEnabled)
			PassiveSpeedtestEnabledCMSBundle()
		else
			PassiveSpeedtestDisabledCMSBundle()
	}

	private fun isPassiveTestOn(): Boolean = preferencies.isSpeedTestBackgroundScanOn()

	/**
	 * Seeded from the preference, which is read twice here; the enabled or disabled bundle is
	 * chosen from that same flag.
	 */
	private val uiState = mutableStateOf(
		PassiveSpeedtestDataCollectorUIState(
			isPassiveTestOn(),
			getCMSBundle(isPassiveTestOn())
		)
	)

	/**
	 * Replaces the whole state object, so the flag and the bundle change together in one update
	 * for observers.
	 */
	private fun updateUIState(isEnabled: Boolean) {
		uiState.value = PassiveSpeedtestDataCollectorUIState(
			isEnabled,
			getCMSBundle(isEnabled)
		)
	}

	/**
	 * Must stay below the uiState declaration: property initializers run in order, so moving this
	 * line above would hand the facade an uninitialized state.
	 */
	val facade: SpeedtestDataCollectorFacade = SpeedtestDataCollectorFacadeImpl(uiState, this)
	private val analyticsComponent: PassiveSpeedtestAnalyticsComponent = PassiveSpeedtestAnalyticsComponentImpl(analyticsLogger)

	override fun disableDataCollecting() {
		preferencies.setSpeedTestBackgroundScan(false)
		updateUIState(false)
	}

	/**
	 * Starts hidden; only showConfirmationBottomSheet makes it visible, and dismissBottomSheet
	 * hides it again.
	 */
	private val sheetVisibility = mutableStateOf(ContentVisibility.INVISIBLE)
	override fun dismissBottomSheet() {
		sheetVisibility.value = ContentVisibility.INVISIBLE
	}

	override fun enableDataCollecting() {
		preferencies.setSpeedTestBackgroundScan(true)
		updateUIState(true)
	}

	/**
	 * Exposed as a read-only State, so callers can change visibility only through show and
	 * dismiss.
	 */
	override val sheetContentVisibilityState: State<ContentVisibility> get() {
		return sheetVisibility
	}

	override fun sendPassiveSpeedtestConfirmationModalViewEvent(title: String) {
		analyticsComponent.logModalViwEvent(BottomSheetEvent(title))
	}

	override fun showConfirmationBottomSheet() {
		sheetVisibility.value = ContentVisibility.VISIBLE
	}
}
