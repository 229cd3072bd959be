/*
 * Direct debit result states (error, success or pending), read from JSON by lowercase name and
 * passable as a Parcelable.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class DirectDebitType(@JvmField val value: String) : Parcelable {
    @SerializedName("error") ERROR("error"),
    @SerializedName("success") SUCCESS("success"),
    @SerializedName("pending") PENDING("pending")
}
