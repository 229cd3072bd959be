// Stand-in for the chat SDK's stored participant menu row (table DatabaseParticipantMenu; the SDK's core is
// not served).
package app.core

data class ParticipantMenuRecord(val entryId: String)
