/*
 * Identity document types whose PascalCase strings serve both as JSON names and as values. The
 * constants are Parcelable.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class DocumentType(val value: String) : Parcelable {
    /**
     * UNKNOWN is an ordinary constant, chosen only when the input is literally "Unknown".
     */
    @SerializedName("Unknown") UNKNOWN("Unknown"),
    @SerializedName("IdCard") ID_CARD("IdCard"),
    @SerializedName("OldIdCard") OLD_ID_CARD("OldIdCard"),
    @SerializedName("Passport") PASSPORT("Passport"),
    @SerializedName("DrivingLicense") DRIVING_LICENSE("DrivingLicense")
}
