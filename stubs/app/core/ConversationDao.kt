// Stand-in for the chat SDK's conversation DAO (the SDK's core is not served); the tree's
// ConversationDaoImpl implements it on CoreDatabase.
package app.core

import kotlinx.coroutines.flow.Flow
import java.util.UUID

abstract class ConversationDao {
    abstract suspend fun insertAll(entities: List<ConversationRecord>): List<Long>

    abstract suspend fun insert(entity: Any): Long

    abstract suspend fun update(entity: Any): Int

    abstract suspend fun getConversation(id: UUID): ConversationEntity?

    abstract fun observeConversation(id: UUID): Flow<ConversationEntity?>

    abstract suspend fun updateLastActivityTimestamp(conversationId: UUID, timestamp: Long): Int

    abstract suspend fun updateInboundHighWatermark(update: InboundWatermarkUpdate): Int

    abstract suspend fun updateOutboundHighWatermark(update: OutboundWatermarkUpdate): Int

    abstract suspend fun updatePreChatSubmissionTimestamp(update: PreChatTimestampUpdate): Int

    abstract suspend fun updateDeveloperNameAndCreatedAt(update: NameAndCreatedAtUpdate): Int

    abstract suspend fun updateTermsAndConditions(update: PreChatFieldsUpdate): Int
}
