/*
 * Stores conversation entries and their payload-specific child records in a Room database, and
 * passes reads and status updates through to it. saveEntry is the main path: inside one
 * transaction it inserts the conversation with its participants, writes the entry row and its link
 * to the sender, then passes the payload to processEntryPayload. That function branches on the
 * payload type into helpers that write rows through the database's accessors. The nested
 * withTransaction calls, in those helpers and in the callback variants, join the surrounding
 * transaction, so a failure anywhere rolls back the whole save. Instances can only be built
 * through the companion create function because the constructor is private.
 */
package app.core

import androidx.room.withTransaction
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.net.URL
import java.util.UUID

/**
 * Every method shares both dependencies: database for direct accessor calls and transactions, and
 * conversationDao for conversation-level writes. Neither is closed anywhere in this class.
 */
internal class ConversationStore private constructor(
    private val database: CoreDatabase,
    private val conversationDao: ConversationRepositoryImpl
) {

    /**
     * Suspending passthrough that returns whatever getEntries yields for the conversation from
     * offset onward. No page size is chosen here, so getEntries decides how long a page is.
     */
    suspend fun fetchEntriesPage(
        conversationId: UUID,
        offset: Int
    ) = database.i().getEntries(conversationId, offset)

    /**
     * Non-suspending passthrough, so it can be called outside a coroutine. limit is forwarded
     * unchanged.
     */
    fun observeEntries(
        conversationId: UUID,
        limit: Int
    ) = database.i().observeEntries(conversationId, limit)

    // region Public API

    suspend fun saveEntry(
        entry: ConversationEntry,
        isLocal: Boolean
    ): String {
        // Everything below runs in one Room transaction. If any insert or payload write throws,
        // all rows written so far for this entry are rolled back together.
        return database.withTransaction {
            // The sender comes first, followed by any participants named in a participant-changed
            // payload, so the conversation is inserted with everyone the entry refers to before
            // the entry row is written.
            val participantList = buildParticipantList(entry)
            conversationDao.insertConversation(entry.conversationId, participantList)

            // Only core entries take part in this position lookup. Other ConversationEntry
            // implementations go straight to mapping.
            if (entry is CoreConversationEntry) {
                conversationDao.getEntryPosition(
                    conversationId = entry.conversationId,
                    entry = entry
                )
            }

            // isLocal is passed to the mapper as given, and the mapper decides how it shapes the
            // stored row.
            val entryState = ConversationEntryMapper.toEntryState(
                entry = entry,
                isLocal = isLocal
            )
            database.i().insertEntry(entryState)

            // Links the entry to its sender by subject, the same subject carried by the sender
            // participant passed to insertConversation above.
            val crossRef = ConversationEntryParticipantCrossRef(
                conversationEntryId = entry.entryId,
                participantSubject = entry.sender.subject
            )
            database.j().retryOne(crossRef)
            // Payload rows are written after the entry row, and every one of them is keyed by this
            // entryId.
            processEntryPayload(entry.entryId, entry.payload)

            // The lambda's last expression is the transaction's result, so callers get back the
            // entry's own id, not a generated row id.
            entry.entryId
        }
    }

    suspend fun saveEntryWithCallback(
        entry: ConversationEntry,
        isLocal: Boolean,
        callback: suspend () -> Unit
    ): String {
        // saveEntry's transaction joins this outer one. If callback throws, the saved entry is
        // rolled back as well and nothing is returned.
        return database.withTransaction {
            val result = saveEntry(entry, isLocal)
            callback()
            result
        }
    }

    /**
     * Both nullable values are forwarded to updateMetadata as they are, with no transaction or
     * validation added here.
     */
    suspend fun updateEntryMetadata(
        entryId: String,
        metadata: String?,
        updatedPosition: Int?
    ) = database.i().updateMetadata(entryId, metadata, updatedPosition)

    suspend fun updateEntryStatus(
        entryId: String,
        status: ConversationEntryStatus
    ) = database.i().updateStatus(entryId, status)

    suspend fun updateEntryStatusWithCallback(
        entryId: String,
        status: ConversationEntryStatus,
        callback: suspend () -> Unit
    ) = database.withTransaction {
        // The status change and the callback share a transaction, so a throwing callback undoes
        // the status update. The value returned is whatever updateStatus returned.
        val updated = database.i().updateStatus(entryId, status)
        callback()
        updated
    }

    suspend fun updateRichLinkUrl(
        entryId: String,
        url: URL
    ) {
        // Writes through the same E() accessor that receives the rich-link record built in
        // processMessagePayload.
        database.E().updateUrl(entryId, url)
    }

    // endregion

    // region Helpers

    private fun buildParticipantList(entry: ConversationEntry): List<Participant> {
        // The cast requires the sender to be a CoreParticipant. Any other Participant type throws
        // ClassCastException and aborts the enclosing save transaction. The copy replaces the
        // participant's display name with the one carried on the entry.
        val senderParticipant = (entry.sender as CoreParticipant).copy(
            displayName = entry.senderDisplayName
        )

        // Payloads that are not participant-changed yield an empty list, so such entries
        // contribute only their sender. Each changed participant takes its display name from its
        // item rather than from the participant object.
        val otherParticipants =
            (entry.payload as? EntryPayload.ParticipantChangedPayload)?.entries
                ?.map { item ->
                    item.participant.copy(
                        displayName = item.displayName
                    )
                }
                ?: emptyList()

        // Example: a participant-changed entry with two items yields three participants, sender
        // first. No duplicates are removed, so the sender appears twice if it is also one of the
        // items.
        return listOf(senderParticipant) + otherParticipants
    }

    // endregion

    // region Payload Processing

    private suspend fun processEntryPayload(
        entryId: String,
        payload: EntryPayload
    ): List<Any> {
        // Each branch returns a list so the return type is the same throughout.
        // Participant-changed returns one row id per item, the single-record branches return a
        // one-element list, and payload types not listed write nothing and return an empty list.
        return when (payload) {
            is EntryPayload.MessagePayload ->
                listOf(processMessagePayload(entryId, payload))

            is EntryPayload.ParticipantChangedPayload ->
                processParticipantChanged(entryId, payload)

            is EntryPayload.RoutingResultPayload ->
                listOf(processRoutingResult(entryId, payload))

            is EntryPayload.RoutingWorkResultPayload ->
                listOf(processRoutingWorkResult(entryId, payload))

            is EntryPayload.UnknownEntryPayload ->
                listOf(processUnknownPayload(entryId, payload))

            else ->
                emptyList()
        }
    }

    private suspend fun processMessagePayload(
        entryId: String,
        payload: EntryPayload.MessagePayload
    ) {
        // The base message row is written first, before any format-specific rows that reference
        // the same entryId.
        val messageRecord = toMessageRecord(entryId, payload)
        database.y().retryOne(messageRecord)

        // when takes the first matching branch, so carousel content is handled by its own branch
        // and never by the general ChoicesFormat branch below it. Formats not listed fall to else
        // and store only the message row.
        when (val content = payload.abstractMessage.content) {

            is ChoicesFormat.CarouselFormat -> {
                database.f().retryOne(
                    CarouselRecord(
                        conversationEntryId = entryId
                    )
                )
                // The carousel's images are stored as one batch with the entry as parent,
                // separately from the items that refer to them by imageId.
                database.e().retryAll(
                    toImageModels(content.images, entryId)
                )
                // Each item's id is the value retryOne returns for its record, and that id becomes
                // the parent key of the item's options.
                content.items.forEach { carouselItem ->
                    val itemId = database.x()
                        .retryOne(
                            ItemRecord(
                                conversationEntryId = entryId,
                                title = carouselItem.titleItem.title,
                                subTitle = carouselItem.titleItem.subTitle,
                                imageId = carouselItem.titleItem.imageId
                            )
                        )

                    val parentKey = CarouselKey(id = itemId)
                    // Every option is rebuilt as a title option that points at the item's key and
                    // carries the item's own title item alongside the option's.
                    val options = carouselItem.interactionItems.map { option ->
                        OptionItem.TypedOptionItem.TitleOptionItem(
                            option.optionId,
                            parentKey.key,
                            option.titleItem,
                            carouselItem.titleItem
                        )
                    }
                    val optionModels = toOptionItemModels(
                        parentId = parentKey.key,
                        items = options,
                        formatType = ChoicesFormat.ChoicesFormatType.Carousel
                    )
                    database.B().retryAll(optionModels)
                    // The key row is written after its options, once per carousel item. An item
                    // with no interaction items still gets a key row and an empty option batch.
                    database.w().retryOne(parentKey)
                }
            }

            is ChoicesFormat -> {
                // Plain choice formats attach their options directly to the entry id, tagged with
                // the content's own format type.
                val options = toOptionItemModels(
                    parentId = entryId,
                    items = content.optionItems,
                    formatType = content.formatType
                )
                database.B().retryAll(options)
            }

            is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> {
                // Only option ids are kept, one row per selected option. An empty selection writes
                // an empty batch.
                val selections = content.selectedOptions
                    .map { selection ->
                        ChoicesResponseSelectionRecord(
                            parentId = entryId,
                            selectedOptionId = selection.optionId
                        )
                    }
                database.A().retryAll(selections)
            }

            is StaticContentFormat.AttachmentsFormat -> {
                val attachments = toAttachmentModels(
                    parentId = entryId,
                    images = content.attachments
                )
                database.e().retryAll(attachments)
            }

            is StaticContentFormat.RichLinkFormat -> {
                val richLink = toRichLinkModel(
                    parentId = entryId,
                    imageData = content.image,
                    linkItem = content.linkItem
                )
                database.E().retryOne(richLink)
            }

            is StaticContentFormat.WebViewFormat -> {
                // SurveyConverter builds the record from the URL, title and parameters, and
                // nothing here checks them first.
                val survey = SurveyConverter.createEntry(
                    entryId = entryId,
                    url = content.url,
                    title = content.title,
                    parameters = content.parameters
                )
                database.L().retryOne(survey)
            }

            is FormFormat.InputsFormat -> {
                // The form row is written before its sections. Each section's row id returned by
                // retryOne is then passed on as the id its input and options hang from.
                database.r().retryOne(
                    toFormModel(content, entryId)
                )
                content.sections.forEach { section ->
                    val sectionId = database.I()
                        .retryOne(
                            toSectionModel(
                                section = section,
                                conversationEntryId = entryId
                            )
                        )

                    // Only single-input sections have an input handled here. Other section kinds
                    // store just their section row.
                    if (section is InputSection.SingleInputSection) {
                        applyInputOptions(sectionId, section.input)
                    }
                }
            }

            is FormResponseFormat.InputsFormResponseFormat -> {
                database.v().retryOne(
                    toResponseModel(content, entryId)
                )
                // Each input value's generated id is what links its selected options, so a value
                // row is always inserted before its selection rows.
                content.inputValues.forEach { value ->
                    val valueId = database.q()
                        .retryOne(
                            toInputValueModel(
                                value = value,
                                conversationEntryId = entryId
                            )
                        )

                    if (value is InputValue.SelectedOptionsInputValue) {
                        val selectedOptions = value.selectedOptions
                            .map { option ->
                                InputValueSelectionRecord(
                                    inputValueId = valueId,
                                    selectedOptionId = option.optionId
                                )
                            }
                        database.t().retryAll(selectedOptions)
                    }
                }
            }

            is FormResponseFormat.ResultFormResponseFormat -> {
                // This nested transaction joins the one opened by saveEntry. The result row is
                // stored with a null third field, and its detail rows follow.
                database.withTransaction {
                    database.v().retryOne(
                        FormResultData(
                            entryId,
                            content.result.resultType,
                            null
                        )
                    )

                    // An error result stores one row per error, and a records result stores one
                    // row per record. Any other result kind stores only the result row above.
                    when (val result = content.result) {
                        is FormResult.FormErrorResult -> {
                            database.p().retryAll(
                                result.errors.map { error -> toErrorModel(error, entryId) }
                            )
                        }

                        is FormResult.FormRecordsResult -> {
                            database.u().retryAll(
                                result.records.map { record -> toRecordModel(record, entryId) }
                            )
                        }
                    }
                }
            }

            else -> Unit
        }
    }

    private suspend fun processRoutingResult(
        entryId: String,
        payload: EntryPayload.RoutingResultPayload
    ) {
        // Copies the payload's fields one to one, keeping the payload's own id and recordId
        // alongside the owning entry id.
        val resultRecord = RoutingResultRecord(
            id = payload.id,
            routedEntryId = payload.recordId,
            failureType = payload.failureType,
            routingType = payload.routingType,
            failureReason = payload.failureReason,
            estimatedWaitTime = payload.estimatedWaitTime,
            conversationEntryId = entryId
        )
        database.F().retryOne(resultRecord)
    }

    private suspend fun processRoutingWorkResult(
        entryId: String,
        payload: EntryPayload.RoutingWorkResultPayload
    ) {
        // Only the payload id, work type and owning entry id are stored.
        val workRecord = RoutingWorkResultRecord(
            id = payload.id,
            workType = payload.workType,
            conversationEntryId = entryId
        )
        database.G().retryOne(workRecord)
    }

    private suspend fun processUnknownPayload(
        entryId: String,
        payload: EntryPayload.UnknownEntryPayload
    ) {
        // No payload field other than its id is stored, together with the owning entry id.
        val unknownRecord = UnknownEntryRecord(
            id = payload.id,
            conversationEntryId = entryId
        )
        database.K().retryOne(unknownRecord)
    }

    private suspend fun processParticipantChanged(
        entryId: String,
        payload: EntryPayload.ParticipantChangedPayload
    ): List<Long> {
        // Maps each item to the row id of its list-item record, so the returned list has one id
        // per item in payload order. An empty payload returns an empty list.
        return database.withTransaction {
            payload.entries.map { itemEntry ->
                val itemId =
                    database.o().retryOne(
                        toParticipantChangedEntryRecord(
                            parentId = entryId,
                            participantChangedEntryItem = itemEntry
                        )
                    )

                val participant = itemEntry.participant
                // The participant row takes the item's display name, which matches what
                // buildParticipantList used when inserting the conversation.
                database.C().retryOne(
                    ParticipantCollections.toParticipantRecord(participant).copy(
                        displayName = itemEntry.displayName
                    )
                )

                // Joins the list-item row id from above with the participant's subject, so the
                // item row must be inserted first to have that id.
                val crossRef = ParticipantChangedEntryCrossRef(
                    participantChangedListItemId = itemId,
                    participantSubject = participant.subject
                )
                database.n().retryOne(crossRef)

                // Menu metadata is optional. When present, a menu row and its options are stored
                // against the entry id, with the options typed as buttons.
                itemEntry.menuMetadata?.let { metadata ->
                    database.g().insertMenu(
                        ParticipantMenuRecord(
                            parentId = entryId
                        )
                    )

                    val menuItems = toOptionItemModels(
                        parentId = entryId,
                        items = metadata.optionItems,
                        formatType = ChoicesFormat.ChoicesFormatType.Buttons
                    )
                    database.B().retryAll(menuItems)
                }

                itemId
            }
        }
    }

    private suspend fun applyInputOptions(
        inputId: Long,
        input: Input
    ) {
        // Three model kinds are matched, each written through its own accessor. All of them use
        // inputId, which the form branch passes in as the section's row id.
        when (val model = toInputModel(input, inputId)) {
            is FormInput.DatabaseSelectInput ->
                database.H().retryOne(model)

            is FormInput.SimpleInput ->
                database.l().retryOne(model)

            is FormInput.DatabaseTextInput ->
                database.J().retryOne(model)
        }

        // Only option-picker and select inputs carry options. For every other input the function
        // returns here, after storing the input model.
        val options = when (input) {
            is Input.OptionPickerInput -> input.optionItems
            is Input.SelectInput -> input.optionItems
            else -> null
        } ?: return

        // Options are parented to the selection key rather than directly to the input id. The key
        // row is written after its options, as in the carousel branch.
        val selectionKey = SelectionKey(inputId)
        val optionModels = toOptionModels(options, selectionKey.key)

        database.B().retryAll(optionModels)
        database.s().retryOne(selectionKey)
    }

    // endregion

    companion object {

        /**
         * The only way to construct a store, since the constructor is private. It passes both
         * dependencies through unchanged.
         */
        fun create(
            dbInstance: CoreDatabase,
            conversationRepositoryDao: ConversationRepositoryImpl
        ): ConversationStore =
            ConversationStore(dbInstance, conversationRepositoryDao)
    }
}
