package com.talrimex.mytelenor.genesys.flow.common.inappcontentblock.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.exponea.sdk.Exponea
import com.talrimex.mytelenor.genesys.base.exponea.model.ExponeaInAppContentBlock
import com.talrimex.mytelenor.genesys.flow.common.inappcontentblock.util.InAppContentBlockCallback

/**
 * Holder for an in-app content block carousel of the marketing SDK, shown in the placeholder of
 * the given block.
 */
class InAppContentBlockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Replaces any earlier carousel with one for [block]. Reports false through
     * [onContentAvailable] when the SDK gives no carousel; the carousel's callback reports the rest.
     */
    fun setupContentBlock(
        block: ExponeaInAppContentBlock,
        onContentAvailable: ((showContent: Boolean) -> Unit)? = null
    ) {
        removeAllViews()
        val carousel = Exponea.getInAppContentBlocksCarousel(context, block.value)
        if (carousel == null) {
            onContentAvailable?.invoke(false)
            return
        }
        carousel.behaviourCallback =
            InAppContentBlockCallback.createInAppContentBlockCallback(carousel, onContentAvailable)
        addView(carousel, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}
