/*
 * Holds one coupon offer as an immutable value that can be sent through an Android Parcel. Every
 * field has a default, so it can be built with no arguments; only banner, validityEndDate and
 * usageType may be null.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import com.talrimex.mytelenor.genesys.core.model.enumeration.CouponsUsageType
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel read and write code from the constructor properties.
 */
@Parcelize
data class CouponsDataClass(
    val discountId: Int = 0,
    val brandDescription: String = "",
    val shortDescription: String = "",
    val brandCategories: List<BrandCategory> = emptyList(),
    val logo: String = "",
    val banner: String? = null,
    val brand: String = "",
    val instructions: String = "",
    val validityStartDate: String = "",
    val validityEndDate: String? = null,
    val usageType: CouponsUsageType? = null,
    val priceType: String = "",
    val priceValue: String = "",
    val link: String = "",
    val activated: Boolean = false
) : Parcelable
