/*
 * Compose activity whose content is the onboarding navigation graph, which calls back into
 * closeActivity to end onboarding.
 */
package com.talrimex.mytelenor.genesys.flow.onboard.controller

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.flow.common.BaseComposeActivity

/**
 * Activity responsible for displaying the onboarding flow of the application.
 */
class OnboardActivity : BaseComposeActivity() {

    @Composable
    override fun Content(navController: NavHostController) {
        OnboardNavGraph(navController)
    }

    /**
     * Sets the first-launch preference, then finishes with the exit transition; OnboardNavGraph
     * calls it for unsupported profile types.
     */
    fun closeActivity() {
        CoreDependencyFactory.yettelPreferences.setFirstTimeLaunch()
        finishAfterTransition()
    }
}
