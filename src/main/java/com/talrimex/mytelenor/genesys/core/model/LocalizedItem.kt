/*
 * Parcelable data class holding nullable hu and en strings; either may be absent.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LocalizedItem(
    val hu: String?,
    val en: String?
) : Parcelable
