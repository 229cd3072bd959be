// Stand-in for the chat SDK's conversation (the SDK's core is not served).
package com.salesforce.android.smi.network.data.domain.conversation

import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import java.util.UUID

interface Conversation {
    val identifier: UUID
    val participants: List<CoreParticipant>
    val lastActiveTimestamp: Long
}

data class CoreConversation(
    override val identifier: UUID,
    override val participants: List<CoreParticipant>,
    override val lastActiveTimestamp: Long,
) : Conversation
