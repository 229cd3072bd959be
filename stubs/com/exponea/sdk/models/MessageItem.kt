// Stand-in for the Exponea marketing SDK's app inbox message (not served): its id, when it was
// received (epoch seconds) and its content.
package com.exponea.sdk.models

data class MessageItem(
    val id: String,
    val receivedTime: Double? = null,
    val content: MessageItemContent? = null,
)

data class MessageItemContent(
    val title: String? = null,
    val message: String? = null,
    val imageUrl: String? = null,
)
