/*
 * Provides a preview lambda that renders the postpaid saved-card consent details with analytics,
 * consent and navigation objects whose methods do nothing, so using the screen sends no events and
 * moves nowhere.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.screen

import androidx.compose.runtime.Composable

import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentCardCustomer
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.analytics.SavedPaymentCardAnalyticsComponent
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation.NavigationDestination
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation.NavigationInteractor
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.viewModel.PaymentConsentInteractor

object ComposableSingletonsSavedCardPostpaidConsentDetailsKt {
  // Preview with no-op collaborators
  internal val lambda_173126079: @Composable () -> Unit = {
    SavedCardPostpaidConsentDetails(
        object : SavedPaymentCardAnalyticsComponent {
          override fun screenViewEvent(screen: ScreenName) {
          }

          override fun sendSnackBarEvent(label: String) {
          }
        },

        object : PaymentConsentInteractor {
          // The customer getter always yields null, so the details are composed with no customer
          // data.
          override val customer: PaymentCardCustomer?
            get() = null

          override fun onPaymentConsentDeclined() {
          }

          override fun resetErrorState() {
          }
        },

        object : NavigationInteractor {
          override fun popBackStack() {
          }

          // Navigation requests are dropped, so tapping in the preview leaves the screen where it
          // is.
          override fun navigateTo(destination: NavigationDestination) {
          }

          override fun navigateToBrowser(url: String) {
          }
        }
    )
  }
}
