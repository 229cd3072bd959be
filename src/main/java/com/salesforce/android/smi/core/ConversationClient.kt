package com.salesforce.android.smi.core

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import java.io.File
import kotlinx.coroutines.flow.Flow

interface ConversationClient {

    suspend fun startSession(
        remoteConfiguration: RemoteConfiguration,
        isChasePostChatRemote: Boolean,
    ): Result<Conversation>

    /**
     * @param limit Maximum number of results to show
     */
    fun conversationEntries(limit: Int): Flow<Result<List<ConversationEntry>>>

    /**
     * Each bit of mask marks a parameter the caller left out; only bit 0 (limit) is used. The
     * observable argument must be null.
     */
    abstract class ConversationClientDefaults {
        companion object {
            // Applies the default limit of 100 when bit 0 of the mask is set.
            @JvmStatic
            fun conversationEntriesFlow(conversationClient: ConversationClient, limit: Int, mask: Int, observable: Any?): Flow<Result<List<ConversationEntry>>> {
                // A non-null observable means a super call with default arguments, which this helper
                // rejects rather than resolving.
                if (observable != null) {
                    throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: conversationEntriesFlow")
                }
                // access the mask
                val actualLimit = if ((mask and 1) != 0) 100 else limit
                // Call original method.
                return conversationClient.conversationEntries(actualLimit)
            }
        }
    }

    fun conversations(): Flow<Result<Conversation>>

    suspend fun refreshConversations(): Result<List<Conversation>>

    /**
     * @param id The id of the Conversation that should be fetched.
     */
    suspend fun fetchConversation(id: String): Result<Conversation>

    suspend fun sendTypingEvent(): Result<Unit>

    fun observeState(): Flow<CoreEvent.ConversationEvent>

    suspend fun exportConversation(file: File): Result<File>

    suspend fun importConversation(file: File): Result<List<ConversationEntry>>

    /**
     * @param message The text sent as a new message entry of this conversation.
     */
    suspend fun sendMessage(message: String): Result<ConversationEntry>

    suspend fun sendFile(file: File): Result<ConversationEntry>

    suspend fun sendImage(file: File): Result<ConversationEntry>
}
