/*
 * Runs the change-password flow as a Compose navigation graph in which every step shares one
 * ChangePasswordViewModel. Control only moves forward: current password, then new password, then a
 * loading step that goes to success or error depending on the event it reports. Each forward move
 * pops the step it leaves, so back cannot return to an earlier step. Titles go to the caller
 * through onTitleChange, and the shared view model is cleared when the graph leaves composition.
 */
package com.talrimex.mytelenor.genesys.flow.changepassword.controller.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.talrimex.mytelenor.genesys.base.navigation.route.Route
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.changepassword.localization.ChangePasswordLocalizationKey
import com.talrimex.mytelenor.genesys.flow.changepassword.view.compose.ChangePasswordCurrentPasswordScreen
import com.talrimex.mytelenor.genesys.flow.changepassword.view.compose.ChangePasswordLoadingScreen
import com.talrimex.mytelenor.genesys.flow.changepassword.view.compose.ChangePasswordNewPasswordScreen
import com.talrimex.mytelenor.genesys.flow.changepassword.view.compose.ChangePasswordErrorScreen
import com.talrimex.mytelenor.genesys.flow.changepassword.view.compose.ChangePasswordSuccessScreen
import com.talrimex.mytelenor.genesys.flow.changepassword.viewmodel.ChangePasswordUiEvent
import com.talrimex.mytelenor.genesys.flow.changepassword.viewmodel.ChangePasswordViewModel

@Composable
internal fun ChangePasswordNavGraph(
    navController: NavHostController,
    onTitleChange: (String) -> Unit,
    viewModel: ChangePasswordViewModel = viewModel(),
) {
    // Keyed on Unit, so the effect is set up once and not restarted on recomposition; clear runs
    // only when this composable is disposed.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.clear()
        }
    }
    NavHost(
        navController,
        startDestination = Route.CurrentPassword,
    ) {
        composable<Route.CurrentPassword> {
            // Called directly in the destination body, so the title is set again on every
            // recomposition of this step.
            onTitleChange(localize(ChangePasswordLocalizationKey.CHANGE_PASSWORD_TITLE))
            ChangePasswordCurrentPasswordScreen(
                viewModel = viewModel,
                onNavigateToNewPassword = {
                    navController.navigate(Route.NewPassword) {
                        // Inclusive pop removes CurrentPassword itself, so back from the
                        // new-password step cannot return here.
                        popUpTo(Route.CurrentPassword) {
                            inclusive = true
                        }
                    }
                },
            )
        }
        // Sets no title, so the one set on the current-password step stays shown.
        composable<Route.NewPassword> {
            ChangePasswordNewPasswordScreen(
                viewModel = viewModel,
                onNavigateToLoading = {
                    navController.navigate(Route.Loading) {
                        popUpTo(Route.NewPassword) {
                            inclusive = true
                        }
                    }
                },
            )
        }
        composable<Route.Loading> {
            // Success and Error set no title, so the empty title set here stays on both.
            onTitleChange("")
            // Only Success and Error navigate; any other ChangePasswordUiEvent leaves the loading
            // screen in place.
            ChangePasswordLoadingScreen(
                viewModel,
            ) { event ->
                if (event is ChangePasswordUiEvent.Success) {
                    navController.navigate(Route.Success) {
                        popUpTo(Route.Loading) {
                            inclusive = true
                        }
                    }
                } else if (event is ChangePasswordUiEvent.Error) {
                    navController.navigate(Route.Error) {
                        popUpTo(Route.Loading) {
                            inclusive = true
                        }
                    }
                }
            }
        }
        // Neither end screen gets the view model or a navigation callback, so the graph offers no
        // route onward.
        composable<Route.Success> {
            ChangePasswordSuccessScreen()
        }
        composable<Route.Error> {
            ChangePasswordErrorScreen()
        }
    }
}
