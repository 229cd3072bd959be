// Stand-in for the Exponea SDK's in-app content block types (not served): a block with its id and HTML content, the
// action a click on it carries, and the callback a content-block carousel reports to.
package com.exponea.sdk.models

class InAppContentBlock(val id: String, val htmlContent: String? = null)

class InAppContentBlockAction(val url: String? = null)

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
