/*
 * Carries a top-up coupon, kept apart from the myself variant by type.
 */
package com.talrimex.mytelenor.genesys.event

import com.talrimex.mytelenor.genesys.domain.model.topup.TopupCoupon

data class CouponSelectedForContactEvent(
    val coupon: TopupCoupon
)
