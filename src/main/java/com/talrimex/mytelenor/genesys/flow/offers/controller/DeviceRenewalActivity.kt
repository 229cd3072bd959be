/*
 * Hosts the device renewal flow as a Compose navigation graph that starts on the combined offer
 * list. From there the user can change tariff, or pick an offer and move on to its details and
 * then to an order web view. One details view model is created above the graph, so the list screen
 * and the details screen share the selected offer. The list screen must store the selection before
 * it navigates to details. Contact and technical-details links leave the flow through ACTION_VIEW
 * intents.
 */
package com.talrimex.mytelenor.genesys.flow.offers.controller

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.core.net.toUri
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.deeplink.NativeAppDeeplink
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.offers.compose.screen.ChangePlanScreen
import com.talrimex.mytelenor.genesys.flow.offers.compose.screen.devicerenewal.DeviceRenewalDetailsScreen
import com.talrimex.mytelenor.genesys.flow.offers.compose.screen.devicerenewal.DeviceRenewalOrderWebViewScreen
import com.talrimex.mytelenor.genesys.flow.offers.compose.screen.devicerenewal.DeviceRenewalScreen
import com.talrimex.mytelenor.genesys.flow.offers.viewmodel.devicerenewal.ChangePlanRenewalViewModel
import com.talrimex.mytelenor.genesys.flow.offers.viewmodel.devicerenewal.DeviceRenewalDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this activity through the generated Hilt_DeviceRenewalActivity base, which is why
 * it extends that class.
 */
@AndroidEntryPoint
class DeviceRenewalActivity : Hilt_DeviceRenewalActivity() {

    /**
     * The lint warning is suppressed because two destinations start implicit ACTION_VIEW intents:
     * the contact deeplink and the technical details URL.
     */
    @SuppressLint("UnsafeImplicitIntentLaunch")
    @Composable
    override fun Content(navController: NavHostController) {
        YettelTheme(darkTheme = ThemeManager.isDarkMode()) {
            // This view model is requested outside the NavHost, so it is not bound to any one
            // destination's back stack entry and outlives moves between the list and the details
            // screen.
            val deviceRenewalDetailsViewModel: DeviceRenewalDetailsViewModel = hiltViewModel()

            NavHost(
                navController = navController,
                startDestination = DeviceRenewalRoute.CombinedOfferList
            ) {
                composable<DeviceRenewalRoute.CombinedOfferList> {
                    // The selected offer is stored before navigating to details, so the details
                    // screen reads it from the shared view model. Back from this start destination
                    // finishes the activity.
                    DeviceRenewalScreen(
                        onChangeTariffClick = {
                            navController.navigate(DeviceRenewalRoute.ModifyTariff)
                        },
                        onSelectClick = {
                            deviceRenewalDetailsViewModel.setSelectedOffer(it)
                            navController.navigate(DeviceRenewalRoute.DeviceRenewalDetails)
                        },
                        onBackClick = {
                            finish()
                        }
                    )
                }
                composable<DeviceRenewalRoute.ModifyTariff> {
                    // This view model is requested inside the destination, so it is scoped to this
                    // entry. Choosing an offer only navigates up to the list.
                    ChangePlanScreen(
                        onSelectOfferClick = navController::navigateUp,
                        navigateToContact = {
                           startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(NativeAppDeeplink.CONTACT.fullURI)))},
                        onBackClick =navController::navigateUp,
                        viewModel = hiltViewModel<ChangePlanRenewalViewModel>()
                    )
                }
                composable<DeviceRenewalRoute.DeviceRenewalDetails> {
                    // The technical-details callback receives a URL string and opens it in another
                    // app with FLAG_ACTIVITY_NEW_TASK.
                    DeviceRenewalDetailsScreen(
                        onBackClick = navController::navigateUp,
                        onGoToOrderClick = {
                            navController.navigate(DeviceRenewalRoute.OrderWebView)
                        },
                        onTechnicalDetailsClick = {
                            startActivity(Intent(Intent.ACTION_VIEW, it.toUri()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        },
                        viewModel = deviceRenewalDetailsViewModel
                    )
                }
                // The order web view exposes only back navigation, which returns to the details
                // screen.
                composable<DeviceRenewalRoute.OrderWebView> {
                    DeviceRenewalOrderWebViewScreen(
                        onBackClick = navController::navigateUp
                    )
                }
            }
        }
    }
}
