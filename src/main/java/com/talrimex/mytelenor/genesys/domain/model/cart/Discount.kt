/*
 * Sealed discount type with two variants that share a validity period and an optional percentage,
 * so a when over Discount needs no else branch.
 */
package com.talrimex.mytelenor.genesys.domain.model.cart

import java.math.BigDecimal

sealed class Discount(
    open val validityPeriod: DiscountValidityPeriod?,
    open val discountPercentage: BigDecimal?,
) {
        /**
         * Narrows validityPeriod to non-null, unlike Full, where it may be absent.
         */
        data class TryAndBuy(
            override val validityPeriod: DiscountValidityPeriod,
            override val discountPercentage: BigDecimal?
        ) : Discount(
            validityPeriod = validityPeriod,
            discountPercentage = discountPercentage,
        )
        data class Full(
            override val validityPeriod: DiscountValidityPeriod?,
            override val discountPercentage: BigDecimal?
        ) : Discount(
            validityPeriod = validityPeriod,
            discountPercentage = discountPercentage,
        )
}
