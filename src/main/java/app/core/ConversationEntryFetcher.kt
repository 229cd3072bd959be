/*
 * Decides whether a conversation entry should be sent to the REST client. Entries from the local
 * participant are rejected with an error. Other entries are submitted only when their timestamp is
 * at least the stored descriptor timestamp for that conversation; otherwise the result is
 * Result.Empty. The timestamp lookup and the network call run on the injected dispatcher, which
 * defaults to Dispatchers.IO.
 */
package app.core

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConversationEntryFetcher private constructor(
    private val conversationRepositoryDao: ConversationRepositoryImpl,
    private val restService: ConversationRestClient,
    private val ioDispatcher: CoroutineDispatcher
) {
    companion object {
        fun newFetcher(
            conversationRepositoryDao: ConversationRepositoryImpl,
            restService: ConversationRestClient,
            ioDispatcher: CoroutineDispatcher = Dispatchers.IO
        ) = ConversationEntryFetcher(
            conversationRepositoryDao = conversationRepositoryDao,
            restService = restService,
            ioDispatcher = ioDispatcher
        )
    }

    /**
     * The sender check runs before any dispatcher switch, so a local entry never reaches the
     * repository or the network.
     */
    private val job = DelayedAction.createAfter { entry: ConversationEntry ->
        if (entry.sender.isLocal) {
            Result.Error(
                IllegalArgumentException(
                    "Sender cannot be the local participant"
                )
            )
        } else {
            withContext(ioDispatcher) {
                val timestamp = conversationRepositoryDao.getDescriptorTimestamp(
                    entry.conversationId
                )
                val isNewerThan = timestamp.isNewerThan(entry)
                if (isNewerThan) {
                    submitEntry(entry)
                } else {
                    Result.Empty
                }
            }
        }
    }

    private fun Long?.isNewerThan(entry: ConversationEntry): Boolean {
        // With no stored timestamp the entry counts as newer, and ties also pass: stored 100 with
        // entry 100 submits, while entry 99 returns Result.Empty.
        val last = this ?: return true
        val next = entry.timestamp
        return next >= last
    }

    /**
     * Exceptions from updateEntry come back as Result.Error; on success the original entry is
     * wrapped in Result.Success.
     */
    private suspend fun submitEntry(entry: ConversationEntry) = try {
        restService.updateEntry(
            entry.conversationId,
            entry.identifier
        )
        Result.Success(entry)
    } catch (e: Exception) {
        Result.Error(e)
    }
}
