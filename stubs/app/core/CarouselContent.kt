// Stand-in for the chat SDK's carousel with its items and attachments (the SDK's core is not served).
package app.core

data class CarouselContent(
    val carousel: CarouselRecord,
    val items: List<ItemWithInteractionsContent>?,
    val attachments: List<AttachmentRecord>?,
)
