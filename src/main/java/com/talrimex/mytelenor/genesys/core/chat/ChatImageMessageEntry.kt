/*
 * Image chat entry holding the attachment's remote URL, an optional local file path and a caption,
 * with its type fixed to imageMessage for Gson.
 */
package com.talrimex.mytelenor.genesys.core.chat

import com.google.gson.annotations.SerializedName

data class ChatImageMessageEntry(
    @SerializedName("timestamp") override val timestamp: String,
    @SerializedName("sender") override val sender: Role,
    @SerializedName("url") val url: String?,
    @SerializedName("file") val file: String?,
    @SerializedName("text") val text: String?
) : ChatEntry() {
    @SerializedName("type")
    override val type = ChatEntryType.imageMessage
}
