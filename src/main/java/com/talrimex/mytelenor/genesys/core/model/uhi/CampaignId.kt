/*
 * Campaign identifier where only id is required and the other three fields may be null.
 */
package com.talrimex.mytelenor.genesys.core.model.uhi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignId(
    val id: String, val segmentId: String?, val stepId: String?, val leadKeyId: String?
) : Parcelable
