/*
 * Bundles nullable string identifiers that describe a campaign card, parcelable so it can travel
 * in a Bundle.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A plain class, so equality is by reference and no copy method exists.
 */
@Parcelize
class CampaignData constructor(
        val cardId: String?,
        val ecampId: String?,
        val segId: String?,
        val stepId: String?,
        val leadKeyId: String?,
        val soc: String?,
        val mpgCode: String?,
        val mpgIndex: String?,
        val type: String?) : Parcelable
