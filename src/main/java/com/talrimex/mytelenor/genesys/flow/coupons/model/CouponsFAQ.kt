/*
 * Pairs one FAQ question with a single answer string.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.model

data class CouponsFAQ(
    val question: String,
    val answer: String
)
