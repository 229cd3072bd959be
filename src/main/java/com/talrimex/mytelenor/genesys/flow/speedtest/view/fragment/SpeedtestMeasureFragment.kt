/*
 * Runs a live speed measurement and shows its progress on a Compose screen. When the view is
 * created, it detects the network type and stores a localized label for it. It then fetches the
 * SDK instance and validates a test config asynchronously. Once the config validates, a task
 * manager is created that feeds stage progress into the view model, and it is started at once.
 * When the Compose view reports a finished result, the fragment logs analytics and navigates on
 * with that result and the connection label. Leaving via back stops all tasks, and destroying the
 * view stops the active one.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.dranenor.speedtest.sdk.ConfigHandlerBase
import com.dranenor.speedtest.sdk.MainThreadConfigHandler
import com.dranenor.speedtest.sdk.SpeedtestSDK
import com.dranenor.speedtest.sdk.TaskManager
import com.dranenor.speedtest.sdk.config.Config
import com.dranenor.speedtest.sdk.config.ValidatedConfig
import com.dranenor.speedtest.sdk.handler.MainThreadTestHandler
import com.dranenor.speedtest.sdk.result.DranenorError
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.YettelAppEvent
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.extension.getNetworkType
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationSpeedtestKey
import com.talrimex.mytelenor.genesys.core.model.enumeration.SpeedtestConfigSelector
import com.talrimex.mytelenor.genesys.core.model.enumeration.SpeedtestNetworkType
import com.talrimex.mytelenor.genesys.core.model.speedtest.SpeedtestMeasureResult
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.speedtest.controller.SpeedtestMainActivity
import com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.SpeedtestMeasureComposeView
import com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.SpeedtestTestHandlerWithStageProgression
import com.talrimex.mytelenor.genesys.flow.speedtest.viewModel.SpeedtestMeasureViewModel
import com.talrimex.mytelenor.genesys.speedtestextensions.SpeedtestLinkSelector
import timber.log.Timber

class SpeedtestMeasureFragment :
    BaseSpeedtestComposeFragment<SpeedtestMeasureViewModel>(){
    override fun getModelClass(): Class<SpeedtestMeasureViewModel> = SpeedtestMeasureViewModel::class.java
    override var speedtestScreenName: ScreenName = ScreenName.SPEEDTEST_LANDING
    /**
     * This is assigned in onViewCreated, and the back click reads it, so it must be set before
     * that click fires.
     */
    private lateinit var inst: SpeedtestSDK
    /**
     * Both strings stay empty until onViewCreated runs. The second one is the localized label that
     * is shown on screen and passed on to the result screen.
     */
    private var connectionType = ""
    private var connectionToString = ""
    /**
     * This holds only the most recently started manager. It stays null when config validation
     * fails or no progression value exists.
     */
    private var activeTaskManager: TaskManager? = null

    /**
     * This stops every task manager the SDK holds, not only activeTaskManager. It also clears the
     * stored result.
     */
    private fun cancelSpeedtestMeasuring(speedtestSDK : SpeedtestSDK){
        speedtestSDK.stopAllTaskManagers()
        viewModel.clearTestResult()
    }

    private fun navigateToResult(resultData : SpeedtestMeasureResult) {
        trackSuccessMeasure()
        navigateTo(SpeedtestMeasureFragmentDirections.actionSpeedtestMeasureToSpeedtestMeasureResult(resultData, connectionToString))
    }

    private fun startActiveTest(speedtestSDK: SpeedtestSDK) {
        // Config.newConfig can return null, so the upload flag is set through a safe call.
        val config = Config.newConfig(SpeedtestConfigSelector.CI_TEST.cfg)
        config?.setDisableResultUpload(true)
        val configHandler: ConfigHandlerBase = object : ConfigHandlerBase() {
            // A failed fetch is only logged, so no task manager starts and no progress reaches the
            // screen.
            override fun onConfigFetchFailed(error: DranenorError) {
                Timber.tag("DRANENOR").d("Config fetch failed: " + error.message + " " + error.toJsonString())
            }

        override fun onConfigFetchFinished(validatedConfig: ValidatedConfig?) {
                // Both the progression value and the validated config must be non-null, or nothing
                // starts. Inside the inner let, `it` refers to the validated config.
                val newData = viewModel.speedtestProgression.value
                newData?.let {
                    validatedConfig?.let {
                        // The controller receives the progression's logging, download and upload
                        // fields together with the view model, so it can push stage updates into
                        // them.
                        val testController = SpeedtestTestHandlerWithStageProgression(
                            newData.loggingView,
                            newData.downloadSpeed,
                            newData.uploadSpeed,
                            viewModel
                        )
                        val testHandler = MainThreadTestHandler(testController)
                        val taskManager =
                            speedtestSDK.newTaskManager(testHandler, it)
                        // The controller gets the manager before start(), so it already holds it
                        // when the first callbacks arrive.
                        testController.setTaskManager(taskManager)
                        activeTaskManager = taskManager
                        taskManager.start()
                    }
                }
            }
        }
        // Validation reports back through one of the two handler methods above, wrapped by the
        // main-thread config handler.
        ValidatedConfig.validate(
            config,
            MainThreadConfigHandler(configHandler)
        )
    }

    private fun trackSuccessMeasure(){
        AnalyticsManager.logAppEvent(YettelAppEvent("speedtest_success",
            bundleOf("component" to "success speedtest measurement")))
    }

    @SuppressLint("MissingPermission")
    @Composable
    override fun ContentView(darkTheme: Boolean) {
        val context = LocalContext.current
        YettelTheme(darkTheme = darkTheme) {
            val systemUiController = rememberSystemUiController()
            // The status bar icons are dark only when the theme is not dark.
            systemUiController.setStatusBarColor(
                color = YettelTheme.colors.surface.reverseButtonColor,
                darkIcons = !isDark
            )
            // Keyed on Unit, this runs once when the content enters composition. Location is
            // requested only when the stored consent is exactly true; a null or false value skips
            // it.
            LaunchedEffect(Unit) {
                viewModel.clearTestResult()
                if (YtelPreferencies.getSpeedtestConsent() == true)
                    viewModel.getCurrentLocation(context) { latitude, longitude ->
                        viewModel.updateLocationStrings(latitude, longitude)
                    }
            }
            SpeedtestMeasureComposeView(
                onBackClick = {
                    with(activity as SpeedtestMainActivity) {
                        this.handleBackPress()
                        cancelSpeedtestMeasuring(inst)
                    }
                },
                onSpeedtestLogoClick = {
                    (activity as SpeedtestMainActivity).openLink(SpeedtestLinkSelector.SPEEDTEST.redirectingLink)
                },
                onTermsClick = {
                    (activity as SpeedtestMainActivity).openLink(SpeedtestLinkSelector.ASZF.redirectingLink)
                },
                navigateToResult = { resultData ->
                    navigateToResult(resultData)
                },
                connection = connectionToString,
                viewModel = viewModel
            )
        }
    }

    @SuppressLint("NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Any type other than the WIFI value, including an unknown one, gets the mobile label.
        connectionType = context.getNetworkType()
        connectionToString = if (connectionType == SpeedtestNetworkType.WIFI.type) {
            InitializeLocalizationSpeedtestKey.SPEEDTEST_NETWORK_TYPE_WIFI.localized()
        }else{
            InitializeLocalizationSpeedtestKey.SPEEDTEST_NETWORK_TYPE_MOBILE.localized()
        }
        viewModel.updateNetworkType(connectionType)
        // Because the test starts here, every recreation of the view, such as returning from the
        // back stack, runs a new measurement.
        inst = SpeedtestSDK.getInstance()
        startActiveTest(inst)
    }

    override fun onDestroyView() {
        // The active manager is stopped before the view is torn down, so no test callbacks arrive
        // after this point.
        activeTaskManager?.stop()
        super.onDestroyView()
    }


}

private const val TAG = "DRANENOR"
