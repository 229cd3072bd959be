// Stand-in for the Exponea marketing SDK's in-app content block placeholder view (not served). Once attached it loads
// the project's content blocks for the placeholder (Exponea's project address) and shows the first one's HTML as
// text, telling its callback (message shown, no message found, or the error); a tap on it is the block's action (its
// first link), handed to the callback, whose default opens the link as the SDK does.
package com.exponea.sdk.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.FrameLayout
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.InAppContentBlock
import com.exponea.sdk.models.InAppContentBlockAction
import com.exponea.sdk.models.InAppContentBlockCallback
import kotlin.concurrent.thread

class InAppContentBlockPlaceholderView(context: Context, val placeholderId: String) : FrameLayout(context) {

    var behaviourCallback: InAppContentBlockCallback = object : InAppContentBlockCallback {
        override fun onMessageShown(placeholderId: String, contentBlock: InAppContentBlock) = Unit
        override fun onNoMessageFound(placeholderId: String) = Unit
        override fun onError(placeholderId: String, contentBlock: InAppContentBlock?, errorMessage: String) = Unit
        override fun onCloseClicked(placeholderId: String, contentBlock: InAppContentBlock) = Unit
        override fun onActionClicked(
            placeholderId: String,
            contentBlock: InAppContentBlock,
            action: InAppContentBlockAction
        ) {
            action.url?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        thread(isDaemon = true) {
            val blocks = Exponea.contentBlocks(placeholderId)
            post { show(blocks) }
        }
    }

    private fun show(blocks: List<InAppContentBlock>?) {
        if (blocks == null) return behaviourCallback.onError(placeholderId, null, "The content blocks could not be loaded")
        val block = blocks.firstOrNull() ?: return behaviourCallback.onNoMessageFound(placeholderId)
        showBlock(block) { behaviourCallback.onActionClicked(placeholderId, block, it) }
        behaviourCallback.onMessageShown(placeholderId, block)
    }
}
