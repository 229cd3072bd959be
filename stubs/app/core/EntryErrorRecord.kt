// Stand-in for the chat SDK's entry error columns (errorMessage, errorCode of DatabaseConversationEntry; the
// SDK's core is not served).
package app.core

data class EntryErrorRecord(
    val errorMessage: String?,
    val errorCode: Int?,
)
