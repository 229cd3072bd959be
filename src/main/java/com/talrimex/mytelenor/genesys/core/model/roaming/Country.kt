/*
 * Parcelable country record whose Parcel code @Parcelize generates, with zone stored as a Byte.
 */
package com.talrimex.mytelenor.genesys.core.model.roaming

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(
    val country: String,
    val mcc: Int,
    val countryCode: Int,
    val zone: Byte
): Parcelable
