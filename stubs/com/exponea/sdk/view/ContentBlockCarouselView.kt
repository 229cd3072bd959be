// Stand-in for the Exponea SDK's content-block carousel view (not served): a plain container for the blocks of
// one placeholder; without a server no block arrives, so it shows none and reports that to its callback.
package com.exponea.sdk.view

import android.content.Context
import android.widget.FrameLayout
import com.exponea.sdk.models.ContentBlockCarouselCallback
import com.exponea.sdk.models.InAppContentBlock

class ContentBlockCarouselView(context: Context, val placeholderId: String) : FrameLayout(context) {
    private val blocks = mutableListOf<InAppContentBlock>()

    var behaviourCallback: ContentBlockCarouselCallback? = null
        set(value) {
            field = value
            if (blocks.isEmpty()) value?.onNoMessageFound(placeholderId)
        }

    val shownIndex: Int get() = 0
    val shownCount: Int get() = blocks.size
}
