/*
 * Wraps the Salesforce in-app messaging SDK behind ChatController and turns its conversation
 * entries into ChatEntry lists exposed through three state flows. initialize builds the
 * CoreConfiguration and CoreClient once. createConversation registers pre-chat values, opens a
 * ConversationClient, launches collectors on a new Main-dispatcher scope and starts a session.
 * startConversation then starts the core client on that scope, so it does nothing before
 * createConversation. Incoming entries are mapped by onMessageReceived and onParticipantChanged,
 * and typing events drive agentTypingFlow. Send calls report failures on errorFlow, and
 * leaveConversation cancels the collectors, tears down the clients and resets all three flows.
 */
package com.talrimex.mytelenor.genesys.core.chat

import android.app.Activity
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing.TypingIndicatorStatus
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message.ConversationEntryMessageType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.talrimex.mytelenor.genesys.core.environment.EnvironmentConfigStoreFactory
import com.talrimex.mytelenor.genesys.core.extension.toFormattedDate
import prechat.PreChatValueStore
import java.io.File
import java.io.IOException
import java.net.URL
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Pre-chat field name that createConversation fills with the ban argument; its listener matches
 * the same text as a literal.
 */
const val SALESFORCE_CHAT_BAN_NAME = "BAN"
/**
 * Pre-chat field name that createConversation fills with the ctn argument.
 */
const val SALESFORCE_CHAT_CTN_NAME = "CTN"

class ChatControllerImpl : ChatController {

    /**
     * Parent job of scope; cancelling it in leaveConversation stops every collector launched by
     * createConversation, and as a supervisor a failing child does not cancel its siblings.
     */
    private var supervisorJob: CompletableJob? = null

    /**
     * Built once by initialize and cleared by leaveConversation, so the next initialize reads the
     * environment config again.
     */
    private var config: CoreConfiguration? = null

    /**
     * Created by initialize from config; createConversation, startConversation and
     * leaveConversation do nothing with it while it is null.
     */
    private var coreClient: CoreClient? = null

    /**
     * Set by createConversation with a fresh random UUID; while it is null the send helpers return
     * null and nothing is sent.
     */
    private var conversationClient: ConversationClient? = null

    /**
     * Main-thread scope on supervisorJob; callbacks emit into the flows through it, so those
     * emissions are dropped while it is null or after its job is cancelled.
     */
    private var scope: CoroutineScope? = null

    /**
     * Latest full list of mapped entries; null means there is no conversation or one was just
     * left, while an empty list means entries arrived but none were mapped.
     */
    private val mutableMessageEntryFlow: MutableStateFlow<List<ChatEntry>?> = MutableStateFlow(null)
    override val messageEntryFlow: StateFlow<List<ChatEntry>?>
        get() = mutableMessageEntryFlow.asStateFlow()

    /**
     * True while the agent is typing, set from typing indicator events and reset to false on
     * leave.
     */
    private val mutableAgentTypingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val agentTypingFlow: StateFlow<Boolean>
        get() = mutableAgentTypingFlow.asStateFlow()

    /**
     * Message of the latest send failure, or null; as a StateFlow it does not notify collectors
     * again when the same message is emitted twice in a row.
     */
    private val mutableErrorFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    override val errorFlow: StateFlow<String?>
        get() = mutableErrorFlow.asStateFlow()

    /**
     * Builds the configuration and the core client only where they are missing, so repeat calls
     * keep the existing client; config is filled just above before it is used for the client.
     */
    override fun initialize(activity: Activity) {
        val chatEnvironmentConfig = EnvironmentConfigStoreFactory.getInstance().chatEnvironmentConfig

        if (config == null) {
            config = CoreConfiguration(
                URL(chatEnvironmentConfig.serviceApi),
                chatEnvironmentConfig.organizationId,
                chatEnvironmentConfig.developerName,
                chatEnvironmentConfig.verificationRequired,
            )
        }

        if (coreClient == null) {
            coreClient = CoreClient.COMPANION.factory.createClient(activity, config!!)
        }
    }

    /**
     * Dispatches on the type string, which uses the same values as the serialized names in
     * ChatEntryType; data is the text for textMessage and a file path for pdfMessage and
     * imageMessage. An unknown type or a missing conversation client gives a null result, and
     * nothing is emitted. An SDK error result or an IOException puts its message on errorFlow.
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend fun sendMessage(type: String, data: String) {

        try {
            val result = when (type) {
                "textMessage" -> sendTextMessage(data)
                "pdfMessage" -> sendFile(data)
                "imageMessage" -> sendImage(data)
                else -> null
            }

            if (result is com.salesforce.android.smi.common.api.Result.Error) {
                mutableErrorFlow.emit(result.exception.message)
            }

        } catch (e: IOException) {
            mutableErrorFlow.emit(e.message)
        }
    }

    /**
     * Returns without sending when there is no conversation client or refreshConversations yields
     * null; an IOException from the typing event is reported on errorFlow.
     */
    override suspend fun sendTypingEvent() {
        conversationClient?.refreshConversations() ?: return
        try {
            conversationClient?.sendTypingEvent()
        } catch (e: IOException) {
            mutableErrorFlow.emit(e.message)
        }
    }

    /**
     * Starts the core client on the scope made by createConversation, so it has no effect if
     * called before that or before initialize.
     */
    override fun startConversation() {
        scope?.let { coreClient?.start(it) }
    }

    /**
     * Needs initialize to have run first, since every step runs only on a non-null core client.
     */
    override suspend fun createConversation(ban: String?, ctn: String?) {
        coreClient?.apply {
            // Fills the hidden pre-chat fields with the customer's account and phone numbers
            addListener(object : PreChatValueStore {
                override suspend fun setValues(preChatFields: List<PreChatField>): List<PreChatField> {
                    preChatFields.forEach {
                        // Fields other than BAN and CTN are returned unchanged, and a null ban or
                        // ctn is sent as an empty string.
                        when (it.name) {
                            "BAN" -> {
                                it.userInput = ban.orEmpty()
                            }
                            "CTN" -> {
                                it.userInput = ctn.orEmpty()
                            }
                        }
                    }
                    return preChatFields
                }
            })

            // Each call uses a new random UUID, so each call asks for a different conversation id.
            conversationClient = conversationClient(UUID.randomUUID())
            conversationClient?.let { conversationClient ->
                supervisorJob = SupervisorJob()
                scope = CoroutineScope(Dispatchers.Main + supervisorJob!!)
                scope?.launch {
                    // collectLatest cancels the previous handler when a new result arrives, and
                    // each result is mapped in full, replacing the whole displayed list.
                    ConversationClient.ConversationClientDefaults.conversationEntriesFlow(conversationClient, 0, 1, null).collectLatest {
                        onConversationEntriesReceived(it)
                    }
                }
                scope?.launch {
                    // Updates are collected, but onConversationUpdateReceived leaves them unused.
                    conversationClient.conversations().collectLatest {
                        onConversationUpdateReceived(it)
                    }
                }
                scope?.launch {
                    conversationClient.observeState().collectLatest(
                        ::onConversationEventReceived
                    )
                }

                // Inside apply, initialize resolves to the core client's own method. A session
                // starts only when its result carries data; otherwise nothing starts and no error
                // is emitted.
                val initialResult = initialize()
                if (initialResult.data != null) {
                    conversationClient.startSession(initialResult.data!!, false)
                }
            }
        }
    }

    /**
     * Cancels the collectors and waits for them. The finally block stops the clients and resets
     * the flows even if that wait is cancelled, leaving the object ready for initialize and
     * createConversation again. scope and supervisorJob keep their cancelled values until the next
     * createConversation replaces them.
     */
    @Suppress("NestedBlockDepth")
    override suspend fun leaveConversation() {
        try {
            supervisorJob?.cancelAndJoin()
        } finally {
            coreClient?.stop()
            coreClient?.destroy()
            conversationClient = null
            coreClient = null
            config = null
            // Emitting null rather than an empty list tells observers there is no conversation.
            mutableMessageEntryFlow.emit(null)
            mutableAgentTypingFlow.emit(false)
            mutableErrorFlow.emit(null)
        }
    }

    /**
     * Each helper returns null when there is no conversation client; the file and image helpers
     * hand the path string to the SDK wrapped in a File.
     */
    private suspend fun sendTextMessage(message: String): com.salesforce.android.smi.common.api.Result<ConversationEntry>? = conversationClient?.sendMessage(message)
    private suspend fun sendFile(path: String): com.salesforce.android.smi.common.api.Result<ConversationEntry>? = conversationClient?.sendFile(File(path))
    private suspend fun sendImage(path: String): com.salesforce.android.smi.common.api.Result<ConversationEntry>? = conversationClient?.sendImage(File(path))

    /**
     * Rebuilds the whole ChatEntry list from one result. A message payload gives at most one
     * entry, a participant change can give several, and every other payload kind is skipped. A
     * null data list emits an empty list. Example: a text message, a typing indicator and one
     * participant Add give two entries. The emit runs on scope, so it is dropped once
     * leaveConversation has cancelled it.
     */
    private fun onConversationEntriesReceived(entry: com.salesforce.android.smi.common.api.Result<List<ConversationEntry>>) {
        val entries = mutableListOf<ChatEntry>()
        entry.data?.forEach { message ->
            when (message.payload) {
                is EntryPayload.MessagePayload -> {
                    onMessageReceived(message)?.let {
                        entries.add(it)
                    }
                }
                is EntryPayload.TypingIndicatorPayload -> {
                }
                is EntryPayload.AcknowledgeReadPayload -> {
                }
                is EntryPayload.AcknowledgeDeliveryPayload -> {
                }
                is EntryPayload.ParticipantChangedPayload -> {
                    onParticipantChanged(message)?.let {
                        entries.addAll(it)
                    }
                }
                is EntryPayload.RoutingResultPayload -> {
                }
                is EntryPayload.RoutingWorkResultPayload -> {
                }
                is EntryPayload.TypingStartedIndicatorPayload -> {
                }
                is EntryPayload.TypingStoppedIndicatorPayload -> {
                }
                is EntryPayload.UnknownEntryPayload -> {
                }
            }
        }
        scope?.launch {
            mutableMessageEntryFlow.emit(entries)
        }
    }

    /**
     * Left empty, so conversation updates never change the flows.
     */
    private fun onConversationUpdateReceived(update: com.salesforce.android.smi.common.api.Result<Conversation>) {
    }

    /**
     * Only typing indicator events are acted on; entry events are ignored here.
     */
    private fun onConversationEventReceived(state: CoreEvent.ConversationEvent) {
        when (state) {
            is CoreEvent.ConversationEvent.Entry -> {
            }
            is CoreEvent.ConversationEvent.TypingIndicator -> {
                when (state.status) {
                    TypingIndicatorStatus.Stopped -> onAgentTypingChanged(false)
                    TypingIndicatorStatus.Started -> onAgentTypingChanged(true)
                }
            }
        }
    }

    /**
     * Emits through scope, so typing changes that arrive after leaveConversation are dropped.
     */
    private fun onAgentTypingChanged(isTyping: Boolean) {
        scope?.launch {
            mutableAgentTypingFlow.emit(isTyping)
        }
    }

    /**
     * Maps one message entry to a ChatEntry. It returns null when the payload is not a message,
     * the sender has no role, the content is null, or the message type or attachment kind is not
     * handled; only static content messages produce entries. Each timestamp is the epoch value
     * turned into a Date, whose default string form is then passed to toFormattedDate.
     */
    private fun onMessageReceived(message: ConversationEntry): ChatEntry? {
        val messagePayload = message.payload as? EntryPayload.MessagePayload ?: return null
        // The raw role string is later matched against Role constant names, so an unmatched role
        // becomes Role.System.
        val user = message.sender.role ?: return null
        when (messagePayload.messageType) {
            ConversationEntryMessageType.StaticContentMessage -> {
                when (messagePayload.content) {
                    null -> return null
                    is StaticContentFormat.TextFormat -> {
                        val msg = messagePayload.content as StaticContentFormat.TextFormat
                        return ChatTextMessageEntry(
                            timestamp = Date(message.timestamp).toString().toFormattedDate(),
                            sender = Role.parseRoleFromString(user),
                            text = msg.text
                        )
                    }
                    is StaticContentFormat.AttachmentsFormat -> {
                        val msg = messagePayload.content as StaticContentFormat.AttachmentsFormat
                        // Only the first attachment is used; image entries keep both its URL and
                        // its local file path, while PDF entries keep only the URL.
                        when (msg.attachmentType) {
                            AttachmentType.Image -> {
                                return ChatImageMessageEntry(
                                    timestamp = Date(message.timestamp).toString().toFormattedDate(),
                                    sender = Role.parseRoleFromString(user),
                                    url = (msg.attachments[0] as FileAsset).url,
                                    file = (msg.attachments[0] as FileAsset).file?.path,
                                    text = msg.text,
                                )
                            }
                            AttachmentType.Pdf -> {
                                return ChatPdfMessageEntry(
                                    timestamp = Date(message.timestamp).toString().toFormattedDate(),
                                    sender = Role.parseRoleFromString(user),
                                    url = (msg.attachments[0] as FileAsset).url,
                                    text = msg.text,
                                )
                            }
                            AttachmentType.Unknown -> {
                                return null
                            }
                        }
                    }
                    is StaticContentFormat.RichLinkFormat -> {
                        // Rich links carry a title, subtitle, URL and preview image; web views
                        // below reuse the same link entry with no subtitle or image.
                        val msg = messagePayload.content as StaticContentFormat.RichLinkFormat
                        return ChatLinkMessageEntry(
                            timestamp = Date(message.timestamp).toString().toFormattedDate(),
                            sender = Role.parseRoleFromString(user),
                            title = msg.linkItem.titleItem.title,
                            subtitle = msg.linkItem.titleItem.subTitle,
                            url = msg.linkItem.url,
                            image = msg.image.url,
                        )
                    }
                    is StaticContentFormat.WebViewFormat -> {
                        val msg = messagePayload.content as StaticContentFormat.WebViewFormat
                        return ChatLinkMessageEntry(
                            timestamp = Date(message.timestamp).toString().toFormattedDate(),
                            sender = Role.parseRoleFromString(user),
                            title = msg.title.title,
                            subtitle = null,
                            url = msg.url,
                            image = null,
                        )
                    }
                }
            }
            ConversationEntryMessageType.ChoicesMessage -> {
                return null
            }
            ConversationEntryMessageType.ChoicesResponseMessage -> {
                return null
            }
            ConversationEntryMessageType.FormMessage -> {
                return null
            }
            ConversationEntryMessageType.FormResponseMessage -> {
                return null
            }
        }
        return null
    }

    /**
     * Turns one participant-change entry into a ChatParticipantEntry for each Add or Remove
     * operation, with isPresent true for Add and false for Remove; Unknown operations are dropped.
     * A missing role is passed as an empty string, which parseRoleFromString turns into
     * Role.System. Returns an empty list, not null, when no operation maps.
     */
    private fun onParticipantChanged(message: ConversationEntry): List<ChatParticipantEntry>? {
        val participantPayload = message.payload as? EntryPayload.ParticipantChangedPayload ?: return null

        val entries = mutableListOf<ChatParticipantEntry>()

        participantPayload.entries.forEach {
            val chatParticipantEntry = when (it.operation) {
                ParticipantChangedOperation.Add -> {
                    ChatParticipantEntry(
                        timestamp = Date(message.timestamp).toString().toFormattedDate(),
                        sender = Role.parseRoleFromString(message.sender.role ?: ""),
                        isPresent = true,
                        name = it.displayName,
                        role = Role.parseRoleFromString(it.participant.role ?: "")
                    )
                }
                ParticipantChangedOperation.Remove -> {
                    ChatParticipantEntry(
                        timestamp = Date(message.timestamp).toString().toFormattedDate(),
                        sender = Role.parseRoleFromString(message.sender.role ?: ""),
                        isPresent = false,
                        name = it.displayName,
                        role = Role.parseRoleFromString(it.participant.role ?: "")
                    )
                }
                ParticipantChangedOperation.Unknown -> {
                    null
                }
            }
            chatParticipantEntry?.let { entry -> entries.add(entry) }
        }
        return entries.toList()
    }
}
