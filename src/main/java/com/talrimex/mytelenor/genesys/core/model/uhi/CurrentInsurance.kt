/*
 * Parcelable view of one owner's current insurances; limitInfo and the insurances list may both be
 * null.
 */
package com.talrimex.mytelenor.genesys.core.model.uhi

import android.os.Parcelable
import com.talrimex.mytelenor.genesys.core.model.Owner
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CurrentInsurance(
    val owner: Owner,
    val limitInfo: String?,
    val insurances: List<InsurancesItem>?
) : Parcelable
