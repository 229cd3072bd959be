/*
 * PaymentData that offers no payment options at all.
 */
package com.talrimex.mytelenor.genesys.core.model.payment

class EmptyPaymentDataImpl : PaymentData {
    override val paymentOptions: List<PaymentOption> = emptyList()
}
