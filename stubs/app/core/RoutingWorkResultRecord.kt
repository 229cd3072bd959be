// Stand-in for the chat SDK's stored routing work result row (table DatabaseRoutingWorkResult; the SDK's core
// is not served).
package app.core

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType

data class RoutingWorkResultRecord(
    val id: String,
    val workType: RoutingWorkType,
    val parentEntryId: String,
)
