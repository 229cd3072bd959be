/*
 * Picks the PaymentCard implementation from the provider. Barion gives a BarionWallet, Unknown
 * throws CardProviderNotFoundException, and every other provider gives a CreditCard.
 */
package com.talrimex.mytelenor.genesys.core.model.creditCard

import com.talrimex.mytelenor.genesys.core.model.payment.PaymentCardCustomer

object PaymentCardFactory {

	@Throws(CardProviderNotFoundException::class)
	fun createAndGet(
		paymentCardCustomer: PaymentCardCustomer,
		paymentCardObject: PaymentCardObject,
	): PaymentCard {
		when (paymentCardObject.cardProvider) {
			CardProvider.Barion -> return BarionWallet(paymentCardCustomer, paymentCardObject)
			CardProvider.Unknown -> throw (CardProviderNotFoundException("Not found -> ${paymentCardObject.cardProvider}"))
			else -> return CreditCard(paymentCardCustomer, paymentCardObject)

		}
	}

	class CardProviderNotFoundException(message: String): RuntimeException(message)
}
