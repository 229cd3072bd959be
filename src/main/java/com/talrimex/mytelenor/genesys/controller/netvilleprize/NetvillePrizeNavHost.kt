/*
 * Shows the prize landing screen as the only destination of a Compose navigation graph, with a
 * sign-up bottom sheet that can open over it. The landing view model is built from landingKey, and
 * a separate sign-up view model backs the sheet. Sending from the sheet goes to the landing view
 * model. When that view model emits CloseAfterSignUp, the collector hides the sheet and finishes
 * with a transition. Link taps open the link first and then log an analytics event.
 */
package com.talrimex.mytelenor.genesys.controller.netvilleprize

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ButtonClickEvent
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.prizedraw.PrizeGameLink
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.view.compose.netvilleprize.NetvillePrizeLandingScreen
import com.talrimex.mytelenor.genesys.view.compose.netvilleprize.NetvillePrizeSignUpBottomSheet
import com.talrimex.mytelenor.genesys.viewmodel.netvilleprize.NetvillePrizeLandingViewModel
import com.talrimex.mytelenor.genesys.viewmodel.netvilleprize.NetvillePrizeLandingViewModelFactory
import com.talrimex.mytelenor.genesys.viewmodel.netvilleprize.NetvillePrizeSignUpViewModel
import com.talrimex.mytelenor.genesys.viewmodel.netvilleprize.NetvillePrizeSignUpViewModelFactory

import kotlinx.coroutines.launch

/**
 * The opt-in is needed because ModalBottomSheet and its sheet state are experimental Material3
 * APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NetvillePrizeNavHost(
    landingKey: Int,
    finish: () -> Unit,
    finishAfterTransition: () -> Unit,
    openLink: (PrizeGameLink) -> Unit,
) {
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = NetvillePrizeRoute.Landing
    ) {
        composable<NetvillePrizeRoute.Landing> {
            // The factory is used only when no instance exists yet for this back stack entry, so
            // recompositions reuse the same view model.
            val vm: NetvillePrizeLandingViewModel =
                viewModel(factory = NetvillePrizeLandingViewModelFactory(landingKey))
            val signUpVm: NetvillePrizeSignUpViewModel =
                viewModel(factory = NetvillePrizeSignUpViewModelFactory())
            // Skipping the partially expanded state means the sheet opens at full height, and
            // hide() goes straight to hidden.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            val scope = rememberCoroutineScope()
            var showSheet by remember { mutableStateOf(false) }
            // The effect below is keyed on Unit and never restarts, so it reads the latest
            // finishAfterTransition through this state.
            val currentFinishAfterTransition by rememberUpdatedState(finishAfterTransition)

            // After a successful sign-up, close the sheet and leave the screen
            LaunchedEffect(Unit) {
                vm.events.collect { event ->
                    when (event) {
                        is NetvillePrizeLandingViewModel.UiEvent.CloseAfterSignUp -> {
                            // hide() suspends until the closing animation ends, so the sheet
                            // animates out before the flag removes it and the screen finishes.
                            sheetState.hide()
                            showSheet = false
                            currentFinishAfterTransition()
                        }
                    }
                }
            }

            // The sheet is in the composition only while this flag is true.
            if (showSheet) {
                ModalBottomSheet(
                    onDismissRequest = { showSheet = false },
                    sheetState = sheetState,
                    containerColor = YettelTheme.colors.background.fullPage
                ) {
                    NetvillePrizeSignUpBottomSheet(
                        viewModel = signUpVm,
                        onClickSend = { name, email -> vm.send(name, email) },
                        onClickCancel = { scope.launch { sheetState.hide(); showSheet = false } }
                    )
                }
            }

            NetvillePrizeLandingScreen(
                viewModel = vm,
                onBackPress = finish,
                onClickSignUp = { showSheet = true },
                onClickLink = { prizeGameLink ->
                    openLink(prizeGameLink)
                    trackLinkClickEvent(prizeGameLink)
                }
            )
        }
    }

}

/**
 * The event label is the localised text for the link's linkNameCms key.
 */
private fun trackLinkClickEvent(prizeGameLink: PrizeGameLink) {
    AnalyticsManager.logAppEvent(ButtonClickEvent(DependencyFactory.localisationManager.getText(prizeGameLink.linkNameCms)))
}
