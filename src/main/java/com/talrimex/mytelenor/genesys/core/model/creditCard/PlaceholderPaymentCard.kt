/*
 * A PaymentCard with empty labels and title, no registration date, icon 0 and never expired. Only
 * the preferred and bank-card flags come from the given object, so with a PlaceholderCardObject
 * both are true.
 */
package com.talrimex.mytelenor.genesys.core.model.creditCard

import com.talrimex.mytelenor.genesys.core.model.payment.PaymentCardCustomer

class PlaceholderPaymentCard(
    override val paymentCardCustomer: PaymentCardCustomer,
    paymentCard: PlaceholderCardObject
) :
    PaymentCard {

    override val cardDataLabel: String
        get() = ""
    override val cardTitle: String
        get() = ""
    override val cardRegistrationDate: String?
        get() = null
    override val icon: Int
        get() = 0
    override val paymentCardMethodOption: String
        get() = ""
    override val paymentButtonTitle: String
        get() = ""
    override val isExpired: Boolean
        get() = false
    /**
     * Read once at construction; the card object itself is not kept.
     */
    override val isPreferredCard: Boolean = paymentCard.isPreferredCard
    override val isBankCard: Boolean = paymentCard.isBankCard

}
