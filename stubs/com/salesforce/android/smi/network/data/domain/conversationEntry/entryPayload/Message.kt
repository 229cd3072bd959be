// Stand-in for the chat SDK's message payload interface (the SDK's core is not served).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

interface Message {
    val messageType: ConversationEntryMessageType
    val content: StaticContentFormat?

    enum class ConversationEntryMessageType {
        StaticContentMessage, ChoicesMessage, ChoicesResponseMessage, FormMessage, FormResponseMessage
    }
}
