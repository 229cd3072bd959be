// Stand-in for the chat SDK's conversation-entry payloads (the SDK's core is not served).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType

sealed class EntryPayload {
    abstract val id: String
    open var entryType: ConversationEntryType = ConversationEntryType.UnknownEntry

    data class MessagePayload(
        override val id: String,
        override val messageType: Message.ConversationEntryMessageType,
        override val content: StaticContentFormat?,
    ) : EntryPayload(), Message {
        override var entryType: ConversationEntryType = ConversationEntryType.Message
    }

    data class ParticipantChangedPayload(
        override val id: String,
        val entries: List<ParticipantChangedEntry>,
    ) : EntryPayload() {
        override var entryType: ConversationEntryType = ConversationEntryType.ParticipantChanged
    }

    data class RoutingResultPayload(
        override val id: String,
        val recordId: String,
        val failureType: RoutingFailureType,
        val routingType: RoutingType,
        val failureReason: String,
        val estimatedWaitTime: EstimatedWaitTime,
    ) : EntryPayload() {
        override var entryType: ConversationEntryType = ConversationEntryType.RoutingResult
        var isEwtAvailable: Boolean = false
    }

    data class RoutingWorkResultPayload(
        override val id: String,
        val workType: RoutingWorkType,
    ) : EntryPayload() {
        override var entryType: ConversationEntryType = ConversationEntryType.RoutingWorkResult
    }

    data class TypingIndicatorPayload(override val id: String) : EntryPayload() {
        override var entryType: ConversationEntryType = ConversationEntryType.TypingIndicator
    }

    data class TypingStartedIndicatorPayload(override val id: String) : EntryPayload() {
        override var entryType: ConversationEntryType = ConversationEntryType.TypingStartedIndicator
    }

    data class TypingStoppedIndicatorPayload(override val id: String) : EntryPayload() {
        override var entryType: ConversationEntryType = ConversationEntryType.TypingStoppedIndicator
    }

    data class AcknowledgeReadPayload(override val id: String, val acknowledgedEntryId: String) : EntryPayload() {
        override var entryType: ConversationEntryType = ConversationEntryType.ReadAcknowledgement
    }

    data class AcknowledgeDeliveryPayload(override val id: String, val acknowledgedEntryId: String) : EntryPayload() {
        override var entryType: ConversationEntryType = ConversationEntryType.DeliveryAcknowledgement
    }

    data class UnknownEntryPayload(override val id: String) : EntryPayload()
}
