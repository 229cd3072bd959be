// Stand-in for the chat SDK's participant of a conversation, read through DatabaseConversationParticipantCrossRef (the SDK's core is not served).
package app.core

data class ParticipantEntry(
    val participant: EntryParticipantRecord,
)
