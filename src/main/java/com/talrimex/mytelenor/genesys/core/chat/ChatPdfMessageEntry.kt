/*
 * PDF chat entry carrying the attachment URL and an optional caption, with its type fixed to
 * pdfMessage.
 */
package com.talrimex.mytelenor.genesys.core.chat

import com.google.gson.annotations.SerializedName

data class ChatPdfMessageEntry(
    @SerializedName("timestamp") override val timestamp: String,
    @SerializedName("sender") override val sender: Role,
    @SerializedName("url") val url: String?,
    @SerializedName("text") val text: String?
) : ChatEntry() {
    @SerializedName("type")
    override val type = ChatEntryType.pdfMessage
}
