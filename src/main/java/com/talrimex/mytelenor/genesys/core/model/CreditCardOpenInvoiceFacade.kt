/*
 * Lists what a credit-card payment view of an open invoice adds to OpenInvoiceFacade: read-only
 * labels, payment data, an integer icon value and an expiry flag for the preferred card, plus
 * callbacks to select, confirm or dismiss a payment option.
 */
package com.talrimex.mytelenor.genesys.core.model

import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceFacade
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentData
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentOption

interface CreditCardOpenInvoiceFacade : OpenInvoiceFacade {
    val isPreferredCreditCardExpired: Boolean
    val paymentButtonTitle: String
    val paymentData: PaymentData
    val paymentOptionTitle: String
    val paymentCardTitle: String
    val paymentCardIcon: Int
    val bankCardDataLabel: String
    fun proceedWithSelectedPaymentOption()
    fun dismissPaymentOptions()
    fun onOtherPaymentOptionsSelected()
    fun onPaymentOptionSelected(selectedPaymentOption: PaymentOption)
}
