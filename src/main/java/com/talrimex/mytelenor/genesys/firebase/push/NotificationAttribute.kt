/*
 * Holds campaign and action attributes of a push notification, mapped by Gson. Each field except
 * platform is read from the snake_case JSON key given in its annotation.
 */
package com.talrimex.mytelenor.genesys.firebase.push

import com.google.gson.annotations.SerializedName

/**
 * actionId is a plain Int, so Gson leaves it at 0 when the key is absent, and platform is read
 * from the key "platform".
 */
class NotificationAttribute(
    @SerializedName("campaign_name") val campaignName: String?,
    @SerializedName("event_type") val eventType: String?,
    @SerializedName("action_id") val actionId: Int,
    @SerializedName("action_type") val actionType: String?,
    @SerializedName("campaign_policy") val campaignPolicy: String?,
    @SerializedName("subject") val subject: String?,
    @SerializedName("action_name") val actionName: String?,
    @SerializedName("recipient") val recipient: String?,
    @SerializedName("campaign_id") val campaignId: String?,
    val platform: String,
)
