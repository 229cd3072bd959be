// Stand-in for the chat SDK's typing indicator states (the SDK's core is not served).
package com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing

enum class TypingIndicatorStatus {
    Started, Stopped
}
