/*
 * Parcelable wrapper around a single subscription id string.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AccountPrimaryNumberRequest(
        val subscriptionId: String) : Parcelable
