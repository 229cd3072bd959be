// Stand-in for the chat SDK's message format type, which each format kind's type enum implements (the SDK's
// core is not served).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

interface MessageFormat {
    interface FormatType {
        val name: String
    }
}
