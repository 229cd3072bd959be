package com.talrimex.mytelenor.genesys.flow.common.inappcontentblock.util

import com.exponea.sdk.models.ContentBlockCarouselCallback
import com.exponea.sdk.models.InAppContentBlock
import com.exponea.sdk.models.InAppContentBlockAction
import com.exponea.sdk.view.ContentBlockCarouselView

object InAppContentBlockCallback {
    /**
     * creates an instance of anonymous class that implements `ContentBlockCarouselCallback` and
     * overrides its methods to handle different types of events related to the content block carousel.
     * @param onContentAvailable : Lambda invoked to notify whether content is available or not
     * Callback used by the SDK to communicate events related to [ContentBlockCarouselView]
     * implemented by the consumer of the SDK.
     */
    fun createInAppContentBlockCallback(
        carousel: ContentBlockCarouselView,
        onContentAvailable: ((showContent: Boolean) -> Unit)? = null
    ): ContentBlockCarouselCallback {
        return object : ContentBlockCarouselCallback {
            /**
             * False leaves the SDK's default click handling in place; this callback only adds
             * analytics.
             */
            override val overrideDefaultBehavior = false
            override val trackActions = true

            override fun onActionClicked(
                placeholderId: String,
                contentBlock: InAppContentBlock,
                action: InAppContentBlockAction
            ) {
                // The carousel index is zero-based, so 1 is added: the first of three banners
                // becomes slot 1. A lone banner sends no slot.
                InAppContentBlockAnalytics.sendSelectPromotionEvent(
                    slot = if (carousel.shownCount > 1) carousel.shownIndex + 1 else null,
                    promotionId = contentBlock.id
                )
            }

            override fun onCloseClicked(placeholderId: String, contentBlock: InAppContentBlock) {
                // Nothing to do
            }

            override fun onError(
                placeholderId: String,
                contentBlock: InAppContentBlock?,
                errorMessage: String
            ) {
                // Errors and empty placeholders both report false so the caller can hide the
                // block.
                onContentAvailable?.invoke(false)
            }

            override fun onHeightUpdate(placeholderId: String, height: Int) {
                // Nothing to do
            }

            override fun onMessageShown(placeholderId: String, contentBlock: InAppContentBlock, index: Int, count: Int) {
                InAppContentBlockAnalytics.sendViewPromotionEvent(
                    slot = if (count > 1) index + 1 else null,
                    promotionId = contentBlock.id
                )
                // Reports availability each time a message is shown, not only for the first one.
                onContentAvailable?.invoke(true)
            }

            override fun onMessagesChanged(count: Int, messages: List<InAppContentBlock>) {
                // Nothing to do
            }

            override fun onNoMessageFound(placeholderId: String) {
                onContentAvailable?.invoke(false)
            }
        }
    }
}
