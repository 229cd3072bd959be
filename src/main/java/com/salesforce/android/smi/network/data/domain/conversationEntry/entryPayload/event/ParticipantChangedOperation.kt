package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event

import com.squareup.moshi.Json

/**
 * value repeats each Json name. Unknown has no Json name.
 */
enum class ParticipantChangedOperation(val value: String) {
    @Json(name = "add")Add("add"),
    @Json(name = "remove")Remove("remove"),
    Unknown("unknown")
}
