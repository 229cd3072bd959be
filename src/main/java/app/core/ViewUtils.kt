/*
 * Finds the deepest view under a screen point by scanning a ViewGroup's children from last to
 * first, so the child drawn on top wins. It recurses into nested groups and falls back to the
 * group itself when no child contains the point. It also maps MotionEvent masked actions to
 * TouchAction values.
 */
package app.core

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

object ViewUtils {
    fun findViewAt(viewGroup: ViewGroup, rootX: Int, rootY: Int): View {
        // A point outside the group still returns the group itself rather than null.
        if (!isPointInside(viewGroup, rootX, rootY)) {
            return viewGroup
        }
        var childAt: View?
        var i = viewGroup.childCount - 1
        while (true) {
            if (-1 >= i) {
                childAt = null
                break
            }
            childAt = viewGroup.getChildAt(i)
            if (!isPointInside(childAt, rootX, rootY)) {
                i--
            } else {
                if (childAt is ViewGroup) {
                    childAt = findViewAt(childAt, rootX, rootY)
                }
                break
            }
        }
        return childAt ?: viewGroup
    }

    private fun isPointInside(view: View, rootX: Int, rootY: Int): Boolean {
        val ints = IntArray(2)
        view.getLocationOnScreen(ints)
        val left = ints[0]
        val top = ints[1]
        // Both edges are inclusive, so a point exactly on the right or bottom edge counts as
        // inside. The coordinates are absolute screen positions from getLocationOnScreen.
        return rootX in left..(view.width + left)
                && rootY in top..(view.height + top)
    }

    fun toPointerAction(motionEvent: MotionEvent): TouchAction {
        // actionMasked strips the pointer index bits, so pointer up and down events match for any
        // pointer; unlisted actions such as cancel map to UNKNOWN.
        return when (motionEvent.actionMasked) {
            MotionEvent.ACTION_UP -> TouchAction.UP
            MotionEvent.ACTION_POINTER_UP -> TouchAction.POINTER_UP
            MotionEvent.ACTION_DOWN -> {
                TouchAction.DOWN
            }
            MotionEvent.ACTION_MOVE -> TouchAction.MOVE
            MotionEvent.ACTION_POINTER_DOWN -> TouchAction.POINTER_DOWN
            else -> {
                TouchAction.UNKNOWN
            }
        }
    }
}
