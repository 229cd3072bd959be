/*
 * Parcelable set of filter choices; @Parcelize generates the parcel code, and socID and typeName
 * default to null when omitted.
 */
package com.talrimex.mytelenor.genesys.core.model.services

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talrimex.mytelenor.genesys.core.model.LocalizedItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceFilterPasser(
    val status: String,
    val category: String?,
    val socID: String? = null,
    @SerializedName("type_name")
    val typeName: LocalizedItem? =null
) : Parcelable
