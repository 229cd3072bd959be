package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event

import OKL.mb7

/**
 * value repeats each mb7 name. Unknown has no mb7 name.
 */
enum class ParticipantChangedOperation(val value: String) {
    @mb7(name = "add")Add("add"),
    @mb7(name = "remove")Remove("remove"),
    Unknown("unknown")
}
