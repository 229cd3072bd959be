/*
 * Parcelable holder of seven nullable string identifiers describing an offer, so any field may be
 * absent and readers must null-check.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class OfferDetail(
    val ecampId: String?,
    val segId: String?,
    val stepId: String?,
    val soc: String?,
    val mpgCode: String?,
    val mpgIndex: String?,
    val leadKeyId: String?
) : Parcelable
