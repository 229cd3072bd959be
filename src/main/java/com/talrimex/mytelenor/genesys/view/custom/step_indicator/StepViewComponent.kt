/*
 * Draws a horizontal step indicator: one StepView child per step in stepViewModel, spaced evenly
 * across the width, with lines painted on the canvas between them. setupStepViews must run first
 * to create the children after layout, and updateStep then moves and resizes those children when
 * step states change. drawLines and the dot placement use the same stride, so a change to one must
 * be copied to the others. The current step gets the large dot and no gap to its lines, and every
 * other step gets the small dot and a gap.
 */
package com.talrimex.mytelenor.genesys.view.custom.step_indicator

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.extension.toPix

@SuppressLint("ViewConstructor")
class StepViewComponent(context: Context, private val stepViewModel: StepIndicatorModel) : FrameLayout(context) {

    /**
     * Gap in pixels between a dot and the end of a line, dropped to zero beside the current step.
     */
    private val MARGIN_DOT_LINE = 4.toPix(context)

    /**
     * True only while drawLines runs inside dispatchDraw.
     */
    var drawing = false
        private set

    private val colorDone = ContextCompat.getColor(context, ThemeManager.stepViewDoneColor)
    private val colorActive = ContextCompat.getColor(context, ThemeManager.stepViewActiveColor)
    private val colorInactive = ContextCompat.getColor(context, ThemeManager.stepViewInactiveColor)

    private val paintDot = Paint()
    private val paintLine = Paint()

    /**
     * Dot diameters in pixels: the current step uses dotLarge and every other state uses dotSmall.
     */
    private val dotSmall = 8.toPix(context).toFloat()
    private val dotLarge = 20.toPix(context).toFloat()

    private val lineHeight = 4.toPix(context).toFloat()

    init {
        paintDot.color = colorActive
        paintLine.color = colorInactive
        paintLine.strokeWidth = lineHeight
        paintLine.strokeCap = Paint.Cap.ROUND
    }

    /**
     * Walks the steps left to right, adding one stride per step, and draws a centred segment from
     * just past each dot to just before the next. Example: width 300, four steps and a 60px
     * dotLarge give width 100 and a stride of 100 - 60/3 = 80.
     */
    private fun drawLines(canvas: Canvas) {
        var sumWidth = 0f
        val heightHalf = canvas.height / 2
        // With one or zero steps the divisor stays 1, so the integer division below cannot divide
        // by zero.
        val divider = if (stepViewModel.stepCount > 1) stepViewModel.stepCount - 1 else 1
        val width = (canvas.width / divider)

        stepViewModel.stepList.forEachIndexed { position, stepModel: Step ->
            val startX: Float = sumWidth + getDotSize(stepModel) + getDotMargin(stepModel)
            // Subtracts the next step's margin, so a line touches the current step's dot directly.
            val endX: Float =  sumWidth + (width - dotLarge / (stepViewModel.stepCount - 1)) - getDotMarginEnd(position + 1)

            sumWidth += width - dotLarge / (stepViewModel.stepCount - 1)

            when (stepModel.state) {
                StepState.DONE -> paintLine.color = colorDone
                else -> paintLine.color = colorInactive
            }

            // The last step has no following dot, so it gets no line.
            if (stepModel.index < stepViewModel.stepCount - 1) {
                canvas.drawLine(startX,heightHalf.toFloat(), endX, heightHalf.toFloat(), paintLine)
            }
        }
    }

    private fun getDotMargin(stepModel: Step): Int {
        return when(stepModel.state) {
            StepState.CURRENT -> 0
            else -> MARGIN_DOT_LINE
        }
    }

    private fun getDotMarginEnd(index: Int): Int {
        return if (index < stepViewModel.stepList.size) {
            when(stepViewModel.stepList[index].state) {
                StepState.CURRENT -> 0
                else -> MARGIN_DOT_LINE
            }
        } else 0

    }

    private fun getDotSize(stepModel: Step): Int {
        return  when (stepModel.state) {
            StepState.CURRENT -> dotLarge
            else -> dotSmall
        }.toInt()
    }

    /**
     * Finds the child at position stepModel.index, so children must be added in step order, and
     * skips it if it is missing or not a StepView.
     */
    private fun setStepDotView(dotSizeInt: Int, stepModel: Step, sumWidth: Float) {

        val view = getChildAt(stepModel.index) as? StepView
        view?.let {
            it.step = stepModel
            it.x = sumWidth
            // Centres the dot vertically. dotSizeInt/2 is integer division, so an odd size rounds
            // down.
            it.y = (height) / 2.0f - dotSizeInt/2
            // The current step takes its size at once, while other steps animate from their
            // present width to the target over 400 ms, with width and height kept equal.
            if (stepModel.state == StepState.CURRENT) {
                it.layoutParams = LayoutParams(dotSizeInt, dotSizeInt)
            }else {
                val anim = ValueAnimator.ofInt(it.layoutParams.width, dotSizeInt)
                anim.duration = 400
                anim.interpolator = AccelerateDecelerateInterpolator()
                anim.addUpdateListener {
                    val value = anim.animatedValue as Int
                    view.layoutParams = view.layoutParams.apply {
                        width = value
                        height = value
                    }
                }
                anim.start()
            }

        }
    }

    /**
     * Re-applies state, position and size to the existing children without recreating them. It
     * reads the view's width, so it needs layout to have run.
     */
    private fun updateStepViews() {
        var sumWidth = 0F
        val divider = if (stepViewModel.stepCount > 1) stepViewModel.stepCount - 1 else 1
        val width = (width / divider)
        stepViewModel.stepList.forEach { stepModel ->
            val dotSizeInt = getDotSize(stepModel)
            setStepDotView(dotSizeInt, stepModel, sumWidth)
            sumWidth += width - dotLarge / (stepViewModel.stepCount -1)
        }
    }

    /**
     * The drawing flag makes a nested call return at once. Lines are drawn before
     * super.dispatchDraw, so the dot children paint over them.
     */
    override fun dispatchDraw(canvas: Canvas) {
        if (drawing) {
            return
        }
        drawing = true
        drawLines(canvas)
        drawing = false
        super.dispatchDraw(canvas)
    }

    /**
     * Step view render
     */

    fun setupStepViews() {
        // Posted so the body runs after layout, when width is known.
        this.post {
            if (childCount != 0) {
                removeAllViews()
            }
            var sumWidth = 0F
            val divider = if (stepViewModel.stepCount > 1) stepViewModel.stepCount - 1 else 1
            val width = (width / divider)

            stepViewModel.stepList.forEach {

                val dotSizeInt = getDotSize(it)
                // The new child is added before setStepDotView looks it up by index, so with
                // indices 0, 1, 2… each lookup finds the view just added.
                addView(StepView(this.context))

                setStepDotView(dotSizeInt, it, sumWidth)

                sumWidth += width - dotLarge / (stepViewModel.stepCount -1)
            }
        }
    }

    fun updateStep() {
        updateStepViews()
    }
}
