// Stand-in for the chat SDK's row of the DatabaseActiveParticipant view (the SDK's core is not served).
package app.core

import java.util.UUID

data class ActiveParticipantRecord(
    val conversationId: UUID,
    val subject: String,
    val entryId: String,
)
