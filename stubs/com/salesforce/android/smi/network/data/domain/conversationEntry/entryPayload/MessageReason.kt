// Stand-in for the chat SDK's message reasons (the SDK's core is not served).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

enum class MessageReason {
    Unknown, Consent, AutomatedResponse
}
