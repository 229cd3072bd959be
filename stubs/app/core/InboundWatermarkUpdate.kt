// Stand-in for the chat SDK's partial conversation update: the inbound high-watermark entry (the SDK's core is not served).
package app.core

import java.util.UUID

data class InboundWatermarkUpdate(
    val conversationId: UUID,
    val entryId: String,
)
