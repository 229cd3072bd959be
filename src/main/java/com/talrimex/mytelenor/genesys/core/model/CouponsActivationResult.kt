/*
 * Describes one discount: brand data, texts, image fields, validity dates, price, activation flag,
 * code and link.
 */
package com.talrimex.mytelenor.genesys.core.model

/**
 * Only brandDescription may be null; dates, price type, price value and displayMode stay raw
 * strings, and brandCategories is a list of BrandCategory.
 */
data class CouponsActivationResult(
    val discountId: Int,
    val brandDescription: String?,
    val shortDescription: String,
    val brandCategories: List<BrandCategory>,
    val logo: String,
    val banner: String,
    val brand: String,
    val instructions: String,
    val validityStartDate: String,
    val validityEndDate: String,
    val priceType: String,
    val priceValue: String,
    val activated: Boolean,
    val originalDiscountCode: String,
    val link: String,
    val displayMode: String
)
