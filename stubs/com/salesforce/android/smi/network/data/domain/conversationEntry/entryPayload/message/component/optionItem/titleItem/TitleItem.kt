// Stand-in for the chat SDK's title item (the SDK's core is not served).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem

data class TitleItem(
    val title: String,
    val subTitle: String? = null,
)
