// Stand-in for the chat SDK's message row with its related content rows (the SDK's core is not served).
package app.core

data class ConversationEntryContent(
    val format: MessageRecord,
    val attachment: AttachmentRecord?,
    val options: List<DatabaseOptionItem>?,
    val selections: List<DatabaseOptionItem>?,
    val carouselItems: CarouselContent?,
    val richLink: RichLinkRecord?,
    val survey: WebViewRecord?,
    val form: FormFormatWrapper?,
    val compositeItemGroup: CompositeItemGroup?,
)
