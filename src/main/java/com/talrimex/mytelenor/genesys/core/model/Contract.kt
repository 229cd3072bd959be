/*
 * Carries a contract id with its start and end dates as strings.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Contract(
        val id: String,
        val startDate: String,
        val endDate: String
) : Parcelable
