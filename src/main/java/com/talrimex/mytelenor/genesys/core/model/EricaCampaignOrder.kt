/*
 * Campaign order data for Gson, where only campaignId is declared non-null.
 */
package com.talrimex.mytelenor.genesys.core.model

import com.google.gson.annotations.SerializedName

data class EricaCampaignOrder (

    @SerializedName("campaign_id")
    val campaignId: String,
    val soc: String?,
    val mpgCode: String?,
    val mpgIndex: String?
)
