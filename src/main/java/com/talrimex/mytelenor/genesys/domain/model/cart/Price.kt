/*
 * Ties a price category to its tax-included amount of money.
 */
package com.talrimex.mytelenor.genesys.domain.model.cart

data class Price(
	val priceType: PriceType,
	val taxIncludedAmount: Money
)
