// Stand-in for the chat SDK's participant change with its participant and menu (the SDK's core is not served).
package app.core

data class ParticipantChangeContent(
    val change: ParticipantChangeRecord,
    val participants: EntryParticipantRecord?,
    val menu: ParticipantMenuContent?,
)
