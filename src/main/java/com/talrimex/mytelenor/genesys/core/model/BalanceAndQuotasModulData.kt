/*
 * Parcelize-generated Parcelable pairing allowances with balances, so both property types must be
 * parcelable too.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class BalanceAndQuotasModulData(val allowances: Allowance, val balances: BalanceData) : Parcelable
