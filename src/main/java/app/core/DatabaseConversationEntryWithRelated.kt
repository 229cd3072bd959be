/*
 * Groups a stored conversation entry with its sender and its nullable related records: content,
 * entries, reply, routing results and an unknown-entry record.
 */
package app.core

data class ConversationEntryWithRelated(
    val conversationEntry: DatabaseConversationEntry,
    val sender: EntryParticipantRecord,
    val abstractMessage: ConversationEntryContent?,
    val entries: List<*>?,
    private val _reply: ConversationEntryContent?,
    val reply: ConversationEntryContent?,
    val routingResult: RoutingResultRecord?,
    val routingWorkResult: RoutingWorkResultRecord?,
    private val unknownEntry: UnknownEntryRecord?
)
