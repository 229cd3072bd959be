/*
 * Builds a collapsible text block: a title, an HTML description and a clickable indicator that
 * toggles the description's height. The first layout pass records the description's full height in
 * maxHeight and then collapses it to zero. After that, open and close animate between zero and
 * that stored height and rotate the indicator each time. The click handler keeps isOpen in step
 * with those calls, and the open callback runs only when expanding.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.content.Context
import android.graphics.Rect
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TouchDelegate
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.databinding.ViewDescriptionBinding
import com.talrimex.mytelenor.genesys.extension.animateHeight
import com.talrimex.mytelenor.genesys.extension.rotate
import android.widget.RelativeLayout

class DescriptionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) :
    RelativeLayout(context, attributeSet, defaultStyle) {

    private var isOpen: Boolean = false
    val viewBinding = ViewDescriptionBinding.inflate(LayoutInflater.from(context), this, true)
    private var maxHeight = -1
    private var onOpenListener: (() -> Unit)? = null
    private var analyticsLabel: String? = null

    init {
        // The title comes from styleable index 1 and the content from index 0; a missing attribute
        // reaches the setters as null, and setContentText then leaves the description unchanged.
        val styledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.DescriptionView)
        setTitleText(styledAttributes.getText(1))
        setContentText(styledAttributes.getText(0))
        styledAttributes.recycle()
        // isOpen is flipped only here, right after the matching animation is queued, so the flag
        // always names the state being entered.
        viewBinding.indicator.setOnClickListener {
            isOpen = if (isOpen) {
                close()
                false
            } else {
                open()
                true
            }
        }
        extendIndicatorTouchableArea()
    }

    private fun close() {
        // Posted to run on a later UI-thread pass; it relies on maxHeight having been captured by
        // the first onLayout.
        viewBinding.description.post {
            animateHeight(viewBinding.description, maxHeight, 0)
            viewBinding.description.requestLayout()
        }
        rotate(viewBinding.indicator, 180f)
    }

    private fun extendIndicatorTouchableArea() {
        // Posted so the indicator's hit rectangle is read after layout. The rectangle grows by 300
        // px on every side, so a 48×48 indicator gets a 648×648 touch area, which the root routes
        // to the indicator.
        viewBinding.root.post {
            val rect = Rect()
            viewBinding.indicator.getHitRect(rect)
            rect.top -= 300
            rect.bottom += 300
            rect.left -= 300
            rect.right += 300
            viewBinding.root.touchDelegate = TouchDelegate(rect, viewBinding.indicator)
        }
    }

    private fun open() {
        viewBinding.description.post {
            animateHeight(viewBinding.description, 0, maxHeight)
            viewBinding.description.requestLayout()
            // The listener fires inside the posted block, after the expand animation has been
            // started, and never on close.
            onOpenListener?.invoke()
        }
        rotate(viewBinding.indicator, 180f)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // -1 means the height has not been captured yet. The height read on this pass is kept for
        // every later open, so text set afterwards does not change it. The collapse to 0 is
        // posted, so it happens after this layout pass ends.
        if (maxHeight == -1) { // shrink description view only the first time
            maxHeight = viewBinding.description.height
            viewBinding.description.post {
                viewBinding.description.layoutParams.height = 0
                viewBinding.description.requestLayout()
            }
        }
    }

    @Deprecated("Deprecated due to different handling.")
    fun setAnalyticsLabel(analyticsLabel: String?) {
        this.analyticsLabel = analyticsLabel
    }

    fun setContentText(text: CharSequence?) {
        text?.let {
            // Only the string form of the text is parsed as HTML, so any spans already on the
            // passed CharSequence are replaced by the markup's own formatting.
            viewBinding.description.text = Html.fromHtml(text.toString())
        }
    }

    fun setOnOpenListener(onOpen: () -> Unit) {
        onOpenListener = onOpen
    }

    fun setTitleText(text: CharSequence?) {
        viewBinding.title.text = text
    }

}
