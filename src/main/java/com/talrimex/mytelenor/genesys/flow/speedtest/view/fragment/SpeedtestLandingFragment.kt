/*
 * Shows the speedtest landing screen as Compose content, connecting the activity-scoped view model
 * to a navigator and overlaying a roaming error that finishes the host activity. Creating the
 * fragment starts consent logging and, when speedtest consent is stored, sets up geofence
 * permissions. Resuming pushes the current roaming status and background-scan setting into the
 * view model. Moving to the feedback destination only happens when prize game data is present.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.fragment

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import timber.log.Timber
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.extension.getNetworkType
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationSpeedtestKey
import com.talrimex.mytelenor.genesys.core.model.enumeration.SpeedtestNetworkType
import com.talrimex.mytelenor.genesys.core.roaming.RoamingManager
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.speedtest.SpeedtestNavigator
import com.talrimex.mytelenor.genesys.flow.speedtest.controller.SpeedtestMainActivity
import com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.SpeedtestLandingComposeView
import com.talrimex.mytelenor.genesys.flow.speedtest.viewModel.SpeedtestLandingViewModel
import com.talrimex.mytelenor.genesys.manager.geofence.GeofenceManager
import com.talrimex.mytelenor.genesys.view.compose.CustomComposeErrorView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SpeedtestLandingFragment : Hilt_SpeedtestLandingFragment<SpeedtestLandingViewModel>() {

    override var speedtestScreenName: ScreenName = ScreenName.SPEEDTEST_LANDING

    /**
     * Returns the activityViewModels instance, so this model is shared with other fragments of the
     * same activity rather than scoped to this fragment.
     */
    override fun createViewModel(): SpeedtestLandingViewModel {
        return speedTestViewModel
    }

    /**
     * Starts empty and is overwritten on each composition, so the roaming check only matches after
     * ContentView has run.
     */
    private var connectionType: String = ""

    private val speedTestViewModel: SpeedtestLandingViewModel by activityViewModels()
    /**
     * Created once with this fragment; user interactions from the Compose view are forwarded to
     * it.
     */
    private val speedtestNavigator: SpeedtestNavigator = SpeedtestNavigator(this)

    override fun getModelClass(): Class<SpeedtestLandingViewModel> {
        return SpeedtestLandingViewModel::class.java
    }

    private fun observeConsentResponse() {
        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and restarts on every return,
            // so responses are only logged while the screen is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.consentResponse.collect { response ->
                    Timber.tag("Consent").d("Consent response: $response")
                }
            }
        }
    }

    @Composable
    override fun ContentView(isDark: Boolean) {
        val context = requireContext()
        // A plain field rather than Compose state, so the roaming check below uses the network
        // type read at the latest recomposition.
        connectionType = context.getNetworkType()
        // The Unit key logs the screen view once per entry into composition, not on every
        // recomposition; the cast requires the host to be SpeedtestMainActivity.
        LaunchedEffect(Unit) {
            speedtestScreenName?.let {
                AnalyticsManager.logScreenViewEvent(activity as SpeedtestMainActivity, it.value)
            }
        }
        YettelTheme(isDark) {
            val systemUiController = rememberSystemUiController()
            // darkIcons follows the fragment's isDark property, not the isDark parameter passed to
            // this function.
            systemUiController.setStatusBarColor(
                color = YettelTheme.colors.surface.navbarLime,
                darkIcons = !this@SpeedtestLandingFragment.isDark
            )
            SpeedtestLandingComposeView(userInteractionHandler = {  speedtestNavigator.onNavigate(it)  }, model = viewModel)
            // Drawn after the landing view in the same theme, so the error sits over it; its
            // button finishes the whole activity.
            if (connectionType == SpeedtestNetworkType.MOBILENET_ROAMING.type) {
                CustomComposeErrorView(
                    onErrorButtonClick = {
                        (activity as SpeedtestMainActivity).finishAfterTransition()
                    },
                    errorTitle = InitializeLocalizationSpeedtestKey.SPEEDTEST_ROAMING_POPUP_TITLE.localized(),
                    errorText = InitializeLocalizationSpeedtestKey.SPEEDTEST_ROAMING_POPUP_TXT.localized(),
                    errorButton = InitializeLocalizationSpeedtestKey.SPEEDTEST_ROAMING_POPUP_BTN.localized()
                )
            }
        }
    }


    internal fun navigateToSignUp() {
        // Reads the current value once; if it is null, no navigation happens.
        val response = viewModel.prizeGameData.value
        response?.let {
            it.let {
                navigateTo(
                    SpeedtestLandingFragmentDirections.actionSpeedtestLandingToSpeedtestFeedback(
                        it
                    )
                )
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeConsentResponse()
        // Geofence permission setup runs only when speedtest consent was saved, and is skipped if
        // the fragment has no activity.
        if (YtelPreferencies.getSpeedtestConsent()) {
            activity?.let {
                GeofenceManager.checkAndSetupPermissions(it) }
        }
    }


    /**
     * refreshes the passive speedtest state with the current
     * roaming status and background scan setting
     */
    override fun onResume() {
        super.onResume()
        // With no context attached the update is skipped and the view model keeps its previous
        // passive state.
        context?.let {
            viewModel.updatePassiveSpeedtestState(
                RoamingManager.isDataRoaming(it),
                YtelPreferencies.isSpeedTestBackgroundScanOn()
            )
        }
    }
}
