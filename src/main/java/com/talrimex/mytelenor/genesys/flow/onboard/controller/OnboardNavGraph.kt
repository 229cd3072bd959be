/*
 * Builds the onboarding navigation: the user's profile type picks an OnboardType, and a NavHost
 * starts on the welcome screen, whose callback navigates to the pager showing that type's screens.
 * Profiles other than prepaid or postpaid end onboarding at once by closing the activity instead
 * of composing any screen. The cast of the current activity ties this graph to OnboardActivity.
 */
package com.talrimex.mytelenor.genesys.flow.onboard.controller

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.NavHost

import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.flow.onboard.model.OnboardType
import com.talrimex.mytelenor.genesys.flow.onboard.view.compose.OnboardPagerScreen
import com.talrimex.mytelenor.genesys.flow.onboard.view.compose.OnboardWelcomeScreen
import com.talrimex.mytelenor.genesys.flow.onboard.viewmodel.OnboardViewModel

@Composable
fun OnboardNavGraph(
    navController: NavHostController,
    model: OnboardViewModel = viewModel()
) {
    val activity = LocalActivity.current as OnboardActivity
    val type = when (model.getUserProfileType()) {
        ProfileType.PREPAID -> OnboardType.PREPAID
        ProfileType.POSTPAID -> OnboardType.POSTPAID
        else -> return@OnboardNavGraph activity.closeActivity()
    }
    NavHost(
        navController = navController,
        startDestination = OnboardRoute.WelcomeScreen
    ) {
        composable<OnboardRoute.WelcomeScreen> {
            OnboardWelcomeScreen(type) {
                navController.navigate(OnboardRoute.PagerScreen)
            }
        }
        composable<OnboardRoute.PagerScreen> {
            OnboardPagerScreen(type.onboardingScreens)
        }
    }
}
