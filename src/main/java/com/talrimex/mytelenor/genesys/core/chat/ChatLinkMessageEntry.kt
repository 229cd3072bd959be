/*
 * Link chat entry used for both rich links and web views; title and URL are required, while
 * subtitle and preview image are null for web views.
 */
package com.talrimex.mytelenor.genesys.core.chat

import com.google.gson.annotations.SerializedName

data class ChatLinkMessageEntry(
    @SerializedName("timestamp") override val timestamp: String,
    @SerializedName("sender") override val sender: Role,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("url") val url: String,
    @SerializedName("image") val image: String?
) : ChatEntry() {
    @SerializedName("type")
    override val type = ChatEntryType.linkMessage
}
