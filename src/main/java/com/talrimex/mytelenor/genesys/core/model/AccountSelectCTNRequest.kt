/*
 * Parcelable wrapper around a single subscription id, with the same shape as
 * AccountPrimaryNumberRequest.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AccountSelectCTNRequest(val subscriptionId: String): Parcelable
