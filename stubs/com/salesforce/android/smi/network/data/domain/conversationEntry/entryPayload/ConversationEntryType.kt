// Stand-in for the chat SDK's conversation-entry kinds (the SDK's core is not served).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

enum class ConversationEntryType {
    Message,
    ParticipantChanged,
    RoutingResult,
    RoutingWorkResult,
    TypingIndicator,
    TypingStartedIndicator,
    TypingStoppedIndicator,
    DeliveryAcknowledgement,
    ReadAcknowledgement,
    UnknownEntry,
}
