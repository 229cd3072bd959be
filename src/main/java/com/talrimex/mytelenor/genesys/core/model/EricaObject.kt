/*
 * Holds action and campaign identifiers that Gson maps from snake_case JSON keys; any field may be
 * null, and EricaCard hashes all four into its id.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class EricaObject(
        @SerializedName("action_id")
        val actionId: String?,
        @SerializedName("action_name")
        val actionName: String?,
        @SerializedName("campaign_id")
        val campaignId: String?,
        @SerializedName("campaign_name")
        val campaignName: String?
) : Parcelable
