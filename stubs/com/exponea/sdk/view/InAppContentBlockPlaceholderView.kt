// Stand-in for the Exponea marketing SDK's in-app content block placeholder view (not served). With
// no marketing server there is no content block, so once attached it reports "no message found" to
// its callback and stays empty.
package com.exponea.sdk.view

import android.content.Context
import android.widget.FrameLayout
import com.exponea.sdk.models.InAppContentBlock
import com.exponea.sdk.models.InAppContentBlockAction
import com.exponea.sdk.models.InAppContentBlockCallback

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
        ) = Unit
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        behaviourCallback.onNoMessageFound(placeholderId)
    }
}
