// Stand-in for the chat SDK's stored participant row (table DatabaseParticipant; the SDK's core is not served).
package app.core

data class EntryParticipantRecord(
    val subject: String,
    val isLocal: Boolean,
    val app: String?,
    val role: String?,
    val context: String?,
    val displayName: String,
)
