/*
 * Runs the tariff-change flow as a Compose navigation graph inside this activity, themed by the
 * current dark-mode setting. The user moves from the plan list to plan details, can open a
 * document list from there, and reaches a result screen after confirming. Confirming clears the
 * screens above the plan list. The result screen then either closes the activity or returns to the
 * plan list.
 */
package com.talrimex.mytelenor.genesys.flow.offers.controller

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.deeplink.NativeAppDeeplink
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.offers.compose.screen.ChangePlanScreen
import com.talrimex.mytelenor.genesys.flow.offers.compose.screen.tariff.ChangePlanResultScreen
import com.talrimex.mytelenor.genesys.flow.offers.compose.screen.tariff.DocumentListScreen
import com.talrimex.mytelenor.genesys.flow.offers.compose.screen.tariff.PlanDetailsScreen
import com.talrimex.mytelenor.genesys.flow.offers.viewmodel.tariff.ChangePlanViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePlanActivity: Hilt_ChangePlanActivity(){

    /**
     * Suppresses the lint check for the implicit ACTION_VIEW intent that opens the contact
     * deeplink from the plan list.
     */
    @SuppressLint("UnsafeImplicitIntentLaunch")
    @Composable
    override fun Content(navController: NavHostController) {
        YettelTheme(darkTheme = ThemeManager.isDarkMode()) {
            NavHost(
                navController = navController,
                startDestination = TariffChangeRoute.ChangePlan
            ){
                // The plan list is the start destination, so its back action finishes the activity
                // rather than navigating up.
                composable<TariffChangeRoute.ChangePlan> {
                    ChangePlanScreen(
                        onSelectOfferClick = { navController.navigate(TariffChangeRoute.PlanDetails) },
                        navigateToContact = { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(NativeAppDeeplink.CONTACT.fullURI))) },
                        onBackClick = this@ChangePlanActivity::finish,
                        viewModel = hiltViewModel<ChangePlanViewModel>()
                    )
                }
                composable<TariffChangeRoute.PlanDetails> {
                    PlanDetailsScreen(
                        onBackClick = navController::navigateUp,
                        onConfirmClick = {
                            navController.navigate(TariffChangeRoute.ChangePlanResult){
                                // The pop is not inclusive, so from ChangePlan, PlanDetails,
                                // DocumentList the stack becomes ChangePlan, ChangePlanResult, and
                                // back never reaches the details again.
                                popUpTo<TariffChangeRoute.ChangePlan>()
                            }
                                         },
                        onShowDocumentsClick = { navController.navigate(TariffChangeRoute.DocumentList) }
                    )
                }
                // The document list is reached only from plan details, so navigating up returns
                // there.
                composable<TariffChangeRoute.DocumentList> {
                    DocumentListScreen(
                        onBackClick = navController::navigateUp,
                    )
                }

                composable<TariffChangeRoute.ChangePlanResult> {
                    // On error, popBackStack targets the kept ChangePlan entry (inclusive false),
                    // dropping the result screen and showing the plan list again.
                    ChangePlanResultScreen(
                        onBackClick = this@ChangePlanActivity::finish,
                        onErrorBackClick = { navController.popBackStack(TariffChangeRoute.ChangePlan, false) }
                    )
                }

            }
        }
    }
}
