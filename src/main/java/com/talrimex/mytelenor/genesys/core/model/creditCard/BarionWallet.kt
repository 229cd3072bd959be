/*
 * Presents a Barion wallet as a PaymentCard, which PaymentCardFactory returns when the provider is
 * Barion. The preferred and bank flags and the registration date are copied from the
 * PaymentCardObject once, at construction. The title, icon, button title and option text are read
 * again from localization keys on every access. Unlike CreditCard, it builds no masked number or
 * expiry text.
 */
package com.talrimex.mytelenor.genesys.core.model.creditCard

import com.talrimex.mytelenor.genesys.core.R
import com.talrimex.mytelenor.genesys.core.extension.toDateOnly
import com.talrimex.mytelenor.genesys.core.localisation.invoice.InvoiceLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentCardCustomer

class BarionWallet(
    override val paymentCardCustomer: PaymentCardCustomer,
    paymentCard: PaymentCardObject,
) : PaymentCard {

    /**
     * Starts false and only this class can change it, so paymentButtonTitle returns the plain pay
     * label while it stays false.
     */
    override var isExpired: Boolean = false
        private set

    override val isPreferredCard: Boolean = paymentCard.isPreferredCard

    override val isBankCard: Boolean = paymentCard.isBankCard

    /**
     * Null when the object has no registration time; otherwise toDateOnly cuts it down to a date
     * string.
     */
    override val cardRegistrationDate = paymentCard.registrationDateTime?.let { it.toDateOnly() }

    override val cardDataLabel: String get() = EMPTY_STRING

    override val cardTitle: String get() =
        InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_BARIONWALLET.localized()

    override val icon: Int get() = R.drawable.barion_wallet_icon

    override val paymentButtonTitle: String get() {
        return if (isExpired) {
            InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_REPLACE_AND_PAY_BTN.localized()
        } else {
            return InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_PAY_BTN.localized()
        }
    }

    override val paymentCardMethodOption: String get() =
        InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_BARIONWALLET_OPTION.localized()
}
