// Stand-in for the chat SDK's conversation participant (the SDK's core is not served).
package com.salesforce.android.smi.network.data.domain.participant

interface Participant {
    val subject: String
    val role: String?
    val displayName: String?
}

data class CoreParticipant(
    override val subject: String,
    override val role: String?,
    override val displayName: String? = null,
    val isLocal: Boolean = false,
) : Participant
