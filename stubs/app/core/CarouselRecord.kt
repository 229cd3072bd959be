// Stand-in for the chat SDK's stored carousel row (table DatabaseCarousel; the SDK's core is not served).
package app.core

data class CarouselRecord(val parentEntryId: String)
