/*
 * Builds the ordered payment option list from one saved payment card. The constructor picks the
 * list once by the card's runtime type: a Barion wallet, a placeholder meaning no saved card, or
 * any other card treated as a credit card. Each private builder fixes which PaymentOption entries
 * appear and in what order, and the result never changes after construction.
 */
package com.talrimex.mytelenor.genesys.core.model.payment

import com.talrimex.mytelenor.genesys.core.model.creditCard.BarionWallet
import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCard
import com.talrimex.mytelenor.genesys.core.model.creditCard.PlaceholderPaymentCard

class PaymentDataImpl(paymentCard: PaymentCard) : PaymentData {

    /**
     * BarionWallet and PlaceholderPaymentCard are matched before the else branch; any other
     * PaymentCard subtype is treated as a credit card.
     */
    override val paymentOptions: List<PaymentOption> = when (paymentCard) {
        is BarionWallet -> barionPaymentOptionList(paymentCard)
        is PlaceholderPaymentCard -> noCreditCardPaymentOptionList()
        else -> creditCardPaymentOptionList(paymentCard)
    }

    private fun barionPaymentOptionList(barionWallet: BarionWallet) =
            listOf(PaymentOption.BarionWallet(barionWallet), PaymentOption.NewCreditCard, PaymentOption.Other)

    private fun creditCardPaymentOptionList(paymentCard: PaymentCard): List<PaymentOption> {
        // An expired card drops the NewCreditCard entry, leaving only the replace-and-pay entry
        // and Other.
        if (paymentCard.isExpired) {
            return listOf(PaymentOption.ExpiredCreditCard(paymentCard), PaymentOption.Other)
        }
        return listOf(PaymentOption.AvailableCreditCard(paymentCard), PaymentOption.NewCreditCard, PaymentOption.Other)
    }

    /**
     * With no saved card, only NewCreditCard and Legacy are offered.
     */
    private fun noCreditCardPaymentOptionList() =
            listOf(PaymentOption.NewCreditCard, PaymentOption.Legacy)
}
