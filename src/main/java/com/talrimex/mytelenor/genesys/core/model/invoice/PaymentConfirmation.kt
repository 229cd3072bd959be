/*
 * Reports whether a payment succeeded and which payment type it used.
 */
package com.talrimex.mytelenor.genesys.core.model.invoice

import com.talrimex.mytelenor.genesys.core.model.payment.PaymentType

data class PaymentConfirmation(
    val success: Boolean,
    val paymentType: PaymentType
)
