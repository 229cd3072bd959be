/*
 * A View that draws one step as a dot. The dot's size depends on the step's state, and size
 * changes are animated. Assigning step starts a ValueAnimator from the current size to the target
 * size. Each frame stores the new size, flags a redraw and invalidates the view. onDraw then
 * recreates an offscreen bitmap of that size, paints the dot into it and draws it centred in the
 * view. Colours are resolved once from ThemeManager when the view is constructed.
 */
package com.talrimex.mytelenor.genesys.view.custom.step_indicator

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.extension.toPix

class StepView : View {


    /**
     * Only assigning a Step runs this setter. Changing the state of the Step already assigned
     * neither redraws nor animates.
     */
    var step: Step? = null
        set(value) {
            field = value
            redrawNeeded = true
            update()
        }
    private val colorDone = ContextCompat.getColor(context, ThemeManager.stepViewDoneColor)
    private val colorActive = ContextCompat.getColor(context, ThemeManager.stepViewActiveColor)
    private val colorInactive = ContextCompat.getColor(context, ThemeManager.stepViewInactiveColor)
    private val paintDot = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotSmall = 8.toPix(context)
    private val dotLarge = 20.toPix(context)
    /**
     * Current edge length, in pixels, of the bitmap and the dot. It starts small and is changed
     * only by the animator.
     */
    private var size = dotSmall

    private var redrawNeeded = false

    private var bitmap: Bitmap? = null

    private var bitmapCanvas: Canvas? = null

    /**
     * Kept so that a new step assignment can cancel an animation still running.
     */
    private var sizeAnimator: ValueAnimator? = null

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    init {
        paintDot.color = colorDone
    }

    /**
     * The outer circle fills 90% of the bitmap's width. A CURRENT step gets an inner dot at 40% in
     * the active colour. At a size of 20 px, the radii are 9 and 4.
     */
    private fun drawOnCanvas(bitmapCanvas: Canvas?) {
        (step ?: return).let {
            paintDot.color = getDotColor(it)
            bitmapCanvas?.drawCircle(size / 2f, size / 2f, size * 0.9f / 2, paintDot)
            if (it.state == StepState.CURRENT) {
                paintDot.color = colorActive
                bitmapCanvas?.drawCircle(size / 2f, size / 2f, size * 0.4f / 2, paintDot)
            }
        }
    }

    /**
     * Only NEXT uses the inactive colour; every other state, CURRENT included, uses the done
     * colour.
     */
    private fun getDotColor(it: Step): Int {
        return when (it.state) {
            StepState.NEXT -> {
                colorInactive
            }
            else -> {
                colorDone
            }
        }
    }

    private fun update() {
        step?.let {
            val toValue = when (it.state) {
                StepState.CURRENT -> {
                    dotLarge
                }
                else -> {
                    dotSmall
                }
            }
            // Canceling avoids two animators writing size at once. The new animation starts from
            // the size reached so far, for example 14 px, rather than jumping back.
            sizeAnimator?.cancel()
            val animator = ValueAnimator.ofInt(size.toInt(), toValue.toInt())
            sizeAnimator = animator
            // A 10 ms delay, then 200 ms of eased change.
            animator.startDelay = 10
            animator.duration = 200
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener {
                redrawNeeded = true
                // ofInt makes animatedValue an Int.
                size = animator.animatedValue as Int
                invalidate()
            }
            animator.start()

        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The bitmap is rebuilt on every animation frame because redrawNeeded is set each time.
        // Between animations the existing bitmap is reused.
        if (bitmap == null || redrawNeeded) {
            bitmap = Bitmap.createBitmap(size.toInt(), size.toInt(), Bitmap.Config.ARGB_8888)
            bitmapCanvas = Canvas(bitmap!!)
            redrawNeeded = false
        }
        // Clears the reused bitmap so circles from the previous frame do not remain.
        bitmapCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        drawOnCanvas(bitmapCanvas)
        // Centres the bitmap in the view. For example, a width of 40 and a size of 20 put it 10 px
        // from the left. Before a step is set, the bitmap is created but stays transparent.
        canvas.drawBitmap(bitmap!!, (width - size) / 2f, (height - size) / 2f, paintDot)
    }
}
