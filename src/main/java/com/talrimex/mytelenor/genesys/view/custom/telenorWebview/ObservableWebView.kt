/*
 * A WebView that works as a nested-scrolling child, so a scrolling parent can share vertical drags
 * with the page. It also reports horizontal swipes that begin near its left edge through
 * swipeDetector. onTouchEvent stores the down position, then on each move offers the vertical
 * delta to the parent first, finds how much the page can take, and passes the remainder back to
 * the parent. Every NestedScrollingChild method forwards to mChildHelper. The stored positions are
 * only valid after a gesture has begun with ACTION_DOWN.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenorWebview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.webkit.WebSettings

import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

import com.talrimex.mytelenor.genesys.core.extension.toPix

import im.delight.android.webview.AdvancedWebView

open class ObservableWebView : AdvancedWebView, NestedScrollingChild {
    /**
     * Created in init. Each nested-scrolling override returns false or does nothing while it is
     * null.
     */
    private var mChildHelper: NestedScrollingChildHelper? = null
    /**
     * Out-parameters reused for the helper calls. Index 1 holds the vertical amount.
     */
    private val mScrollOffset = IntArray(2)
    private val mScrollConsumed = IntArray(2)
    private var mLastMotionY: Int = 0
    /**
     * Total vertical shift of this view caused by the parent during the current gesture. It is
     * reset on ACTION_DOWN.
     */
    private var mNestedYOffset: Int = 0
    open val TAG = YtelWebView::class.java.simpleName
    /**
     * Rightward distance in pixels a move must exceed from the down point to count as a swipe.
     */
    private val MIN_DISTANCE = 10.toPix(context)

    var gestureDetector: YtelWebView.WebViewGestureDetector? = null
    var swipeDetector: SwipeDetector? = null

    private var mLastMotionX: Int = 0

    /**
     * Gets onSwipeEnabled when a swipe that began within 20dp of the left edge passes
     * MIN_DISTANCE, and onSwipeDisabled on moves of a gesture that began elsewhere.
     */
    interface SwipeDetector {
        fun onSwipeEnabled()
        fun onSwipeDisabled()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        mChildHelper = NestedScrollingChildHelper(this)
        isNestedScrollingEnabled = true

        isFocusable = true
        isFocusableInTouchMode = true

        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
    }

    /**
     * Forwards to the helper and returns false while it is null.
     */
    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        if (mChildHelper != null) {
            return mChildHelper?.dispatchNestedFling(velocityX, velocityY, consumed) ?: false
        }
        return false
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        if (mChildHelper != null) {
            return mChildHelper?.dispatchNestedPreFling(velocityX, velocityY) ?: false
        }
        return false
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        if (mChildHelper != null) {
            return mChildHelper?.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow) ?: false
        }
        return false
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        if (mChildHelper != null) {
            return mChildHelper?.dispatchNestedScroll(
                dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow
            ) ?: false
        }
        return false
    }

    override fun hasNestedScrollingParent(): Boolean {
        if (mChildHelper != null) {
            return mChildHelper?.hasNestedScrollingParent() ?: false
        }
        return false
    }

    override fun isNestedScrollingEnabled(): Boolean {
        if (mChildHelper != null) {
            return mChildHelper?.isNestedScrollingEnabled ?: false
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return false
        }
        var ret = false

        // The copy is what the page gets on moves. It must be recycled exactly once on every path.
        val vEvent = MotionEvent.obtain(ev)
        val action = ev.actionMasked
        if (action == MotionEvent.ACTION_DOWN) {
            mNestedYOffset = 0
        }
        val eventY = ev.y.toInt()
        val eventX = ev.x.toInt()
        // ev is shifted after eventX and eventY are read, so those stay in the view's own
        // coordinates.
        ev.offsetLocation(0f, mNestedYOffset.toFloat())

        when (action) {
            MotionEvent.ACTION_MOVE -> {
                // If the down x lies outside 0 to 20dp, the move is not a swipe. Inside that
                // range, a move far enough right hands the event to the page with nested scrolling
                // stopped.
                if (mLastMotionX < 0 || mLastMotionX > 20.toPix(context)) {
                    swipeDetector?.onSwipeDisabled()
                } else {
                    val deltaX = eventX - mLastMotionX
                    Log.d("AAA", deltaX.toString())
                    if (MIN_DISTANCE < deltaX) {
                        swipeDetector?.onSwipeEnabled()
                        stopNestedScroll()
                        ret = super.onTouchEvent(ev)
                        vEvent.recycle()
                        return ret
                    }
                }

                // A positive deltaY means the finger moved up.
                var deltaY = mLastMotionY - eventY
                // The parent may consume part of the delta first. That part is removed, and the
                // parent's shift of this view is recorded.
                if (dispatchNestedPreScroll(0, deltaY, mScrollConsumed, mScrollOffset)) {
                    deltaY -= mScrollConsumed[1]
                    vEvent.offsetLocation(0f, mScrollOffset[1].toFloat())
                    mNestedYOffset += mScrollOffset[1]
                }

                // Subtracting the offset keeps the next delta from growing because this view
                // itself moved.
                mLastMotionY = eventY - mScrollOffset[1]

                // Scroll cannot go below 0, and the excess goes to the parent. Example: scrollY 30
                // and deltaY -50 give newScrollY 0, dyConsumed -30 and dyUnconsumed -20.
                val oldY = scrollY
                val newScrollY = Math.max(0, oldY + deltaY)
                val dyConsumed = newScrollY - oldY
                val dyUnconsumed = deltaY - dyConsumed

                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, mScrollOffset)) {
                    mLastMotionY -= mScrollOffset[1]
                    vEvent.offsetLocation(0f, mScrollOffset[1].toFloat())
                    mNestedYOffset += mScrollOffset[1]
                }

                ret = super.onTouchEvent(vEvent)
                vEvent.recycle()
            }

            // Starts a vertical nested scroll so later moves can be shared with a parent.
            MotionEvent.ACTION_DOWN -> {
                mLastMotionY = eventY
                mLastMotionX = eventX
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
                ret = super.onTouchEvent(ev)
            }

            // A second finger stops nested scrolling before the page handles the event.
            MotionEvent.ACTION_POINTER_DOWN -> {
                stopNestedScroll()
                ret = super.onTouchEvent(ev)
            }

            // Each way a gesture can end stops nested scrolling before the page handles the event.
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_POINTER_UP,
            MotionEvent.ACTION_UP -> {
                stopNestedScroll()
                ret = super.onTouchEvent(ev)
            }
        }

        // The move branch has already recycled vEvent, so it is recycled here only for other
        // actions.
        if (action != MotionEvent.ACTION_MOVE) vEvent.recycle()
        return ret
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        if (mChildHelper != null) {
            mChildHelper?.isNestedScrollingEnabled = enabled
        }
    }

    override fun startNestedScroll(axes: Int): Boolean {
        if (mChildHelper != null) {
            return mChildHelper?.startNestedScroll(axes) ?: false
        }
        return false
    }

    override fun stopNestedScroll() {
        if (mChildHelper != null) {
            mChildHelper?.stopNestedScroll()
        }
    }
}
