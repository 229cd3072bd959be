// Stand-in for the chat SDK's rich-link item (the SDK's core is not served).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

data class LinkItem(
    val titleItem: TitleItem,
    val url: String,
)
