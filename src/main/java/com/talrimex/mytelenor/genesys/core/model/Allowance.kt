/*
 * Parcelable allowance made of a required summary plus data, voice and roaming quota lists, any of
 * which may be null.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class Allowance(

    val summary: AllowanceSummary,
    val dataQuotas: List<Quota>?,
    val voiceQuotas: List<Quota>?,
    val roamingQuotas: List<Quota>?

) : Parcelable
