/*
 * Parcelable brand category whose id defaults to 0 and name to empty.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BrandCategory(val id: Int = 0,
                         val name: String = "") : Parcelable
