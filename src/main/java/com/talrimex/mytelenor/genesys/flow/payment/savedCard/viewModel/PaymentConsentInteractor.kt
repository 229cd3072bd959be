/*
 * Declares a consent decline callback, an error reset and the nullable customer that a consent
 * screen reads.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.viewModel

import com.talrimex.mytelenor.genesys.core.model.payment.PaymentCardCustomer

interface PaymentConsentInteractor {

    fun onPaymentConsentDeclined()

    fun resetErrorState()

    val customer: PaymentCardCustomer?
}
