/*
 * Builds the navigation graph for the phonebag feature, which has a single landing destination.
 * The landing screen and a sign-up bottom sheet share two view models: the sheet collects a name
 * and email and passes them to the landing view model's send, while the host's finish, link and
 * prize callbacks are passed straight through. Whether the sheet is shown is held in local Compose
 * state. Link taps open the link and then log an analytics button-click event.
 */
package com.talrimex.mytelenor.genesys.controller.phonebag

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ButtonClickEvent
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.prizedraw.PrizeGameLink
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.view.compose.phonebag.PhonebagLandingScreen
import com.talrimex.mytelenor.genesys.view.compose.phonebag.PhonebagSignUpBottomSheet
import com.talrimex.mytelenor.genesys.viewmodel.phonebag.PhonebagLandingViewModel
import com.talrimex.mytelenor.genesys.viewmodel.phonebag.PhonebagLandingViewModelFactory
import com.talrimex.mytelenor.genesys.viewmodel.phonebag.PhonebagSignUpViewModel
import com.talrimex.mytelenor.genesys.viewmodel.phonebag.PhonebagSignUpViewModelFactory
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PhonebagNavHost(
    navController: NavHostController,
    finish: () -> Unit,
    finishAfterTransition: () -> Unit,
    openLink: (link: PrizeGameLink) -> Unit,
    acceptPrize: () -> Unit
) {
    NavHost(
        navController = navController,
        startDestination = PhonebagRoute.Landing,
    ) {
        composable<PhonebagRoute.Landing> {
            // Both view models are obtained inside the destination, so they are scoped to its back
            // stack entry and the factories only create them once per entry.
            val phonebagLandingViewModel = viewModel<PhonebagLandingViewModel>(
                factory = PhonebagLandingViewModelFactory()
            )

            val phonebagSignUpViewModel = viewModel<PhonebagSignUpViewModel>(
                factory = PhonebagSignUpViewModelFactory()
            )

            // Skipping the partially expanded state means the sheet opens straight to full height.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            val coroutineScope = rememberCoroutineScope()
            // Kept with remember rather than rememberSaveable, so an open sheet starts closed
            // again after a configuration change.
            var showBottomSheet by remember { mutableStateOf(false) }

            if (showBottomSheet) {
                // The sheet exists only while the flag is true, so clearing the flag is what
                // removes it from composition.
                ModalBottomSheet(

                    onDismissRequest = {
                        showBottomSheet = false
                    },
                    sheetState = sheetState,
                    containerColor = YettelTheme.colors.background.fullPage
                ) {
                    PhonebagSignUpBottomSheet(
                        phonebagSignUpViewModel,
                        onClickSend = { name, email ->
                            phonebagLandingViewModel.send(name, email)
                            coroutineScope.launch {
                                // The hide call suspends for the closing animation; the flag is
                                // cleared only afterwards so the sheet is not removed
                                // mid-animation. Send has already been called by this point,
                                // whatever happens to the animation.
                                sheetState.hide()
                                showBottomSheet = false
                            }
                        },
                        onClickCancel = {
                            coroutineScope.launch {
                                sheetState.hide()
                                showBottomSheet = false
                            }
                        }
                    )
                }
            }

            // Back press calls finish, while dismissing the prize calls finishAfterTransition.
            PhonebagLandingScreen(
                viewModel = phonebagLandingViewModel,
                onBackPress = finish,
                onClickSignUp = {
                    showBottomSheet = true
                },
                onClickLink = { link ->
                    openLink(link)
                    trackLinkClickEvent(link)
                },
                onClickAcceptPrize = acceptPrize,
                onClickDismissPrize = { finishAfterTransition() }
            )
        }
    }
}

private fun trackLinkClickEvent(prizeGameLink: PrizeGameLink) {
    // The logged label is the localized text for the link's CMS key, so the analytics label
    // follows the current localisation.
    val buttonCMS = DependencyFactory.localisationManager.getText(
        key = prizeGameLink.linkNameCms
    )
    AnalyticsManager.logAppEvent(
        event = ButtonClickEvent(
            label = buttonCMS
        )
    )
}
