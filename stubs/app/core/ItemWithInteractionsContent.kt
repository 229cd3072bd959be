// Stand-in for the chat SDK's carousel item with its options (the SDK's core is not served).
package app.core

data class ItemWithInteractionsContent(
    val item: ItemRecord,
    val options: List<DatabaseOptionItem>?,
)
