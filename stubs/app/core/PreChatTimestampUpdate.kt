// Stand-in for the chat SDK's partial conversation update: pre-chat submission time (the SDK's core is not served).
package app.core

import java.util.UUID

data class PreChatTimestampUpdate(
    val conversationId: UUID,
    val timestamp: Long,
)
