/*
 * Parcelable reason for unavailable eligibility, with a required code and an optional label.
 */
package com.talrimex.mytelenor.genesys.core.model.uhi

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EligibilityUnavailabilityReason(
    val code: String, val label: String?
) : Parcelable
