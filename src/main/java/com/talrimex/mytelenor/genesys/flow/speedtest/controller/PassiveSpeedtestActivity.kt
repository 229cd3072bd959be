/*
 * Shows the passive speed test landing screen in Compose, and both the on-screen back action and
 * the system back button close the activity with finish().
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.controller

import android.os.Bundle
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.passiveSpeedtest.PassiveSpeedtestContent
import com.talrimex.mytelenor.genesys.ui.AppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PassiveSpeedtestActivity : Hilt_PassiveSpeedtestActivity() {

    @Composable
    override fun Content(navController: NavHostController) {
        AppTheme {
            PassiveSpeedtestContent(
                onBackPress = {
                    finish()
                }
            )
        }
    }

    fun handleOnBackPress() {
        onBackPressedDispatcher.addCallback(this, enabled = true) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this activity's lifecycle, so it is removed when the activity is
        // destroyed.
        handleOnBackPress()
        // Logged on every onCreate, so an activity recreated after a configuration change logs the
        // screen view again.
        AnalyticsManager.logScreenViewEvent(ScreenName.SPEEDTEST_PASSIVE_LANDING)
    }
}
