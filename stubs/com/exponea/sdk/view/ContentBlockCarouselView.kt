// Stand-in for the Exponea marketing SDK's content block carousel (not served): the view for one
// placeholder. Once attached it loads the project's content blocks for the placeholder (Exponea's
// project address), reports them to its callback and shows the first one's HTML as text; a tap on
// it is the block's action (its first link), handed to the callback and, unless the callback
// overrides the default, opened as the SDK opens it.
package com.exponea.sdk.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.style.URLSpan
import android.widget.FrameLayout
import android.widget.TextView
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.ContentBlockCarouselCallback
import com.exponea.sdk.models.InAppContentBlock
import com.exponea.sdk.models.InAppContentBlockAction
import kotlin.concurrent.thread

class ContentBlockCarouselView(context: Context, val placeholderId: String) : FrameLayout(context) {

    var behaviourCallback: ContentBlockCarouselCallback? = null

    private var messages = emptyList<InAppContentBlock>()

    var shownIndex: Int = 0
        private set

    val shownCount: Int get() = messages.size

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        thread(isDaemon = true) {
            val blocks = Exponea.contentBlocks(placeholderId)
            post { show(blocks) }
        }
    }

    private fun show(blocks: List<InAppContentBlock>?) {
        val callback = behaviourCallback ?: return
        if (blocks == null) return callback.onError(placeholderId, null, "The content blocks could not be loaded")
        messages = blocks
        callback.onMessagesChanged(blocks.size, blocks)
        val block = blocks.firstOrNull() ?: return callback.onNoMessageFound(placeholderId)
        showBlock(block) { action ->
            callback.onActionClicked(placeholderId, block, action)
            if (!callback.overrideDefaultBehavior && action.url != null) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
        callback.onMessageShown(placeholderId, block, 0, blocks.size)
    }
}

/** Shows the block's HTML as text; a tap on it is the block's action (its first link), handed to [clicked]. */
internal fun FrameLayout.showBlock(block: InAppContentBlock, clicked: (InAppContentBlockAction) -> Unit) {
    val content = Html.fromHtml(block.htmlContent.orEmpty(), Html.FROM_HTML_MODE_COMPACT)
    addView(TextView(context).apply {
        text = content.toString().trim()
        setOnClickListener {
            val url = content.getSpans(0, content.length, URLSpan::class.java).firstOrNull()?.url
            clicked(InAppContentBlockAction("deeplink", text.toString(), url))
        }
    })
}
