/*
 * Records one top-up as a Parcelable pair of an optional BigDecimal value and an optional Long
 * effective date.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TopupHistory(
    val value: BigDecimal?,
    val effectiveDate: Long?
) : Parcelable
