/*
 * A Parcelable quota record whose fields are all nullable: a name, two amounts, date strings and a
 * badge URL.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Quota(
        val name: String?,
        val maximum: Amount?,
        val remaining: Amount?,
        val startDate: String?,
        val endDate: String?,
        val badgeUrl: String?,
        val isUnlimited: Boolean? = null
) : Parcelable
