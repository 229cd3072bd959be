/*
 * Carries one data allowance's name, maximum and remaining amounts, and date range as a Parcelable
 * for passing between Android components.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class DataQuota(
    val name: String,
    val isUnlimited: Boolean,
    val maximum: Amount,
    val remaining: Amount,
    val startDate: String,
    val endDate: String
) : Parcelable
