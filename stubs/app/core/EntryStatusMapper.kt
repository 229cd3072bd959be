// Stand-in for the chat SDK's entry status column mapping (the SDK's core is not served). Statuses only move
// forward (the DAO's status update keeps a stored value unless the new one is not lower), and an errored entry
// (1) may take any status again.
package app.core

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus

object EntryStatusMapper {
    fun toValue(status: ConversationEntryStatus): Int = when (status) {
        ConversationEntryStatus.Sending -> 0
        ConversationEntryStatus.Error -> 1
        ConversationEntryStatus.Sent -> 2
        ConversationEntryStatus.Delivered -> 3
        ConversationEntryStatus.Read -> 4
    }

    fun fromValue(value: Int): ConversationEntryStatus = ConversationEntryStatus.entries.first { toValue(it) == value }
}
