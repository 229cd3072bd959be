package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries

import OKL.mb7
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

/**
 * The property optionItems has a different mb7 name, menuOptions, so keep both in step.
 */
class ParticipantClientMenu(
    @mb7(name = "menuOptions")
    val optionItems: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>
)
