/*
 * Parcelable wrapper around a single token string, generated by Parcelize.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AccountFinalizeRequest(val token: String) : Parcelable
