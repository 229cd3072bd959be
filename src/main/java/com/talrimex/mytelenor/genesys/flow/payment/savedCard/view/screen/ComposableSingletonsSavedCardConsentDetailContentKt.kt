/*
 * Provides a preview lambda that renders the consent detail content with an empty callback and a
 * fixed sample customer.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.screen

import androidx.compose.runtime.Composable

import com.talrimex.mytelenor.genesys.core.model.payment.PaymentCardCustomer

object ComposableSingletonsSavedCardConsentDetailContentKt {
  internal val lambda_294580427: @Composable () -> Unit = {
    SavedCardConsentDetailContent(
        {},
        PaymentCardCustomer(
            "Test Elek",
            "215632956923"
        )
    )
  }
}
