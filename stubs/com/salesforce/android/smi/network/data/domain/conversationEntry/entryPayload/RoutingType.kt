// Stand-in for the chat SDK's routing kinds (the SDK's core is not served).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

enum class RoutingType {
    Initial, Transfer
}
