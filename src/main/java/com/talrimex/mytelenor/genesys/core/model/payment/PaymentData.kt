/*
 * Supplies the ordered payment options shown for a payment.
 */
package com.talrimex.mytelenor.genesys.core.model.payment

interface PaymentData {
    val paymentOptions: List<PaymentOption>
}
