/*
 * Converts stored conversation entry records to the messaging SDK's ConversationEntry objects, and
 * converts SDK entries back into records for storage. On the read path, toConversationEntry or
 * toCoreConversationEntry takes a ConversationEntryWithRelated, which bundles the entry row with
 * its sender, message content, reply, routing results and participant changes. It then builds the
 * payload through toEntryPayload and toMessage, derives a Read status from the read timestamps,
 * and rebuilds a NetworkError from the stored error. On the write path, toEntryState turns a
 * ConversationEntry into a DatabaseConversationEntry and carries the caller's dirty flag. When the
 * related data for a known entry or format type is missing, an Exception is thrown instead of a
 * partial entry being returned.
 */
package app.core

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.NetworkErrorCode
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message as SmiMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat.ChoicesFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat.ChoicesResponseFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat.FormFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat.FormResponseFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.StaticContentFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime

/**
 * Holds no fields, so calls share no state and can be made in any order.
 */
internal object ConversationEntryMapper {
    /**
     * Marks an entry Read when its transcripted timestamp is at or before the other side's last
     * read time. Customer-sent entries are checked against the agent's read time, and agent-sent
     * entries against the customer's. For example, a customer entry at 1000 with an agent read
     * time of 1500 becomes Read, while the same entry at 2000 keeps its stored status. The Read
     * result replaces any stored status, including Error. A null timestamp on either side leaves
     * the stored status unchanged.
     */
    private fun resolveStatus(
        entry: DatabaseConversationEntry,
        agentReadTimestamp: Long?,
        customerReadTimestamp: Long?,
        isAgent: Boolean
    ): ConversationEntryStatus {
        val ts = entry.transcriptedTimestamp
        return when {
            !isAgent && ts != null && agentReadTimestamp != null && ts <= agentReadTimestamp ->
                ConversationEntryStatus.Read
            isAgent && ts != null && customerReadTimestamp != null && ts <= customerReadTimestamp ->
                ConversationEntryStatus.Read
            else -> entry.status
        }
    }

    /**
     * Delegates to toCoreConversationEntry and only widens the result to the ConversationEntry
     * interface.
     */
    fun toConversationEntry(
        input: ConversationEntryWithRelated,
        agentReadTimestamp: Long?,
        customerReadTimestamp: Long?
    ): ConversationEntry =
        toCoreConversationEntry(input, agentReadTimestamp, customerReadTimestamp)

    /**
     * The read timestamps default to null, so callers that omit them always get the stored status
     * back. This call throws whenever toEntryPayload or toMessage cannot build a payload.
     */
    fun toCoreConversationEntry(
        input: ConversationEntryWithRelated,
        agentLastReadTimestamp: Long? = null,
        customerLastReadTimestamp: Long? = null
    ) = CoreConversationEntry(
        senderDisplayName = input.conversationEntry.senderDisplayName,
        conversationId = input.conversationEntry.conversationId,
        sender = ParticipantCollections.toParticipants(input.sender),
        entryPayload = toEntryPayload(input),
        entryType = input.conversationEntry.entryType,
        identifier = input.conversationEntry.identifier,
        transcriptedTimestamp = input.conversationEntry.transcriptedTimestamp,
        timestamp = input.conversationEntry.timestamp,
        status = resolveStatus(
            input.conversationEntry,
            agentLastReadTimestamp,
            customerLastReadTimestamp,
            input.sender.isAgent
        ),
        error = toNetworkError(input.conversationEntry),
    )

    /**
     * Flattens an SDK entry into a storage record and drops the payload. The transcripted
     * timestamp survives only for CoreConversationEntry instances; for other implementations it is
     * stored as null, so resolveStatus can never mark that entry Read later.
     */
    fun toEntryState(
        input: ConversationEntry,
        dirty: Boolean
    ): DatabaseConversationEntry {
        return DatabaseConversationEntry(
            senderDisplayName = input.senderDisplayName,
            conversationId = input.conversationId,
            identifier = input.identifier,
            entryType = input.entryType,
            transcriptedTimestamp = (input as? CoreConversationEntry)?.transcriptedTimestamp,
            timestamp = input.timestamp,
            status = input.status,
            error = if (input.status == ConversationEntryStatus.Error) {
                // An error is stored only when the status is Error. If the entry has that status
                // but no error object, the record still gets a DatabaseEntryError whose message
                // and code are both null.
                DatabaseEntryError(input.error?.message, input.error?.code)
            } else { null },
            dirty = dirty
        )
    }

    /**
     * Each supported entry type needs its matching related data. When that data is absent, let
     * yields null and the elvis at the end throws with the entry type in the message. Entry types
     * outside the five listed also throw. UnknownEntry needs nothing beyond the entry id, so it
     * never throws.
     */
    private fun toEntryPayload(input: ConversationEntryWithRelated): EntryPayload {
        return when (input.conversationEntry.entryType) {
            // The payload's content id comes from the stored format, while the message body and
            // any reply come from toMessage.
            ConversationEntryType.Message -> input.abstractMessage?.let {
                EntryPayload.MessagePayload(
                    input.conversationEntry.entryId,
                    toMessage(it, input.reply, input.conversationEntry.identifier),
                    it.format.contentId
                )
            }
            // A missing estimated wait time is replaced by a default-constructed
            // EstimatedWaitTime, so the payload never carries null there.
            ConversationEntryType.RoutingResult -> input.routingResult?.let {
                EntryPayload.RoutingResultPayload(
                    it.queueId,
                    it.queueName,
                    it.routingType,
                    it.waitReason,
                    it.agentId,
                    it.estimatedWaitTime ?: EstimatedWaitTime()
                )
            }
            ConversationEntryType.RoutingWorkResult -> input.routingWorkResult?.let {
                EntryPayload.RoutingWorkResultPayload(
                    it.workItemId,
                    it.workItemStatus
                )
            }
            // A present but empty list still produces a payload with no changes; only a null list
            // throws.
            ConversationEntryType.ParticipantChanged -> input.entries?.let {
                toParticipantChangedPayload(
                    input.conversationEntry.entryId,
                    it
                )
            }
            ConversationEntryType.UnknownEntry -> EntryPayload.UnknownEntryPayload(input.conversationEntry.entryId)
            else -> null
        } ?: throw Exception("Entries missing for entry type: ${input.conversationEntry.entryType}")
    }

    /**
     * Chooses the SDK message class from the stored format type: static content, choices, choice
     * response, form, or form response. The supplied identifier becomes the message identifier,
     * and the format's referenceId is passed through unchanged.
     */
    private fun toMessage(
        content: ConversationEntryContent,
        reply: ConversationEntryContent?,
        identifier: String
    ): SmiMessage {
        val messageType = content.format.formatType
        val referenceId = content.format.referenceId
        // The reply is converted recursively with a null reply of its own, so only one level of
        // reply is kept. Its identifier comes from the reply's format entryId, not from the parent
        // entry.
        val replyMessage = reply?.let { toMessage(it, null, it.format.entryId) }

        return when (messageType) {
            is StaticContentFormatType -> {
                val staticContentFormat = when (messageType) {
                    // Missing text becomes an empty string, so a text message is always built.
                    StaticContentFormatType.Text -> StaticContentFormat.TextFormat(content.format.text ?: "")
                    // listOfNotNull on a single attachment gives a list of zero or one item. The
                    // attachment type comes from that attachment and falls back to Unknown when
                    // there is none.
                    StaticContentFormatType.Attachments -> StaticContentFormat.AttachmentsFormat(
                        content.format.text,
                        listOfNotNull(content.attachment)
                            .map { ContentFormatMapper.toAttachment(it) },
                        content.attachment?.type?.let { ContentFormatMapper.toAttachmentType(it) }
                            ?: AttachmentType.Unknown
                    )
                    // Drops back to a plain TextFormat with the same text when no rich link is
                    // stored or when ContentFormatMapper returns null for it.
                    StaticContentFormatType.RichLink -> {
                        val text = content.format.text ?: ""
                        when (val richLink = content.richLink) {
                            null -> StaticContentFormat.TextFormat(text)
                            else -> ContentFormatMapper.toRichLinkFormat(richLink, text)
                                ?: StaticContentFormat.TextFormat(text)
                        }
                    }
                    // Follows the same fallback pattern as RichLink: a missing survey, or one
                    // SurveyConverter cannot turn into a web view format, gives a TextFormat.
                    StaticContentFormatType.WebView -> {
                        val survey = content.survey
                        if (survey != null) {
                            SurveyConverter.toWebViewFormat(survey)
                                ?: StaticContentFormat.TextFormat(content.format.text ?: "")
                        } else {
                            StaticContentFormat.TextFormat(content.format.text ?: "")
                        }
                    }
                }

                SmiMessage.StaticContentMessage(
                    identifier = identifier,
                    referenceId = referenceId,
                    format = staticContentFormat,
                    reply = replyMessage,
                )
            }
            is ChoicesFormatType -> {
                val choicesMessageFormat = when (messageType) {
                    // Null options become an empty item list. The message identifier is passed so
                    // ChoicesMapper can tie each option to this message.
                    ChoicesFormatType.QuickReplies -> ChoicesFormat.QuickRepliesFormat(
                        items = content.options?.let { ChoicesMapper.toOptionItems(identifier, it) } ?: listOf(),
                        text = content.format.text ?: ""
                    )
                    ChoicesFormatType.Buttons -> ChoicesFormat.DisplayableOptionsFormat(
                        items = content.options?.let { ChoicesMapper.toOptionItems(identifier, it) } ?: listOf(),
                        text = content.format.text ?: ""
                    )
                    // The carousel items are passed as stored, even when null, so
                    // ChoicesMapper.toCarouselFormat decides how an absent carousel is handled.
                    ChoicesFormatType.Carousel -> ChoicesMapper.toCarouselFormat(identifier, content.carouselItems)
                }

                SmiMessage.ChoicesMessage(
                    identifier = identifier,
                    referenceId = referenceId,
                    reply = replyMessage,
                    format = choicesMessageFormat
                )
            }
            is ChoicesResponseFormatType -> {
                val responseFormat = when (messageType) {
                    // Selections are built only when both the referenceId and the stored
                    // selections exist; otherwise the response carries an empty list.
                    ChoicesResponseFormatType.Selections -> ChoicesResponseFormat.ChoicesResponseSelectionsFormat(
                        selections = referenceId?.let { id ->
                            content.selections?.let { ChoicesMapper.toSelectionItems(id, it) }
                        } ?: listOf()
                    )
                }

                SmiMessage.ChoicesResponseMessage(
                    identifier = identifier,
                    referenceId = referenceId,
                    reply = replyMessage,
                    format = responseFormat
                )
            }
            is FormFormatType -> {
                // Despite its name, formFormat holds the finished FormMessage. It is null when the
                // form is missing or when toInputsFormat returns null for it.
                val formFormat = when (messageType) {
                    FormFormatType.Inputs -> {
                        // FormFormatType.Inputs (form message)
                        val form = content.form
                        if (form != null) {
                            toInputsFormat(form)?.let { inputsFormat ->
                                SmiMessage.FormMessage(identifier, referenceId, inputsFormat, replyMessage)
                            }
                        } else { null }
                    }
                } ?: let {
                    // Any null from the branch above ends here. The message includes the format
                    // type, the message type, the form and the composite item group so that the
                    // failing content can be seen.
                    val errorMessage =
                        "Unknown form type ${messageType} ${content.format.messageType} ${content.form} ${content.compositeItemGroup}"
                    throw Exception(errorMessage)
                }
                formFormat
            }
            is FormResponseFormatType -> {
                when (messageType) {
                    FormResponseFormatType.Inputs -> {
                        val compositeItemGroup = content.compositeItemGroup
                        // A missing group or label yields an empty title, and toInputValues
                        // receives null primary items in that case.
                        val title = compositeItemGroup?.base?.label ?: ""
                        // FormResponseFormatType.Inputs (user response)
                        val responseFormat = FormResponseFormat.InputsFormResponseFormat(
                            title = TitleItem.DefaultTitleItem(title),
                            inputs = toInputValues(compositeItemGroup?.primaryItems)
                        )

                        SmiMessage.FormResponseMessage(identifier, referenceId, responseFormat, replyMessage)
                    }
                    // FormResponseFormatType.Result (user response)
                    FormResponseFormatType.Result -> {
                        val compositeItemGroup = content.compositeItemGroup
                        // A null group gives a null resultType and falls to the else branch. In
                        // the two named branches, the group is therefore known to be non-null. Any
                        // other result type, or a missing group, gives a records result with no
                        // records.
                        val resultFormat = when (compositeItemGroup?.base?.resultType) {
                            FormResult.FormResultType.FormRecordsResult -> FormResult.FormRecordsResult(
                                records = toRecordResults(compositeItemGroup.tertiaryItems)
                            )
                            FormResult.FormResultType.FormErrorResult -> FormResult.FormErrorResult(
                                error = toFormErrors(compositeItemGroup.secondaryItems)
                            )
                            else -> FormResult.FormRecordsResult(
                                records = listOf()
                            )
                        }

                        val responseFormat = FormResponseFormat.ResultFormResponseFormat(
                            result = resultFormat
                        )

                        SmiMessage.FormResponseMessage(identifier, referenceId, responseFormat, replyMessage)
                    }
                }
            }
        }
    }

    /**
     * Returns null when no error is stored. Otherwise the stored code is mapped through
     * NetworkErrorCode.fromValue, and a null or unrecognised code produces a GeneralError. In
     * every branch, the stored message and code are copied as they are.
     */
    private fun toNetworkError(entry: DatabaseConversationEntry): NetworkError? {
        return entry.error?.let { error ->
            when (error.code?.let { NetworkErrorCode.fromValue(it) }) {
                // Only this error type gets a limit. The limit is read from the message text by
                // BracketIntParser.
                NetworkErrorCode.FileSizeLimitError -> NetworkError.FileSizeLimitError(
                    message = error.message,
                    code = error.code,
                    limitMB = BracketIntParser.instance.parseBracketedInt(error.message)
                )
                NetworkErrorCode.UnsupportedFileTypeError -> NetworkError.UnsupportedFileTypeError(
                    message = error.message,
                    code = error.code,
                )
                NetworkErrorCode.PreconditionFailedError -> NetworkError.PreconditionFailedError(
                    message = error.message,
                    code = error.code,
                )
                NetworkErrorCode.ExpectationFailedError -> NetworkError.ExpectationFailedError(
                    message = error.message,
                    code = error.code,
                )
                else -> NetworkError.GeneralError(
                    message = error.message,
                    code = error.code,
                )
            }
        }
    }

    /**
     * Each stored participant change becomes a ParticipantChangedEntry built from its converted
     * participants and its change identifier and type. All of them are wrapped in one payload
     * under the entry id.
     */
    private fun toParticipantChangedPayload(
        entryId: String,
        input: List<ParticipantChangeContent>
    ) =
        EntryPayload.ParticipantChangedPayload(
            entryId,
            input.mapEach {
                ParticipantChangedEntry(
                    ParticipantCollections.toParticipants(it.participants),
                    it.change.identifier,
                    it.change.type,
                )
            }
        )
}
