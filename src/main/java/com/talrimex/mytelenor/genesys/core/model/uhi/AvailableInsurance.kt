/*
 * Holds one owner's insurance eligibility outcome, with optional unavailability reasons and
 * offers; Parcelable so it can pass through a Bundle or Intent.
 */
package com.talrimex.mytelenor.genesys.core.model.uhi

import android.os.Parcelable
import com.talrimex.mytelenor.genesys.core.model.Owner
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AvailableInsurance(
    val owner: Owner,
    val qualificationResult: String?,
    val eligibilityUnavailabilityReason: List<EligibilityUnavailabilityReason>?,
    val offers: List<InsuranceOfferItem>?
) : Parcelable
