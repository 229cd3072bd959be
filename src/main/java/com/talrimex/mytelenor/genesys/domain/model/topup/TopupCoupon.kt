/*
 * Describes a top-up coupon by amount and validity period, with an optional description.
 */
package com.talrimex.mytelenor.genesys.domain.model.topup

data class TopupCoupon(
    val amount: Int,
    val validityPeriod: Int,
    val description: String? = null
)
