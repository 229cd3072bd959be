/*
 * A collapsible hint panel with a title, HTML content and an indicator that switches it between a
 * collapsed and an expanded height. Both heights come from XML attributes in pixels and are stored
 * divided by density. The first layout pass snaps the root to the collapsed height. Each indicator
 * tap then animates the root between the two heights and rotates the indicator by 180 degrees.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.content.Context
import android.graphics.Rect
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.widget.RelativeLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.databinding.ViewSmshintBinding
import com.talrimex.mytelenor.genesys.extension.animateHeight
import com.talrimex.mytelenor.genesys.extension.getDpInInt
import com.talrimex.mytelenor.genesys.extension.rotate

class SmsHintView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Stored in density-independent units, because getDimension returns pixels: the default of 240
     * times a density of 2 gives 480 px, which is divided back to 240. Both heights go through
     * getDpInInt whenever a height is set.
     */
    private var openHeight: Float
    private var closeHeight: Float

    /**
     * Set on the first onLayout, so only that pass forces the collapsed height; later passes,
     * including those caused by requestLayout, leave the animated height alone.
     */
    private var inited = false

    private var isOpen = false

    val viewBinding: ViewSmshintBinding

    init {
        viewBinding = ViewSmshintBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SmsHintView)

        // Indices: 3 title, 2 content, 1 open height, 0 close height
        setTitleText(typedArray.getText(3))
        setContentText(typedArray.getText(2))

        openHeight = typedArray.getDimension(1, 240f * context.resources.displayMetrics.density) / context.resources.displayMetrics.density
        closeHeight = typedArray.getDimension(0, 35f * context.resources.displayMetrics.density) / context.resources.displayMetrics.density

        typedArray.recycle()

        viewBinding.indicator?.setOnClickListener {
            // isOpen flips as soon as the animation is posted, not when it finishes.
            if (isOpen) {
                close()
                isOpen = false
            } else {
                open()
                isOpen = true
            }
        }

        extendIndicatorTouchableArea()
    }

    private fun close() {
        viewBinding.root?.post {
            animateHeight(viewBinding.root, viewBinding.root.getDpInInt(openHeight), viewBinding.root.getDpInInt(closeHeight))
            viewBinding.root.requestLayout()
        }
        rotate(viewBinding.indicator, 180f)
    }

    private fun extendIndicatorTouchableArea() {
        viewBinding.root.post {
            val parentRect = Rect()
            viewBinding.indicator.getHitRect(parentRect)

            // Grows the indicator's hit rectangle by 300 pixels on every side and gives it to the
            // root's TouchDelegate, so taps near the small indicator still toggle the panel. This
            // runs in post so that the hit rectangle is read after layout.
            parentRect.top -= 300
            parentRect.bottom += 300
            parentRect.left -= 300
            parentRect.right += 300

            viewBinding.root.touchDelegate = TouchDelegate(parentRect, viewBinding.indicator)
        }
    }

    private fun open() {
        viewBinding.root?.post {
            animateHeight(viewBinding.root, viewBinding.root.getDpInInt(closeHeight), viewBinding.root.getDpInInt(openHeight))
            viewBinding.root.requestLayout()
        }
        rotate(viewBinding.indicator, 180f)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (!inited) {
            inited = true
            viewBinding.root?.post {
                viewBinding.root.layoutParams.height = viewBinding.root.getDpInInt(closeHeight)
                viewBinding.root.requestLayout()
            }
        }
    }

    fun setTitleText(title: CharSequence?) {
        viewBinding.title?.text = title
    }

    fun setContentText(content: CharSequence?) {
        // Null content keeps the current description; any other text is parsed as HTML.
        content?.let {
            viewBinding.description?.text = Html.fromHtml(content.toString())
        }
    }

    fun setTitleText(titleRes: Int) {
        viewBinding.title?.setTextResource(titleRes)
    }
}
