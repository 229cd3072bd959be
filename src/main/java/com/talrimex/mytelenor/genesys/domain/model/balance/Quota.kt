/*
 * Holds one allowance's maximum and remaining Amount, its dates and badge URL, and is Parcelable
 * through Parcelize.
 */
package com.talrimex.mytelenor.genesys.domain.model.balance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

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
