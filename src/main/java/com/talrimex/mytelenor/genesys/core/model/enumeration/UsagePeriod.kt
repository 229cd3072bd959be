/*
 * Fee periods that Gson reads and writes by their JSON names and that are Parcelable for Android
 * bundles.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import kotlin.jvm.JvmField

@Parcelize
enum class UsagePeriod(@JvmField val value: String) : Parcelable {
    @SerializedName("monthlyFee")
    MONTHLY("monthlyFee"),
    @SerializedName("weeklyFee")
    WEEKLY("weeklyFee"),
    @SerializedName("dailyFee")
    DAILY("dailyFee"),
    /**
     * A Kotlin identifier cannot start with a digit, so this constant gets a leading underscore.
     */
    @SerializedName("5daysFee")
    _5_DAYS_FEE("5daysFee"),
    @SerializedName("other")
    OTHER("other")
}
