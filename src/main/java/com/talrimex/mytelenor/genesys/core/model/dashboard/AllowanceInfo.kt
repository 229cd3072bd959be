/*
 * Parcelable holder for allowance data: an optional Summary, and quota lists for data, voice and
 * roaming, with roaming also split into zone 1, zone 2 and other zones. Each field may be null as
 * well as empty.
 */
package com.talrimex.mytelenor.genesys.core.model.dashboard

import android.os.Parcelable
import com.talrimex.mytelenor.genesys.domain.model.balance.Quota
import kotlinx.parcelize.Parcelize

@Parcelize
class AllowanceInfo(
    val summary: Summary?,
    val dataQuotas: List<Quota>?,
    val voiceQuotas: List<Quota>?,
    val roamingQuotas: List<Quota>?,
    val roamingQuotasZone1: List<Quota>?,
    val roamingQuotasZone2: List<Quota>?,
    val roamingQuotasZoneOther: List<Quota>?
) : Parcelable
