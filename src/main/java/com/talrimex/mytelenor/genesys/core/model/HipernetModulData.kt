/*
 * Parcelable quota data: an unlimited flag, a numeric value with an optional unit, and an optional
 * cycle end date.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talrimex.mytelenor.genesys.core.model.enumeration.Unit
import kotlinx.android.parcel.Parcelize

/**
 * Unit here is the imported enumeration, not Kotlin's Unit; Gson fills ishipernetButtonVisible
 * from the JSON key hipernetButtonVisible.
 */
@Parcelize
class HipernetModulData(
    val isUnlimited: Boolean,
    val value: Double,
    val unit: Unit?,
    val cycleEndDate: String?,
    @SerializedName("hipernetButtonVisible")
    val ishipernetButtonVisible:Boolean):Parcelable
