/*
 * Kinds of chat entry, serialized by Gson under their constant names; the first three are also the
 * type strings sendMessage accepts.
 */
package com.talrimex.mytelenor.genesys.core.chat

import com.google.gson.annotations.SerializedName

enum class ChatEntryType {
    @SerializedName("textMessage") textMessage,
    @SerializedName("imageMessage") imageMessage,
    @SerializedName("pdfMessage") pdfMessage,
    @SerializedName("linkMessage") linkMessage,
    @SerializedName("participantInfo") participantInfo
}
