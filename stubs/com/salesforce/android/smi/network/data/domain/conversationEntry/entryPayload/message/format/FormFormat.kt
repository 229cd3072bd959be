// Stand-in for the chat SDK's form format kind (the SDK's core is not served).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

sealed class FormFormat {
    enum class FormFormatType : MessageFormat.FormatType {
        Inputs
    }
}
