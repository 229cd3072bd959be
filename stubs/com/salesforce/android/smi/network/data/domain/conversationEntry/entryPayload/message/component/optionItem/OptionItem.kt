// Stand-in for the chat SDK's selectable option items (the SDK's core is not served).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

sealed class OptionItem {
    abstract val optionId: String

    sealed class TypedOptionItem : OptionItem() {
        data class ParticipantClientMenuOptionItem(
            override val optionId: String,
            val titleItem: TitleItem,
        ) : TypedOptionItem()
    }
}
