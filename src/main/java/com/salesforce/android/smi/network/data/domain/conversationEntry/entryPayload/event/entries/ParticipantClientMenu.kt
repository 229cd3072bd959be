package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries

import com.squareup.moshi.Json
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

/**
 * The property optionItems has a different Json name, menuOptions, so keep both in step.
 */
class ParticipantClientMenu(
    @Json(name = "menuOptions")
    val optionItems: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>
)
