/*
 * Holds one coupon as a kotlinx.serialization data object, with brand, validity, price, activation
 * and stock details. The date-time and type fields are marked Contextual, so encoding or decoding
 * them needs serializers registered in the serializers module at runtime; without one,
 * serialization fails for that field.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a payload that omits any key still decodes,
 * with that property left null.
 */
@Serializable
data class CouponV2DTO (
    val discountId: Long? = null,
    val brandDesctiption: String? = null,
    val shortDescription: String? = null,
    val brandCategories: List<BrandCategoryDTO>? = null,
    val logo: String? = null,
    val banner: String? = null,
    val brand: String? = null,
    @Contextual
    val type: CouponTypeDTO? = null,
    val couponDescription: String? = null,
    val instructions: String? = null,
    @Contextual
    val validityStartDate: OffsetDateTime? = null,
    @Contextual
    val validityEndDate: OffsetDateTime? = null,
    @Contextual
    val usageType: UsageTypeV2DTO? = null,
    @Contextual
    val priceType: PriceTypeDTO? = null,
    val priceValue: String? = null,
    val discountImage: String? = null,
    val activated: Boolean? = null,
    @Contextual
    val activatedOn: OffsetDateTime? = null,
    val originalDiscountCode: String? = null,
    val link: String? = null,
    @Contextual
    val displayMode: DisplayModeDTO? = null,
    val giftCoupon: Boolean? = null,
    val ctvCount: Int? = null,
    val availableCoupons: Int? = null
)
