/*
 * Parcelable holder for a city name, quiz topic id, last attempt, building id and completion flag.
 */
package com.talrimex.mytelenor.genesys.core.model.netville

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel writing and reading code for every constructor property.
 */
@Parcelize
data class NetvilleUserData(
    val cityName: String? = null,
    val quizTopicId: Int,
    val lastAttempt: String? = null,
    val buildingId: Int = 0,
    val cityFinished: Boolean
) : Parcelable
