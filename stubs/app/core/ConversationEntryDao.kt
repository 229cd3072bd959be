// Stand-in for the chat SDK's conversation-entry DAO that the tree's Room ConversationEntryDaoImpl extends
// (the SDK's core is not served); CoreDatabase hands it out as its core.ConversationEntryDao.
package app.core

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import kotlinx.coroutines.flow.Flow
import java.util.UUID

abstract class ConversationEntryDao : core.ConversationEntryDao {
    abstract fun insertEntry(entry: DatabaseConversationEntry): Long

    abstract fun observeRecentEntries(conversationId: UUID, num: Int): Flow<List<ConversationEntryWithRelated>>

    abstract suspend fun fetchRecentEntries(conversationId: UUID, num: Int): List<ConversationEntryWithRelated>

    abstract suspend fun updateEntryStatus(entryId: String, status: ConversationEntryStatus): Int

    abstract suspend fun updateErrorDetails(entryId: String, errorMessage: String?, errorCode: Int?): Int
}
