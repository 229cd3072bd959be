// Stand-in for the chat SDK's conversation read with its relations (the SDK's core is not served).
package app.core

data class ConversationEntity(
    val conversation: ConversationRecord,
    val participants: List<ParticipantEntry>,
    val preChatFields: List<PreChatFieldRecord>,
    val inboundHighWatermarkEntry: ConversationEntryWithRelated?,
    val outboundHighWatermarkEntry: ConversationEntryWithRelated?,
    val activeParticipants: List<ActiveParticipantRecord>,
    val lastActivityEntry: ConversationEntryWithRelated?,
    val activeParticipantEntries: List<ConversationEntryWithRelated>,
)
