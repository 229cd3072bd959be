/*
 * The shared view of a saved payment method. CreditCard and BarionWallet implement it, giving
 * flags, a registration date, localized labels and a drawable icon.
 */
package com.talrimex.mytelenor.genesys.core.model.creditCard

import com.talrimex.mytelenor.genesys.core.model.payment.PaymentCardCustomer

interface PaymentCard {

	val paymentCardCustomer: PaymentCardCustomer

	val isPreferredCard: Boolean

	val isBankCard: Boolean

	val isExpired: Boolean

	val cardRegistrationDate: String?

	val cardDataLabel: String

	/**
	 * An Android drawable resource id.
	 */
	val icon: Int

	val cardTitle: String

	val paymentButtonTitle: String

	val paymentCardMethodOption: String
}
