// Stand-in for the chat SDK's choices response format kind (the SDK's core is not served).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

sealed class ChoicesResponseFormat {
    enum class ChoicesResponseFormatType : MessageFormat.FormatType {
        Selections
    }
}
