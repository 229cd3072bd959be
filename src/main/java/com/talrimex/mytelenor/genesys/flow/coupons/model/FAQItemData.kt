/*
 * Unlike CouponsFAQ, pairs one question with a list of answer strings.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.model

data class FAQItemData(
    val question: String,
    val answers: List<String>
)
