// Stand-in for the chat SDK's partial conversation update: developer name and creation time (the SDK's core is not served).
package app.core

import java.util.UUID

data class NameAndCreatedAtUpdate(
    val conversationId: UUID,
    val developerName: String,
    val createdAt: Long,
)
