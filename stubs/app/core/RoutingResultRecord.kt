// Stand-in for the chat SDK's stored routing result row (table DatabaseRoutingResult; the SDK's core is not
// served).
package app.core

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType

data class RoutingResultRecord(
    val id: String,
    val recordId: String,
    val failureType: RoutingFailureType,
    val routingType: RoutingType,
    val failureReason: String,
    val estimatedWaitTime: EstimatedWaitTime?,
    val parentEntryId: String,
)
