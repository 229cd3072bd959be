// Stand-in for the chat SDK's conversation row (DatabaseConversation) (the SDK's core is not served).
package app.core

import java.util.UUID

data class ConversationRecord(
    val identifier: UUID,
    val developerName: String,
    val createdAt: Long? = null,
    val inboundHighWatermarkEntryId: String? = null,
    val outboundHighWatermarkEntryId: String? = null,
    val lastActivityTimestamp: Long = 0,
    val preChatSubmissionTimestamp: Long? = null,
    val termsAndConditions: TermsConditionsState? = null,
)
