/*
 * Discount duration as an Int amount, with its unit held as a plain String.
 */
package com.talrimex.mytelenor.genesys.domain.model.cart

data class DiscountValidityPeriod(
    val amount: Int,
    val units: String,
)
