/*
 * Chat entry for a participant joining or leaving: isPresent is true on join and false on leave,
 * and Gson writes it as is_present.
 */
package com.talrimex.mytelenor.genesys.core.chat

import com.google.gson.annotations.SerializedName

data class ChatParticipantEntry(
    @SerializedName("timestamp") override val timestamp: String,
    @SerializedName("sender") override val sender: Role,
    @SerializedName("name") val name: String,
    @SerializedName("is_present") val isPresent: Boolean,
    @SerializedName("role") val role: Role
) : ChatEntry() {
    @SerializedName("type")
    override val type = ChatEntryType.participantInfo
}
