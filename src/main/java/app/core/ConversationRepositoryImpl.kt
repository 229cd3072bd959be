/*
 * Persists and reads conversations through a Room CoreDatabase, converting between domain
 * conversations and stored records with ConversationMapper. Writes that touch several tables run
 * inside database.withTransaction, so the conversation row, its related records and its
 * participant links commit or roll back together. createConversation builds on
 * createEmptyConversation, insertConversation and saveConversation, then optionally adds
 * participants and terms. Reads come in pairs: a suspend one-shot lookup and a Flow that re-emits
 * from observeEntity, both yielding null when no stored entity exists.
 */
package app.core

import androidx.room.withTransaction

import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreParticipant
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The constructor is private, so instances are only obtained through Factory.create.
 */
class ConversationRepositoryImpl private constructor(
    private val configuration: Configuration,
    private val database: CoreDatabase
) : ConversationRepository2 {

    companion object Factory {
        fun create(
            coreConfig: Configuration,
            dbInstance: CoreDatabase
        ): ConversationRepositoryImpl {
            return ConversationRepositoryImpl(coreConfig, dbInstance)
        }
    }

    /**
     * Returns null when no entity is stored for the id; otherwise the entity is mapped back to a
     * domain Conversation.
     */
    override suspend fun getConversation(conversationId: UUID): Conversation? {
        return database.h().getEntity(conversationId)
            ?.let { ConversationMapper.toConversation(entity = it) }
    }

    override suspend fun saveConversation(conversation: Conversation): UUID {
        return database.withTransaction {
            // Precondition: the argument must be a CoreConversation, otherwise this cast throws
            // ClassCastException and the transaction is rolled back.
            val coreConvoToSave = conversation as CoreConversation
            // This ConversationRecord is built only from configuration values, so it is upserted
            // before the conversation's own record is written.
            database.m().upsert(
                ConversationRecord(configuration.developerName, configuration.r())
            )
            ConversationMapper.toRecord(coreConvoToSave).let { conversationRecord ->
                database.h().upsert(conversationRecord)
                // The name and created-at update is skipped when the mapped record has no name,
                // leaving any stored values untouched.
                if (conversationRecord.name != null) {
                    database.h().updateNameAndCreatedAt(
                        NameAndCreatedAtUpdate(conversationRecord)
                    )
                }
            }
            // Each participant record is written, and then one ParticipantEntity per record links
            // that participant id to this conversation's identifier.
            ParticipantCollections.toEntryRecords(coreConvoToSave.participants).let { records ->
                database.C().retryAll(records)
                database.k().retryAll(
                    records.map { record ->
                        ParticipantEntity(coreConvoToSave.identifier, record.participantId)
                    }
                )
            }
            coreConvoToSave.identifier
        }
    }

    /**
     * Null participants or null terms skip that step, so passing both as null creates only the
     * empty conversation.
     */
    override suspend fun createConversation(
        conversationId: UUID,
        participants: List<CoreParticipant>?,
        termsAndConditions: TermsAndConditions?,
        timestamp: Long,
    ): UUID {
        return database.withTransaction {
            // saveConversation opens its own withTransaction here; with Room this runs as part of
            // the enclosing transaction, so a later failure also undoes this insert.
            createEmptyConversation(conversationId)
            participants?.let {
                addParticipants(conversationId, participants)
            }
            termsAndConditions?.let {
                saveTermsAndConditions(conversationId, termsAndConditions)
            }
            conversationId
        }
    }

    override suspend fun addParticipants(
        conversationId: UUID,
        participants: List<CoreParticipant>,
        timestamp: Long,
    ): UUID {
        return database.withTransaction {
            // Existing participants are deleted before the new list is inserted, so the list
            // replaces rather than merges, and an empty list clears them all.
            database.D().deleteByConversationId(conversationId)
            ParticipantListHelper.withConversationId(participants, conversationId).let { participantEntities ->
                database.D().retryAll(participantEntities)
            }
            // The timestamp is written in the same transaction as the participant change.
            updateTimestamp(conversationId, timestamp)
            conversationId
        }
    }

    /**
     * Emits null whenever the observed entity is absent, for example before creation or after
     * deletion.
     */
    fun observeConversation(id: UUID): Flow<Conversation?> {
        return database.h().observeEntity(id).map { entity ->
            entity?.let {
                ConversationMapper.toConversation(it)
            }
        }
    }

    /**
     * Null when the conversation, its descriptor entry or that entry's transcripted timestamp is
     * missing.
     */
    suspend fun getDescriptorTimestamp(conversationId: UUID): Long? {
        return database.h().getEntity(conversationId)
            ?.descriptorEntry?.conversationEntry?.transcriptedTimestamp
    }

    fun observeDescriptorTimestamp(id: UUID): Flow<Long?> {
        return database.h().observeEntity(id).map { entity ->
            entity?.descriptorEntry?.conversationEntry?.transcriptedTimestamp
        }
    }

    suspend fun getPayloadTimestamp(conversationId: UUID): Long? {
        return database.h().getEntity(conversationId)
            ?.payloadEntry?.conversationEntry?.transcriptedTimestamp
    }

    fun observePayloadTimestamp(id: UUID): Flow<Long?> {
        return database.h().observeEntity(id).map { entity ->
            entity?.payloadEntry?.conversationEntry?.transcriptedTimestamp
        }
    }

    suspend fun createEmptyConversation(conversationId: UUID): Conversation {
        return insertConversation(conversationId, emptyList())
    }

    suspend fun insertConversation(
        conversationId: UUID,
        participants: List<CoreParticipant>
    ): CoreConversation {
        // The new conversation starts with the configured developer name and is saved before it is
        // returned.
        return CoreConversation(conversationId, configuration.developerName, participants).also {
            saveConversation(it)
        }
    }

    suspend fun updateTitle(conversationId: UUID, title: String?): Int {
        return database.h()
            .updateInboundWatermark(InboundWatermarkUpdate(conversationId, title))
    }

    suspend fun updateTitleAndNotify(
        conversationId: UUID,
        title: String?,
        onUpdateCompleted: suspend () -> Unit
    ): Int {
        return database.withTransaction {
            // The callback runs inside the transaction after the update; if it throws, the update
            // is rolled back and the exception propagates.
            updateTitle(conversationId, title).also { onUpdateCompleted() }
        }
    }

    suspend fun getEntryPosition(
        conversationId: UUID,
        entry: CoreConversationEntry
    ): Int {
        // Only message and participant-changed payloads that carry a transcripted timestamp are
        // looked up; for example, an entry with a null timestamp or any other payload type yields
        // position 0.
        return entry.transcriptedTimestamp?.let { timestamp ->
            when (entry.payload) {
                is EntryPayload.MessagePayload,
                is EntryPayload.ParticipantChangedPayload -> {
                    database.h()
                        .entryPositionBefore(conversationId, timestamp)
                }

                else -> 0
            }
        } ?: 0
    }

    suspend fun updateSubject(conversationId: UUID, subject: String?): Int {
        return database.h()
            .updateOutboundWatermark(OutboundWatermarkUpdate(conversationId, subject))
    }

    suspend fun updateSubjectAndNotify(
        conversationId: UUID,
        subject: String?,
        onUpdateCompleted: suspend () -> Unit
    ): Int {
        return database.withTransaction {
            // As with updateTitleAndNotify, a failing callback rolls back the subject update.
            updateSubject(conversationId, subject).also { onUpdateCompleted() }
        }
    }

    suspend fun updateTimestamp(conversationId: UUID, timestamp: Long) =
        database.h()
            .updatePreChatTimestamp(PreChatTimestampUpdate(conversationId, timestamp))

    suspend fun saveTermsAndConditions(
        conversationId: UUID,
        termsAndConditions: TermsAndConditions
    ): UUID {
        // termsInput is true only when userInput equals "true" exactly; "TRUE", "yes" or null all
        // give false.
        database.h().updatePreChatFields(
            PreChatFieldsUpdate(
                conversationId = conversationId,
                isTermsEnabled = termsAndConditions.isTermsAndConditionsEnabled,
                isTermsRequired = termsAndConditions.isTermsAndConditionsRequired,
                termsLabel = termsAndConditions.label,
                termsInput = termsAndConditions.userInput == "true",
                termsErrorType = termsAndConditions.errorType,
            )
        )
        return conversationId
    }
}
