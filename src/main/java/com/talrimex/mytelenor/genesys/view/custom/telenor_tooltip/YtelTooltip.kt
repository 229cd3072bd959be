/*
 * Shows a caller-supplied view as a popup tooltip next to an anchor, with a small rotated square
 * as a pointer arrow. showToolTip measures the content, then getTopPosition and getXPosition
 * choose the popup position and, as a side effect, set the two arrow-position fields.
 * getLayoutParams reads those fields afterwards, so that order must hold. A main-looper handler
 * can dismiss the tooltip after an optional delay.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_tooltip

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow

import androidx.core.content.ContextCompat

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.extension.toPix

class YtelTooltip(context: Context) {
    private val MSG_DISMISS_TOOLTIP = 100
    /**
     * Public, but each showToolTip call overwrites both arrow fields, so values set by callers
     * before showing are replaced.
     */
    var arrowVerticalPosition = ArrowVerticalPosition.TOP
    var arrowHorizontalPosition = ArrowHorizontalPosition.LEFT
    /**
     * Set while a tooltip is shown and cleared by dismissTooltip; getLayoutParams dereferences it
     * with !!, so it may only run while this is set.
     */
    private var contentView: View? = null
    /**
     * One PopupWindow is reused for every show.
     */
    private var tipWindow: PopupWindow? = PopupWindow(context)
    /**
     * Reused wrapper holding the content and the arrow; showToolTip empties it before adding the
     * new content.
     */
    private var viewGroup: FrameLayout = FrameLayout(context)
    private var handler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_DISMISS_TOOLTIP)
                dismissTooltip()
        }
    }

    init {
        viewGroup.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun getLayoutParams(): ViewGroup.LayoutParams {

        // The arrow is a square with both sides from toPix(20), later rotated 45 degrees into a
        // diamond.
        val width = 20.toPix(contentView!!.context)
        val height = 20.toPix(contentView!!.context)
        val params = FrameLayout.LayoutParams(width, height)

        // The arrow is inset with the margin on the same side as its horizontal gravity.
        // CENTER uses no side margin.
        if (arrowVerticalPosition == ArrowVerticalPosition.BOTTOM) {
            val leftRightMargin = 14.toPix(contentView!!.context)
            when (arrowHorizontalPosition) {
                ArrowHorizontalPosition.LEFT -> {
                    params.gravity = Gravity.BOTTOM or Gravity.START
                    params.leftMargin = leftRightMargin
                }

                ArrowHorizontalPosition.RIGHT -> {
                    params.gravity = Gravity.BOTTOM or Gravity.END
                    params.rightMargin = leftRightMargin
                }

                ArrowHorizontalPosition.CENTER -> {
                    params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    params.leftMargin = 0
                }
            }

            // Pulls the arrow in from the bottom edge by toPix(4); the TOP branch does the same
            // from the top edge.
            params.bottomMargin = 4.toPix(contentView!!.context)
        }
        if (arrowVerticalPosition == ArrowVerticalPosition.TOP) {
            val leftRightMargin = 14.toPix(contentView!!.context)
            when (arrowHorizontalPosition) {
                ArrowHorizontalPosition.LEFT -> {
                    params.gravity = Gravity.TOP or Gravity.START
                    params.leftMargin = leftRightMargin
                }

                ArrowHorizontalPosition.RIGHT -> {
                    params.gravity = Gravity.TOP or Gravity.END
                    params.rightMargin = leftRightMargin
                }

                ArrowHorizontalPosition.CENTER -> {
                    params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                }
            }
            params.topMargin = 4.toPix(contentView!!.context)
        }
        return params
    }

    private fun getTopPosition(
        anchorRect: Rect,
        contentViewHeight: Int,
        rectVisibleArea: Rect
    ): Int {
        val top: Int
        val viewHeightPlusTopPaddings = anchorRect.top
        // Places the popup below the anchor unless that would cross the visible bottom. Example:
        // anchor 1500–1600, content height 300, visible bottom 1800 gives 1900 > 1800, so top =
        // 1500 − 300 = 1200 and the arrow goes to the bottom.
        if ((anchorRect.bottom + contentViewHeight) > rectVisibleArea.bottom) {
            top = viewHeightPlusTopPaddings - contentViewHeight
            arrowVerticalPosition = ArrowVerticalPosition.BOTTOM
        } else {
            // Equals anchorRect.bottom, so the popup starts right under the anchor with the arrow
            // on top.
            top = viewHeightPlusTopPaddings + anchorRect.height()
            arrowVerticalPosition = ArrowVerticalPosition.TOP
        }
        return top
    }

    private fun getXPosition(
        anchorRect: Rect,
        contentViewWidth: Int,
        rectVisibleArea: Rect
    ): Int {
        var x: Int
        val centerAnchorView = anchorRect.centerX()
        // Centre on the anchor. If the right edge overflows, shift left so the right edge meets
        // the visible right edge. Example: anchor 900–1000, width 300, visible right 1000 gives
        // x = 800, then 1000 − 300 = 700.
        x = centerAnchorView - (contentViewWidth / 2)
        if (rectVisibleArea.right - (x + contentViewWidth) < 0) {
            x = rectVisibleArea.right - contentViewWidth
            arrowHorizontalPosition = ArrowHorizontalPosition.RIGHT

        } else if (x < 0) {
            x = anchorRect.left
            arrowHorizontalPosition = ArrowHorizontalPosition.LEFT

        } else {
            arrowHorizontalPosition = ArrowHorizontalPosition.CENTER
        }
        return x
    }

    private fun isTooltipShown(): Boolean {
        return tipWindow != null && tipWindow!!.isShowing
    }

    /**
     * Does nothing when not showing, so a delayed dismiss message that arrives after a manual
     * dismissal has no effect.
     */
    fun dismissTooltip() {
        if (tipWindow != null && tipWindow!!.isShowing) {
            tipWindow?.dismiss()
            contentView = null
        }
    }

    fun showToolTip(
        parent: ViewGroup,
        anchor: View,
        contentView: View,
        autoHideDelay: Long?
    ) {

        // A second call while visible is ignored, even if it passes a different contentView.
        if (isTooltipShown()) {
            return
        }
        this.contentView = contentView

        val popupWindow = tipWindow
        popupWindow?.let {
            it.animationStyle = R.style.TooltipAnimation
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.width = ViewGroup.LayoutParams.WRAP_CONTENT
            it.isOutsideTouchable = true
            it.isTouchable= true
            it.isFocusable = true
            // Gives the popup a non-null background, used with the outside-touchable and focusable
            // flags set above.
            it.setBackgroundDrawable(BitmapDrawable())
            this.contentView = contentView
            viewGroup.removeAllViews()
            viewGroup.addView(contentView)
            it.contentView = viewGroup
        }
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        // The anchor's bounds in screen coordinates, built from its on-screen location and size.
        val anchorRect =
            Rect(
                location[0], location[1], location[0]
                        + anchor.width, location[1] + anchor.height
            )

        // The measured size drives both position calculations.
        contentView.measure(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val contentViewHeight = contentView.measuredHeight
        val contentViewWidth = contentView.measuredWidth
        val rectVisibleArea = Rect()
        parent.getGlobalVisibleRect(rectVisibleArea)

        // Both position calls must run before getLayoutParams, because they set the arrow fields
        // it reads.
        val topPosition = getTopPosition(anchorRect, contentViewHeight, rectVisibleArea)

        val xPosition = getXPosition(anchorRect, contentViewWidth, rectVisibleArea)
        val arrow = View(contentView.context)
        val arrowBackgroundColor = ContextCompat.getColor(contentView.context, ThemeManager.getFlackColor())
        arrow.rotation = 45f
        arrow.setBackgroundColor(arrowBackgroundColor)
        arrow.layoutParams = getLayoutParams()
        // Added after the content, so the arrow draws on top of it.
        viewGroup.addView(arrow)
        tipWindow?.showAtLocation(parent, Gravity.NO_GRAVITY, xPosition, topPosition)
        // Clears any earlier pending dismissal, so at most one is queued. A null delay keeps the
        // tooltip up until it is dismissed some other way.
        handler.removeMessages(MSG_DISMISS_TOOLTIP)
        autoHideDelay?.let {
            handler.sendEmptyMessageDelayed(MSG_DISMISS_TOOLTIP, it)
        }

    }

    enum class ArrowHorizontalPosition {
        LEFT, RIGHT, CENTER
    }

    enum class ArrowVerticalPosition {
        TOP, BOTTOM
    }

}
