/*
 * Stores an amount with its currency unit as an exact BigDecimal.
 */
package com.talrimex.mytelenor.genesys.domain.model.cart

import java.math.BigDecimal

data class Money(
	val unit: CurrencyUnit,
	val value: BigDecimal,
)
