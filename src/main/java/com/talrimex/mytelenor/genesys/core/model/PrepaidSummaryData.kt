/*
 * Parcelable holder of data, voice and monetary balances, each a ValueData that may be null.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class PrepaidSummaryData(
    val dataBalance: ValueData?,
    val voiceBalance: ValueData?,
    val monetaryBalance: ValueData?
): Parcelable
