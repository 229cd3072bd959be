package com.talrimex.mytelenor.genesys.flow.wrapped.controller

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.talrimex.mytelenor.genesys.flow.wrapped.view.WrappedLandingScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the Wrapped landing screen opened from its deep link page; back and close both leave the
 * activity.
 */
@AndroidEntryPoint
class WrappedActivity : Hilt_WrappedActivity() {

    @Composable
    override fun Content(navController: NavHostController) {
        WrappedLandingScreen(
            onBackClick = { finishAfterTransition() },
            onCloseClick = { finishAfterTransition() },
        )
    }
}
