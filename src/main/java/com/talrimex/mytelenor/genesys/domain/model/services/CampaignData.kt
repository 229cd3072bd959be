/*
 * Holds nine nullable campaign identifiers and codes.
 */
package com.talrimex.mytelenor.genesys.domain.model.services

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CampaignData(
    val cardId: String?,
    val ecampId: String?,
    val segId: String?,
    val stepId: String?,
    val leadKeyId: String?,
    val soc: String?,
    val mpgCode: String?,
    val mpgIndex: String?,
    val type: String?
): Parcelable
