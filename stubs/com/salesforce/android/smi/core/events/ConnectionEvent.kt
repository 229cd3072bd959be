// Stand-in for the chat SDK's connection events (the SDK's core is not served).
package com.salesforce.android.smi.core.events

sealed class ConnectionEvent {
    enum class ConnectionPayload {
        Connected, Disconnected, Closed
    }
}
