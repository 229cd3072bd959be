/*
 * Parcelable wrapper for the ID of a data reconciliation process.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class DataReconciliationResponseData(
    val reconciliationProcessId: String
) : Parcelable
