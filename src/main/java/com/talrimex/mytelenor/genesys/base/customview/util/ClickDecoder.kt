/*
 * Decides whether a touch gesture was a click. ACTION_DOWN stores the raw screen position and
 * event time, and ACTION_UP measures movement and duration against them. That state carries over
 * between calls, so the DOWN and UP of one gesture must go through the same instance in order.
 * Every other action returns false.
 */
package com.talrimex.mytelenor.genesys.base.customview.util

import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.abs

class ClickDecoder(
    private val viewConfiguration: ViewConfiguration,
    private val tapTimeoutMultiplier: Float = 1.0f
) {

    private var startX = 0f
    private var startY = 0f

    private var deltaX = 0f
    private var deltaY = 0f

    private var downTime = 0L
    private var upTime = 0L
    private var deltaTime = 0L

    fun decodeMotionEvent(motionEvent: MotionEvent): Boolean {
        return when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = motionEvent.rawX
                startY = motionEvent.rawY

                downTime = motionEvent.eventTime
                false
            }
            MotionEvent.ACTION_UP -> {
                deltaX = abs(startX - motionEvent.rawX)
                deltaY = abs(startY - motionEvent.rawY)

                upTime = motionEvent.eventTime
                deltaTime = abs(downTime - upTime)

                // Both axes must stay within the touch slop, and the press must last no longer
                // than the tap timeout times the multiplier. For example, a 100 ms timeout with
                // multiplier 1.5 allows presses of up to 150 ms.
                deltaX <= viewConfiguration.scaledTouchSlop &&
                        deltaY <= viewConfiguration.scaledTouchSlop &&
                        deltaTime <= ViewConfiguration.getTapTimeout() * tapTimeoutMultiplier
            }
            else -> {
                false
            }
        }
    }
}
