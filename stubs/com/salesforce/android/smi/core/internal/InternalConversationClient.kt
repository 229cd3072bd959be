// Stand-in for the chat SDK's conversation client (the SDK's core is not served): one conversation on
// the chat service; entries are fetched from it, sent to it, exported to and imported from a file. The
// entries are stored in CoreDatabase (entry, sender, message, attachment and participant-change rows) and
// read back through the tree's ConversationEntryDaoImpl.
package com.salesforce.android.smi.core.internal

import android.util.Base64
import app.core.AttachmentRecord
import app.core.ConversationEntryDao
import app.core.ConversationEntryWithRelated
import app.core.ConversationRecord
import app.core.DatabaseConversationEntry
import app.core.DeploymentRecord
import app.core.EntryParticipantRecord
import app.core.MessageRecord
import app.core.ParticipantChangeContent
import app.core.ParticipantChangeRecord
import app.core.ParticipantChangedEntryCrossRef
import app.core.ParticipantCrossRef
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing.TypingIndicatorStatus
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.core.internal.ChatServiceClient.Companion.objects
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

internal class InternalConversationClient(
    private val conversationId: UUID,
    private val coreClient: InternalCoreClient,
) : ConversationClient {

    private val service get() = coreClient.service

    private val path = "/conversations/$conversationId"

    private val entries = MutableStateFlow<Result<List<ConversationEntry>>>(Result.Loading)

    private val conversation = MutableStateFlow<Result<Conversation>>(Result.Loading)

    private val events = MutableSharedFlow<CoreEvent.ConversationEvent>(extraBufferCapacity = 64)

    private val seenEntryIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    override suspend fun startSession(
        remoteConfiguration: RemoteConfiguration,
        isChasePostChatRemote: Boolean,
    ): Result<Conversation> = call {
        val hiddenFields = remoteConfiguration.forms.flatMap { it.hiddenFormFields }
        val filled = coreClient.valueStore?.setValues(hiddenFields) ?: hiddenFields
        val routingAttributes = JSONObject()
        filled.forEach { routingAttributes.put(it.name, it.userInput) }
        val body = JSONObject()
            .put("deployment", remoteConfiguration.name)
            .put("routingAttributes", routingAttributes)
        parseConversation(service.post(path, body)).also { conversation.value = Result.Success(it) }
    }

    override fun conversationEntries(limit: Int): Flow<Result<List<ConversationEntry>>> =
        entries.onStart { refreshEntries() }.map { result ->
            if (result is Result.Success) Result.Success(result.data.takeLast(limit)) else result
        }

    override fun conversations(): Flow<Result<Conversation>> = conversation

    override suspend fun refreshConversations(): Result<List<Conversation>> =
        when (val result = fetchConversation(conversationId.toString())) {
            is Result.Success -> Result.Success(listOf(result.data))
            is Result.Error -> result
            else -> Result.Empty
        }

    override suspend fun fetchConversation(id: String): Result<Conversation> = call {
        parseConversation(service.get("/conversations/$id"))
    }.also { if (id == conversationId.toString()) conversation.value = it }

    override suspend fun sendTypingEvent(): Result<Unit> = call {
        service.post("$path/typing", JSONObject().put("status", TypingIndicatorStatus.Started.name))
        Unit
    }

    override fun observeState(): Flow<CoreEvent.ConversationEvent> = events.asSharedFlow()

    override suspend fun exportConversation(file: File): Result<File> = call {
        file.writeText(service.get("$path/entries", mapOf("limit" to Int.MAX_VALUE.toString())).toString())
        file
    }

    override suspend fun importConversation(file: File): Result<List<ConversationEntry>> = call {
        JSONObject(file.readText()).getJSONArray("entries").objects().map(::parseEntry)
    }

    override suspend fun sendMessage(message: String): Result<ConversationEntry> = call {
        parseEntry(service.post("$path/entries", JSONObject().put("text", message)))
    }.also { refreshEntries() }

    override suspend fun sendFile(file: File): Result<ConversationEntry> = sendAttachment(file, AttachmentType.Pdf)

    override suspend fun sendImage(file: File): Result<ConversationEntry> = sendAttachment(file, AttachmentType.Image)

    private suspend fun sendAttachment(file: File, type: AttachmentType): Result<ConversationEntry> = call {
        val body = JSONObject()
            .put("fileName", file.name)
            .put("attachmentType", type.name)
            .put("content", Base64.encodeToString(file.readBytes(), Base64.NO_WRAP))
        parseEntry(service.post("$path/entries", body))
    }.also { refreshEntries() }

    /**
     * Reads every entry of the conversation; entries not seen before are also told to observeState.
     */
    internal suspend fun refreshEntries() {
        val result = call {
            service.get("$path/entries", mapOf("limit" to Int.MAX_VALUE.toString()))
                .getJSONArray("entries").objects().map(::parseEntry)
        }
        if (result is Result.Success) {
            val newEntries = result.data.filter { seenEntryIds.add(it.entryId) }
            newEntries.forEach { entry ->
                when (entry.payload) {
                    is EntryPayload.TypingStartedIndicatorPayload ->
                        events.tryEmit(CoreEvent.ConversationEvent.TypingIndicator(entry, TypingIndicatorStatus.Started))
                    is EntryPayload.TypingStoppedIndicatorPayload ->
                        events.tryEmit(CoreEvent.ConversationEvent.TypingIndicator(entry, TypingIndicatorStatus.Stopped))
                    else -> events.tryEmit(CoreEvent.ConversationEvent.Entry(entry))
                }
            }
            val stored = call {
                newEntries.filterNot { it.payload is EntryPayload.TypingStartedIndicatorPayload || it.payload is EntryPayload.TypingStoppedIndicatorPayload }
                    .forEach { store(it) }
                entryDao.fetchRecentEntries(conversationId, Int.MAX_VALUE).map(::toEntry).reversed()
            }
            if (stored is Result.Success || entries.value !is Result.Success) entries.value = stored
        } else if (entries.value !is Result.Success) {
            entries.value = result
        }
    }

    private val database get() = coreClient.database

    private val entryDao get() = database.conversationDao() as ConversationEntryDao

    private suspend fun store(entry: ConversationEntry) {
        val sender = entry.sender as CoreParticipant
        val changes = (entry.payload as? EntryPayload.ParticipantChangedPayload)?.entries.orEmpty()
        val configuration = coreClient.configuration
        database.deploymentDao().retryOne(DeploymentRecord(configuration.developerName, configuration.organizationId))
        database.participantDao().insert(ConversationRecord(entry.conversationId, configuration.developerName))
        database.entryParticipantDao().retryAll((listOf(sender) + changes.map { it.participant }).map(::toRecord))
        entryDao.insertEntry(
            DatabaseConversationEntry(
                senderDisplayName = entry.senderDisplayName ?: sender.displayName ?: "",
                conversationId = entry.conversationId,
                identifier = entry.entryId,
                entryType = entry.entryType,
                transcriptedTimestamp = null,
                timestamp = entry.timestamp,
                status = entry.status,
            ),
        )
        database.crossRefDao().insertAllReturningIds(listOf(ParticipantCrossRef(entry.entryId, sender.subject)))
        when (val payload = entry.payload) {
            is EntryPayload.MessagePayload -> {
                val content = payload.content
                val formatType = when (content) {
                    is StaticContentFormat.AttachmentsFormat -> StaticContentFormat.StaticContentFormatType.Attachments
                    is StaticContentFormat.RichLinkFormat -> StaticContentFormat.StaticContentFormatType.RichLink
                    is StaticContentFormat.WebViewFormat -> StaticContentFormat.StaticContentFormatType.WebView
                    else -> StaticContentFormat.StaticContentFormatType.Text
                }
                val text = when (content) {
                    is StaticContentFormat.TextFormat -> content.text
                    is StaticContentFormat.AttachmentsFormat -> content.text
                    is StaticContentFormat.RichLinkFormat -> content.text
                    else -> null
                }
                database.messageDao().retryOne(MessageRecord(entry.entryId, payload.messageType, formatType, text, null, null))
                if (content is StaticContentFormat.AttachmentsFormat) {
                    database.attachmentDao().retryAll(
                        content.attachments.map {
                            val mimeType = if (it is FileAsset.ImageAsset) "image/*" else "application/pdf"
                            AttachmentRecord(it.id, it.name ?: "", mimeType, it.url, entry.entryId)
                        },
                    )
                }
            }
            is EntryPayload.ParticipantChangedPayload -> changes.forEach { change ->
                val unitId = database.entriesDao().retryOne(ParticipantChangeRecord(entry.entryId, change.operation, change.displayName, 0L))
                database.entriesDao().retryOne(ParticipantChangedEntryCrossRef(unitId, change.participant.subject))
            }
            else -> Unit
        }
    }

    private fun toRecord(participant: CoreParticipant) = EntryParticipantRecord(
        participant.subject, participant.isLocal, null, participant.role, null, participant.displayName ?: "User",
    )

    private fun toParticipant(record: EntryParticipantRecord) =
        CoreParticipant(record.subject, record.role, record.displayName, record.isLocal)

    private fun toEntry(row: ConversationEntryWithRelated): ConversationEntry {
        val stored = row.conversationEntry
        val payload = when (stored.entryType) {
            ConversationEntryType.Message -> row.abstractMessage?.let { message ->
                val attachment = message.attachment
                val content = if (attachment == null) {
                    StaticContentFormat.TextFormat(message.format.text ?: "")
                } else {
                    val image = attachment.mimeType.startsWith("image/")
                    val asset = if (image) FileAsset.ImageAsset.Image(attachment.id, attachment.name, attachment.url) else FileAsset.PdfAsset(attachment.id, attachment.name, attachment.url)
                    StaticContentFormat.AttachmentsFormat(message.format.text, listOf(asset), if (image) AttachmentType.Image else AttachmentType.Pdf)
                }
                EntryPayload.MessagePayload(stored.identifier, message.format.messageType, content)
            }
            ConversationEntryType.ParticipantChanged -> EntryPayload.ParticipantChangedPayload(
                stored.identifier,
                row.entries.orEmpty().filterIsInstance<ParticipantChangeContent>().mapNotNull { change ->
                    change.participants?.let { ParticipantChangedEntry(toParticipant(it), change.change.operation, change.change.displayName) }
                },
            )
            else -> null
        } ?: EntryPayload.UnknownEntryPayload(stored.identifier)
        return CoreConversationEntry(
            conversationId = stored.conversationId,
            entryId = stored.identifier,
            sender = toParticipant(row.sender),
            senderDisplayName = stored.senderDisplayName,
            payload = payload,
            timestamp = stored.timestamp,
            status = stored.status,
        )
    }

    private suspend fun <T> call(block: suspend () -> T): Result<T> = withContext(Dispatchers.IO) {
        try {
            Result.Success(block())
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    private fun parseParticipant(json: JSONObject) = CoreParticipant(
        subject = json.getString("subject"),
        role = json.optString("role").ifEmpty { null },
        displayName = json.optString("displayName").ifEmpty { null },
    )

    private fun parseConversation(json: JSONObject): Conversation = CoreConversation(
        identifier = UUID.fromString(json.getString("conversationId")),
        participants = json.getJSONArray("participants").objects().map(::parseParticipant),
        lastActiveTimestamp = json.getLong("lastActiveTimestamp"),
    )

    private fun parseEntry(json: JSONObject): ConversationEntry {
        val entryId = json.getString("entryId")
        val payload = when (json.getString("entryType")) {
            "Message" -> EntryPayload.MessagePayload(
                id = entryId,
                messageType = Message.ConversationEntryMessageType.StaticContentMessage,
                content = parseContent(json),
            )
            "ParticipantChanged" -> EntryPayload.ParticipantChangedPayload(
                id = entryId,
                entries = json.getJSONArray("participantChanges").objects().map {
                    ParticipantChangedEntry(
                        participant = parseParticipant(it),
                        operation = ParticipantChangedOperation.values().firstOrNull { op -> op.value == it.getString("operation") }
                            ?: ParticipantChangedOperation.Unknown,
                        displayName = it.optString("displayName"),
                    )
                },
            )
            "TypingStartedIndicator" -> EntryPayload.TypingStartedIndicatorPayload(entryId)
            "TypingStoppedIndicator" -> EntryPayload.TypingStoppedIndicatorPayload(entryId)
            else -> EntryPayload.UnknownEntryPayload(entryId)
        }
        val sender = parseParticipant(json.getJSONObject("sender"))
        return CoreConversationEntry(
            conversationId = UUID.fromString(json.getString("conversationId")),
            entryId = entryId,
            sender = sender,
            senderDisplayName = sender.displayName,
            payload = payload,
            timestamp = json.getLong("timestamp"),
        )
    }

    private fun parseContent(json: JSONObject): StaticContentFormat {
        val attachments: JSONArray = json.optJSONArray("attachments") ?: return StaticContentFormat.TextFormat(json.getString("text"))
        val type = AttachmentType.valueOf(json.getString("attachmentType"))
        val assets = attachments.objects().map {
            val id = it.getString("id")
            val name = it.optString("name").ifEmpty { null }
            val url = it.getString("url")
            if (type == AttachmentType.Image) FileAsset.ImageAsset.Image(id, name, url) else FileAsset.PdfAsset(id, name, url)
        }
        return StaticContentFormat.AttachmentsFormat(json.optString("text").ifEmpty { null }, assets, type)
    }
}
