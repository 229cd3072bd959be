/*
 * Parcelable holder that pairs one Allowance with a top-up history list, which may be null.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class PrepaidBalanceAndQuotasModulData(
    val allowances: Allowance,
    val topupHistory: List<TopupHistory>?
) : Parcelable
