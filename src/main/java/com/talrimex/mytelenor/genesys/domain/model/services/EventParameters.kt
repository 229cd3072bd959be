/*
 * Parcelable holder of the offer slot, offer ID, slot caption and campaign indicator, all
 * optional.
 */
package com.talrimex.mytelenor.genesys.domain.model.services

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EventParameters(
    val offerSlot: String?,
    val offerId: String?,
    val offerSlotCaption: String?,
    val campaignIndicator: String?
) : Parcelable
