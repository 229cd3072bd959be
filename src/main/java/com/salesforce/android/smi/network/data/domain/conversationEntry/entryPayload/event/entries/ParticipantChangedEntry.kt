/*
 * Holds one participant change: which participant, whether it was added, removed or Unknown, the
 * name to display, and an optional client menu that defaults to null.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant

data class ParticipantChangedEntry(
    val participant: CoreParticipant,
    val operation: ParticipantChangedOperation,
    val displayName: String,
    val menuMetadata: ParticipantClientMenu? = null,
)
