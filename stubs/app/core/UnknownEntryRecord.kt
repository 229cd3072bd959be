// Stand-in for the chat SDK's stored unknown entry row (table DatabaseUnknownEntry; the SDK's core is not
// served).
package app.core

data class UnknownEntryRecord(
    val id: String,
    val parentEntryId: String,
)
