/*
 * Holds one insurance product's details, all optional except id, and can be passed between Android
 * components as a Parcelable through the code that @Parcelize generates.
 */
package com.talrimex.mytelenor.genesys.core.model.uhi

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class InsuranceProduct(
    val id: String,
    val name: String?,
    val type: String?,
    val status: String?,
    val validFor: String?,
    val insurantCompany: InsurantCompany?,
    val deviceType: String?,
    val priceBand: String?,
    val grade: String?,
    val monthlyFee: Double?,
    val ownShare: Double?,
    val isUsedCovered: Boolean?,
    val isBroughtInCovered: Boolean?,
    val pricingSoc: String?,
    val priceId: Int?
) : Parcelable
