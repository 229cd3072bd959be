/*
 * Plain text chat entry whose text is non-null and whose type is always textMessage.
 */
package com.talrimex.mytelenor.genesys.core.chat

import com.google.gson.annotations.SerializedName

data class ChatTextMessageEntry(
    @SerializedName("timestamp") override val timestamp: String,
    @SerializedName("sender") override val sender: Role,
    @SerializedName("text") val text: String
) : ChatEntry() {
    @SerializedName("type")
    override val type = ChatEntryType.textMessage
}
