// Stand-in for the Exponea marketing SDK's content block carousel (not served): the view for one
// placeholder. With no marketing server there are no content blocks, so once attached it reports
// an empty message list and "no message found" to its callback and stays empty.
package com.exponea.sdk.view

import android.content.Context
import android.widget.FrameLayout
import com.exponea.sdk.models.ContentBlockCarouselCallback
import com.exponea.sdk.models.InAppContentBlock

class ContentBlockCarouselView(context: Context, val placeholderId: String) : FrameLayout(context) {

    var behaviourCallback: ContentBlockCarouselCallback? = null

    private val messages = emptyList<InAppContentBlock>()

    var shownIndex: Int = 0
        private set

    val shownCount: Int get() = messages.size

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        behaviourCallback?.let {
            it.onMessagesChanged(messages.size, messages)
            if (messages.isEmpty()) it.onNoMessageFound(placeholderId)
        }
    }
}
