/*
 * Closed set of payment choices, each with a numeric id, an optional display label and a
 * localization key used as its analytics label. Card-based choices are classes that take their
 * label from the given card or wallet, while NewCreditCard, Other and Legacy are singletons.
 * PaymentDataImpl builds lists of these choices.
 */
package com.talrimex.mytelenor.genesys.core.model.payment

import com.talrimex.mytelenor.genesys.core.localisation.payment.PaymentLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCard

sealed class PaymentOption(val id: Int, val label: String?, val analyticsLabel: PaymentLocalizationKey) {

    /**
     * Label comes from the card's paymentCardMethodOption, so it can be null.
     */
    class AvailableCreditCard(paymentCard: PaymentCard) : PaymentOption(0, paymentCard.paymentCardMethodOption,
            PaymentLocalizationKey.ACCOUNT_BILL_PAYMENT_OPTIONS_SAVEDCARD)

    class ExpiredCreditCard(paymentCard: PaymentCard) : PaymentOption(1, paymentCard.paymentCardMethodOption,
            PaymentLocalizationKey.ACCOUNT_BILL_PAYMENT_OPTIONS_EXPIRED_REPLACE_AND_PAY)

    object NewCreditCard : PaymentOption(2, null,
            PaymentLocalizationKey.ACCOUNT_BILL_PAYMENT_OPTIONS_NEWCARD)

    object Other : PaymentOption(3, null,
            PaymentLocalizationKey.ACCOUNT_BILL_PAYMENT_OPTIONS_OTHER)

    /**
     * The label is localized once, when the object is first accessed, and that text is kept from
     * then on.
     */
    object Legacy : PaymentOption(4, PaymentLocalizationKey.ACCOUNT_BILL_PAYMENT_PAY_WITHOUT_CARDSAVING_BTN.localized(),
            PaymentLocalizationKey.ACCOUNT_BILL_PAYMENT_PAY_WITHOUT_CARDSAVING_BTN)

    /**
     * Fully qualified parameter type keeps this subclass apart from the creditCard model class of
     * the same name.
     */
    class BarionWallet(barionWallet: com.talrimex.mytelenor.genesys.core.model.creditCard.BarionWallet) :
            PaymentOption(4, barionWallet.cardDataLabel,
                    PaymentLocalizationKey.ACCOUNT_BILL_PAYMENT_OPTIONS_BARION)
}
