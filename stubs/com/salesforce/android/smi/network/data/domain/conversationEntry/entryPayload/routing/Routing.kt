// Stand-in for the chat SDK's routing result types (the SDK's core is not served).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing

enum class RoutingFailureType {
    None, NoAgentAvailable, Unknown
}

enum class RoutingWorkType {
    Accepted, Assigned, Closed, Unknown
}

data class EstimatedWaitTime(
    val cacheTime: Long,
    val estimatedWaitTimeInSeconds: Int,
)
