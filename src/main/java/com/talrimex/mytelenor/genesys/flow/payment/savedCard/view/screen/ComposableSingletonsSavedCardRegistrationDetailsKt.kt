/*
 * Provides a preview lambda that renders the saved-card registration details with analytics,
 * card-replacement and navigation objects built inline. The replacement object gives the screen
 * InitialState and an invisible terms sheet, while its update and navigation methods do nothing,
 * so the preview shows only the starting layout.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State

import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.analytics.SavedPaymentCardAnalyticsComponent
import com.talrimex.mytelenor.genesys.flow.payment.PaymentTermsVisibility
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.PaymentState
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation.NavigationDestination
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation.NavigationInteractor
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.viewModel.ReplacePaymentCardComponent

import kotlinx.coroutines.flow.Flow

object ComposableSingletonsSavedCardRegistrationDetailsKt {
  // Preview with no-op collaborators
  internal val lambda_1605121705: @Composable () -> Unit = {
    SavedCardRegistrationDetails(
        object : SavedPaymentCardAnalyticsComponent {
          override fun screenViewEvent(screen: ScreenName) {
          }

          override fun sendSnackBarEvent(label: String) {
          }
        },

        object : ReplacePaymentCardComponent {
          // Each read builds a new state holding InitialState, so the screen always sees the
          // initial state and nothing written to an earlier instance carries over.
          override val uiState: State<PaymentState>
            get() = mutableStateOf<PaymentState>(PaymentState.InitialState)

          // Every access likewise returns a fresh Invisible sheet state, so a value set on it is
          // gone by the next read.
          override val sheetState: MutableState<PaymentTermsVisibility>
            get() = mutableStateOf(PaymentTermsVisibility.Invisible)

          override fun collectChangePaymentCardRedirectURL(): Flow<String> {
            TODO("Not yet implemented")
          }

          // The new state is ignored, so the screen cannot move past InitialState here.
          override fun updateState(paymentState: PaymentState) {
          }

          override fun checkTermsOrUpdateCreditCard() {
          }

          override fun updateCreditCard() {
          }
        },

        object : NavigationInteractor {
          override fun popBackStack() {
          }

          override fun navigateTo(destination: NavigationDestination) {
          }

          override fun navigateToBrowser(url: String) {
          }
        }
    )
  }
}
