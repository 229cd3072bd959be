/*
 * Loads, observes and creates conversations by combining a REST client with a local DAO.
 * fetchConversation runs a ConversationFetcher, a NetworkBoundResource subclass, while holding a
 * mutex. observeConversation wraps that fetch and then streams the DAO's row as Result values.
 * submitPreChat merges hidden and visible pre-chat fields through an optional ValueStore before
 * asking the DAO to create the conversation. The constructor is private, so outside code builds
 * instances through Factory.create.
 */
package app.core

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ConversationRepository private constructor(
    private val restService: ConversationRestClient,
    private val conversationDao: ConversationRepositoryImpl,
    private val pagingDataFactory: PagingDataFactory,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Stays null until setValueStore is called; while null, mergeValues falls back to a plain
     * union of the two lists.
     */
    private var valueStore: ValueStore? = null
    private val mutex = Mutex()

    // Hands the hidden form fields to the value store and merges its result with the form fields
    private suspend fun mergeValues(
        hiddeFormFields: List<PreChatField>,
        formFields: List<PreChatField>
    ): List<PreChatField> {
        // With both lists empty, the value store is not called at all.
        return if (hiddeFormFields.isEmpty() && formFields.isEmpty()) {
            formFields
        } else {
            // Kotlin's union keeps first-seen order and drops equal duplicates, so a store result
            // [a, b] with formFields [b, c] gives [a, b, c]. When there is no store, or it returns
            // null, formFields come first, followed by the hidden fields.
            valueStore?.setValues(hiddeFormFields)
                ?.let { (it union formFields).toList() }
                ?: (formFields union hiddeFormFields).toList()
        }
    }

    suspend fun fetchConversation(
        conversationId: UUID,
        forceRefresh: Boolean = false
    ): Result<Conversation> {
        // The mutex makes concurrent fetches on one repository run one after another.
        return mutex.withLock {
            ConversationFetcher(forceRefresh, conversationId, ioDispatcher).load()
        }
    }

    fun observeConversation(
        conversationId: UUID,
        forceRefresh: Boolean = false
    ): Flow<Result<Conversation>> = flow {
        emit(Result.Loading)

        // Fetch the conversation; only a result that is not a success is emitted here
        fetchConversation(conversationId, forceRefresh).let {
            // A success is not emitted here because the DAO flow below emits the stored row.
            if (it !is Result.Success) emit(it)
        }

        // Monitor any updates in db
        emitAll(
            conversationDao.observeConversation(conversationId)
                .map { if (it != null) Result.Success(it) else Result.Empty }
        )
    }.catch { exception ->
        emit(Result.Error(Exception(exception.message, exception)))
    }

    suspend fun persistConversation(conversation: Conversation) = withContext(ioDispatcher) {
        conversationDao.saveConversation(conversation)
    }

    suspend fun submitPreChat(
        conversationId: UUID,
        remoteConfiguration: RemoteConfiguration
    ) = withContext(ioDispatcher) {
        // Only the first form is read; with no forms, null is passed as the fields.
        val formFields = remoteConfiguration.forms.firstOrNull()?.let {
            val values = mergeValues(it.hiddenFormFields, it.formFields)
            // Fields whose userInput is empty are dropped before creation.
            values.filter { value -> value.userInput.isNotEmpty() }
        }

        conversationDao.createConversation(
            conversationId,
            formFields,
            remoteConfiguration.termsAndConditions
        )
    }

    fun setValueStore(valueStore: ValueStore) {
        this.valueStore = valueStore
    }

    suspend fun updateConversation(
        key: UUID,
        subject: String,
        block: (Conversation) -> Unit
    ) = conversationDao.updateTitleAndNotify(key, subject) {
        // The block runs only when the DAO finds the conversation.
        conversationDao.getConversation(key)?.let(block)
    }

    suspend fun refreshConversation(
        key: UUID,
        title: String,
        block: (Conversation?) -> Unit
    ) = conversationDao.updateSubjectAndNotify(key, title) {
        // Unlike updateConversation, the block also runs with null when nothing is stored.
        block(conversationDao.getConversation(key))
    }

    companion object Factory {
        fun create(
            restService: ConversationRestClient,
            conversationRepositoryDao: ConversationRepositoryImpl,
            pagingDataFactory: PagingDataFactory = PagingDataFactory(),
            ioDispatcher: CoroutineDispatcher = Dispatchers.IO
        ) = ConversationRepository(
            restService,
            conversationRepositoryDao,
            pagingDataFactory,
            ioDispatcher
        )
    }

    inner class ConversationFetcher(
        private val forceRefresh: Boolean,
        private val conversationId: UUID,
        ioDispatcher: CoroutineDispatcher
    ) : NetworkBoundResource<Conversation?, Conversation?>(ioDispatcher) {

        override suspend fun fetch(): Conversation? {
            // A success with an empty list makes first() throw NoSuchElementException.
            return when (val result = restService.getConversations(conversationId)) {
                is Result.Success -> result.data.first()
                is Result.Empty -> null
                is Result.Error -> throw result.exception
                else -> throw Exception("Unknown error")
            }
        }

        override fun isForceRefresh(): Boolean {
            return forceRefresh
        }

        /**
         * No cached value is ever offered, so shouldFetch always sees null here.
         */
        override suspend fun loadFromCache(): Conversation? {
            return null
        }

        /**
         * Returns true only for null data.
         */
        override fun shouldFetch(data: Conversation?): Boolean {
            return data.isEmptyConversation()
        }

        override suspend fun createCall() = conversationDao.getConversation(conversationId)

        override suspend fun processResponse(data: Conversation?) = data

        /**
         * Persists the fetched conversation on the IO dispatcher and returns the same value.
         */
        override suspend fun saveCallResult(data: Conversation?) = data.also { data ->
            persistConversation(data!!)
        }

        private fun Conversation?.isEmptyConversation() = this == null
    }
}
