/*
 * Declares coupon loading, activation and prize coupon collection. None of these calls returns a
 * value. Results and errors land in separate mutable state flows, so after activateCoupon a caller
 * watches both couponActivationResult and couponActivateError. getCoupons and activateCoupon take
 * a language string, while collectPrizeCoupon takes a milestone id instead.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import com.talrimex.mytelenor.genesys.core.model.CouponsActivateServerError
import com.talrimex.mytelenor.genesys.core.model.CouponsActivationResult
import com.talrimex.mytelenor.genesys.core.model.CouponsDataClass

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

interface CouponsRepository {
    fun getCoupons(language: String)
    val couponsAvailable: MutableStateFlow<List<CouponsDataClass>?>
    val isCollectingPrizeCoupon: Flow<Boolean>
    fun activateCoupon(discountId: Int, language: String)
    fun collectPrizeCoupon(milestoneId: String, discountId: Int)
    val couponActivationResult: MutableStateFlow<CouponsActivationResult?>
    val couponActivateError: MutableStateFlow<CouponsActivateServerError?>
    val prizeDiscountId: Flow<Int>
}
