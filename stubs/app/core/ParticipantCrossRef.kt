// Stand-in for the chat SDK's entry-participant link row (DatabaseConversationEntryParticipantCrossRef) (the SDK's core is not served).
package app.core

data class ParticipantCrossRef(
    val entryId: String,
    val subject: String,
)
