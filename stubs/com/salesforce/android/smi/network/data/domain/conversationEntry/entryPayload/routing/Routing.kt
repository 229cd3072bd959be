// Stand-in for the chat SDK's routing result types (the SDK's core is not served).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing

enum class RoutingFailureType {
    None, NoAgentAvailable, SubmissionError, Cancelled, RoutingError, Unknown
}

enum class RoutingWorkType {
    Accepted, Assigned, Declined, Closed, Unknown
}

data class EstimatedWaitTime(
    val isEWTRequested: Boolean? = null,
    val estimatedWaitTimeInSeconds: Int? = null,
)
