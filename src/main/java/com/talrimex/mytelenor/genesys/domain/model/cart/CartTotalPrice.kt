/*
 * Cart totals: instant fee, monthly fee and an optional discounted monthly fee.
 */
package com.talrimex.mytelenor.genesys.domain.model.cart

data class CartTotalPrice(
    val instantFee: Money,
    val monthlyFee: Money,
    val fullDiscountedMonthlyFee: Money?,
)
