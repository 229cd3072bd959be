/*
 * Builds the saved-card navigation graph in Compose and maps three typed routes to their screens.
 * The remembered NavController is wrapped in NavigationUseCaseImpl and given to the
 * INavigationController, so screens navigate through that shared controller and never touch the
 * NavController directly. The landing route is the start destination. The same analytics
 * component, navigation controller and interactors are handed to whichever screens use them.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.controller

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.talrimex.mytelenor.genesys.base.navigation.route.SavedCardRoute
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.analytics.SavedPaymentCardAnalyticsComponent
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.PaymentState
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.SavedCardUiState
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation.INavigationController
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation.NavigationUseCaseImpl
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.screen.SavedCardLandingComposable
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.screen.SavedCardPostpaidConsentDetails
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.screen.SavedCardRegistrationDetails
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.viewModel.PaymentConsentInteractor
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.viewModel.ReplacePaymentCardComponent
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun SavedCardNavGraph(
    navigationController: INavigationController,
    uiState: StateFlow<SavedCardUiState>,
    replacePaymentCardComponent: ReplacePaymentCardComponent,
    paymentConsentInteractor: PaymentConsentInteractor,
    analyticsComponent: SavedPaymentCardAnalyticsComponent
) {
    val navController = rememberNavController()
    // This runs on every recomposition, each time passing a new wrapper around the same remembered
    // NavController. It sits before NavHost so the controller is wired before any destination is
    // shown.
    navigationController.navigator(NavigationUseCaseImpl(navController))

    NavHost(
        navController = navController,
        startDestination = SavedCardRoute.SavedCard
    ) {
        composable<SavedCardRoute.SavedCard> {
            // LocalActivity can be null when the composition has no activity host, hence the safe
            // call below. Back on the landing screen finishes the whole activity instead of
            // popping the back stack.
            val activity = LocalActivity.current

            SavedCardLandingComposable(
                analyticsComponent,
                navigationController,
                uiState,
                onBackClick = {
                    activity?.finishAfterTransition()
                },
                onDeletionErrorDialogPrimaryClick = {
                    paymentConsentInteractor.resetErrorState()
                }
            )
        }

        composable<SavedCardRoute.SavedCardRegistrationDetails> {
            // This runs whenever this destination's content composes, including recompositions.
            // The registration screen therefore starts from InitialState, not from any state the
            // shared component kept from an earlier visit.
            replacePaymentCardComponent.updateState(PaymentState.InitialState)
            SavedCardRegistrationDetails(
                analyticsComponent,
                replacePaymentCardComponent,
                navigationController
            )
        }

        composable<SavedCardRoute.SavedCardConsentDetails> {
            SavedCardPostpaidConsentDetails(analyticsComponent, paymentConsentInteractor, navigationController)
        }
    }
}
