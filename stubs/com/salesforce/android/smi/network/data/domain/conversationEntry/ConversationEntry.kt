// Stand-in for the chat SDK's conversation entry (the SDK's core is not served).
package com.salesforce.android.smi.network.data.domain.conversationEntry

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID

enum class ConversationEntryStatus {
    Sending, Sent, Delivered, Read, Error
}

interface ConversationEntry {
    val conversationId: UUID
    val entryId: String
    val sender: Participant
    val senderDisplayName: String?
    val payload: EntryPayload
    val entryType: ConversationEntryType
    val timestamp: Long
    val status: ConversationEntryStatus
}

data class CoreConversationEntry(
    override val conversationId: UUID,
    override val entryId: String,
    override val sender: Participant,
    override val senderDisplayName: String?,
    override val payload: EntryPayload,
    override val timestamp: Long,
    override val status: ConversationEntryStatus = ConversationEntryStatus.Sent,
) : ConversationEntry {
    override val entryType: ConversationEntryType
        get() = payload.entryType
}
