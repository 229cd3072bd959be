// Stand-in for the chat SDK's stored participant change row (table DatabaseEntries; the SDK's core is not
// served).
package app.core

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation

data class ParticipantChangeRecord(
    val entryId: String,
    val operation: ParticipantChangedOperation,
    val displayName: String,
    val unitId: Long,
)
