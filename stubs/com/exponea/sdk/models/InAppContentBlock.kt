// Stand-in for the Exponea marketing SDK's in-app content block types (not served): a content
// block with its id and HTML, the action a click on it carries, and the carousel's callback.
package com.exponea.sdk.models

data class InAppContentBlock(
    val id: String,
    val name: String = "",
    val htmlContent: String? = null,
)

data class InAppContentBlockAction(
    val type: String,
    val name: String? = null,
    val url: String? = null,
)

interface ContentBlockCarouselCallback {
    val overrideDefaultBehavior: Boolean
    val trackActions: Boolean
    fun onMessageShown(placeholderId: String, contentBlock: InAppContentBlock, index: Int, count: Int)
    fun onMessagesChanged(count: Int, messages: List<InAppContentBlock>)
    fun onNoMessageFound(placeholderId: String)
    fun onError(placeholderId: String, contentBlock: InAppContentBlock?, errorMessage: String)
    fun onCloseClicked(placeholderId: String, contentBlock: InAppContentBlock)
    fun onActionClicked(placeholderId: String, contentBlock: InAppContentBlock, action: InAppContentBlockAction)
    fun onHeightUpdate(placeholderId: String, height: Int)
}
