/*
 * Groups nullable usage figures for a balance screen, where call duration is kept as a String
 * while the counts use Amount.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * As a plain class rather than a data class, it gets no generated equals or copy.
 */
@Parcelize
class BalanceData constructor(
        val unBilledUsage: Amount?,
        val durationOfCalls: String?,
        val numberOfCalls: Amount?,
        val numberOfSMSs: Amount?
) : Parcelable
