// Stand-in for the chat SDK's stored message row (table DatabaseMessage; the SDK's core is not served).
package app.core

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

data class MessageRecord(
    val entryId: String,
    val messageType: Message.ConversationEntryMessageType,
    val formatType: MessageFormat.FormatType,
    val text: String?,
    val inReplyToMessageId: String?,
    val messageReason: MessageReason?,
)
