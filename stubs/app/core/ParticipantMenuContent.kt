// Stand-in for the chat SDK's participant menu with its options (the SDK's core is not served).
package app.core

data class ParticipantMenuContent(
    val menu: ParticipantMenuRecord,
    val options: List<DatabaseOptionItem>?,
)
