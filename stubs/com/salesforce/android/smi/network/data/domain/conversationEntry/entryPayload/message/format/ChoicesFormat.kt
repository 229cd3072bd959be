// Stand-in for the chat SDK's choices format kind (the SDK's core is not served).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

sealed class ChoicesFormat {
    enum class ChoicesFormatType : MessageFormat.FormatType {
        QuickReplies, Buttons, Carousel
    }
}
