// Stand-in for the chat SDK's stored form record result row (table DatabaseRecordResult; the SDK's core is not
// served).
package app.core

data class RecordResultModel(
    val parentEntryId: String,
    val recordReferenceId: String,
    val isCreated: Boolean,
    val resultMessage: String?,
)
