/*
 * Models what the core layer emits as a closed hierarchy of errors, connection changes and
 * conversation events, so a when over CoreEvent can be exhaustive. Conversation events publish the
 * id of the conversation their entry belongs to; the other payloads are private and reach callers
 * only through equals, hashCode and toString.
 */
package com.salesforce.android.smi.core.events

import com.salesforce.android.smi.core.events.ConnectionEvent.ConnectionPayload
import com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing.TypingIndicatorStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import java.util.UUID

sealed class CoreEvent {
    data class Error(
        private val message: String,
        private val exception: Exception = Exception("Unknown Exception")
    ) : CoreEvent() {
        /**
         * An empty companion lets extension functions be called on the Error type itself.
         */
        companion object
    }

    data class Connection constructor(private val event: ConnectionPayload): CoreEvent()

    sealed class ConversationEvent(val conversationId: UUID): CoreEvent() {
        data class Entry(private val conversationEntry: ConversationEntry): ConversationEvent(conversationEntry.conversationId)
        data class TypingIndicator(
            private val conversationEntry: ConversationEntry,
            val status: TypingIndicatorStatus
        ): ConversationEvent(conversationEntry.conversationId)
    }
}
