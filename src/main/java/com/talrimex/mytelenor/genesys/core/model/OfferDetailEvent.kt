/*
 * Parcelable record of five nullable offer identifiers, all also present among OfferDetail's
 * fields.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class OfferDetailEvent(
    val ecampId: String?,
    val leadKeyId: String?,
    val segId: String?,
    val soc: String?,
    val stepId: String?
) : Parcelable
