/*
 * Turns a stream of touch events into directional drag callbacks. DOWN stores the raw start point.
 * Each MOVE measures the distance from that point and picks the dominant axis and its sign. Once
 * the gesture has lasted longer than the tap timeout, it reports that distance to the listener and
 * moves the start point to the current position. UP always ends the drag, and a true return claims
 * the event.
 */
package com.talrimex.mytelenor.genesys.base.customview.util

import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.absoluteValue

class DragDecoder {
    private var xStart = 0f
    private var yStart = 0f

    private var xPosition = 0f
    private var yPosition = 0f

    private var xDelta = 0f
    private var yDelta = 0f

    /**
     * The dominant axis must be strictly larger, so equal deltas match no direction. Moves within
     * the tap timeout of the gesture's downTime also match nothing. In both cases the start point
     * is left in place and the distance keeps growing until a report fires.
     */
    private fun isLeftDrag(moveEvent: MotionEvent): Boolean {
        return xDelta > yDelta && xStart > xPosition && (moveEvent.downTime - moveEvent.eventTime).absoluteValue > ViewConfiguration.getTapTimeout()
    }

    private fun isRightDrag(moveEvent: MotionEvent): Boolean {
        return xDelta > yDelta && xStart < xPosition && (moveEvent.downTime - moveEvent.eventTime).absoluteValue > ViewConfiguration.getTapTimeout()
    }

    private fun isUpDrag(moveEvent: MotionEvent): Boolean {
        return yDelta > xDelta && yStart > yPosition && (moveEvent.downTime - moveEvent.eventTime).absoluteValue > ViewConfiguration.getTapTimeout()
    }

    private fun isDownDrag(moveEvent: MotionEvent): Boolean {
        return yDelta > xDelta && yStart < yPosition && (moveEvent.downTime - moveEvent.eventTime).absoluteValue > ViewConfiguration.getTapTimeout()
    }

    fun decodeMotionEvent(
        event: MotionEvent,
        listener: OnDragListener
    ): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                xStart = event.rawX
                yStart = event.rawY
                true
            }
            MotionEvent.ACTION_MOVE -> {
                // Deltas are absolute. The helpers get the direction by comparing the start point
                // with the stored current position.
                xDelta = (xStart - event.rawX).absoluteValue
                yDelta = (yStart - event.rawY).absoluteValue
                xPosition = event.rawX
                yPosition = event.rawY
                when {
                    isLeftDrag(event) -> {
                        listener.onDragLeft(xDelta)
                        // Moving the start point makes the next delta relative to this report. For
                        // example, start at x 100 and move to 80, which reports onDragLeft(20); a
                        // later move to 70 then reports 10, not 30.
                        xStart = event.rawX
                        yStart = event.rawY
                        true
                    }
                    isRightDrag(event) -> {
                        listener.onDragRight(xDelta)
                        xStart = event.rawX
                        yStart = event.rawY
                        true
                    }
                    isUpDrag(event) -> {
                        listener.onDragUp(yDelta)
                        xStart = event.rawX
                        yStart = event.rawY
                        true
                    }
                    isDownDrag(event) -> {
                        listener.onDragDown(yDelta)
                        xStart = event.rawX
                        yStart = event.rawY
                        true
                    }
                    else -> false
                }
            }
            MotionEvent.ACTION_UP -> {
                listener.onDragEnd()
                true
            }
            else -> false
        }
    }

    /**
     * Every method defaults to a no-op, so implementers override only the directions they need.
     */
    interface OnDragListener {
        fun onDragLeft(dragValue: Float) = Unit
        fun onDragRight(dragValue: Float) = Unit
        fun onDragUp(dragValue: Float) = Unit
        fun onDragDown(dragValue: Float) = Unit
        fun onDragEnd() = Unit
    }
}
