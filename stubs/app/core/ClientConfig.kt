// Stand-in for the chat SDK's client options (the SDK's core is not served): how often a started
// client asks the chat service for new entries.
package app.core

data class ClientConfig(
    val pollIntervalMillis: Long,
)
