// Stand-in for the chat SDK's link of a participant change to its participant (table
// DatabaseEntriesParticipantCrossRef: unitId, subject; the SDK's core is not served).
package app.core

data class ParticipantChangedEntryCrossRef(
    val participantChangedListItemId: Long,
    val participantSubject: String,
)
