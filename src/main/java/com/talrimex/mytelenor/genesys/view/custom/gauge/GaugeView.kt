/*
 * Draws a 300-degree ring gauge: a grey track that sweeps in once after construction, and a
 * coloured value arc whose sweep is the ratio of the current value to the maximum value. Each
 * constructor calls setup to configure the shared stroke paint, then starts the track animation.
 * setCurrentValue picks the value colour and starts a separate animator. Both animators store an
 * angle in a field and request a redraw, and onDraw turns the two angles into two arcs.
 * setMaximumValue only stores the number, so it has to be called before setCurrentValue for the
 * new maximum to count.
 */
package com.talrimex.mytelenor.genesys.view.custom.gauge

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.extension.toPix

class GaugeView : View {
    @ColorInt
    private var colorPrimary: Int = ContextCompat.getColor(context, R.color.colorPrimaryDark)

    @ColorInt
    private var colorPrimaryBaseLine: Int = ContextCompat.getColor(context, R.color.colorGrey100)

    /**
     * Computed on the first onDraw and reused for every later frame.
     */
    private var arcBounds: RectF? = null
    private var arcPaint: Paint? = null
    /**
     * Sweep of the grey track in degrees, moved from 0 to END_ANGLE by the load animation.
     */
    private var currentDrawAngle: Float = 0f
    /**
     * Sweep of the value arc in degrees, written only by the animator built in updateValue.
     */
    private var currentDrawValueAngle: Float = 0f
    private val gaugeStrokeWidth = 8.toPix(context).toFloat()
    private var valueAnimatorDrawValue: ValueAnimator? = null
    private var maximumValue: Float = 1f
    private var currentValue: Float = 1f
    private var isUnlimited = false

    constructor(context: Context) : super(context) {
        setup()
        startLoadAnimation()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
        startLoadAnimation()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
        startLoadAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (arcBounds == null) {
            arcBounds = getGaugeBounds((width / 2), (height / 2))
        }

        // Both arcs share one paint, so its colour is switched before each draw. The track is
        // drawn first so the value arc lies on top of it.
        arcPaint?.let { paint ->
            arcPaint?.color = colorPrimaryBaseLine
            canvas.drawArc(arcBounds!!, START_ANGLE, currentDrawAngle, false, paint)
            arcPaint?.color = colorPrimary
            canvas.drawArc(arcBounds!!, START_ANGLE, currentDrawValueAngle, false, paint)
        }
    }

    private fun getGaugeBounds(arcCenterX: Int, arcCenterY: Int): RectF {
        // The bounds form a square centred on the view, with a radius of half the measured height
        // minus the stroke width. For example, a 200 px tall view with a 24 px stroke gives a
        // radius of 76, so the bounds run from centre minus 76 to centre plus 76.
        val arcRadius = measuredHeight / 2 - gaugeStrokeWidth
        return RectF(
            arcCenterX - arcRadius,
            arcCenterY - arcRadius,
            arcCenterX + arcRadius,
            arcCenterY + arcRadius
        )
    }

    fun setMaximumValue(maximumValue: Float) {
        this.maximumValue = maximumValue
    }

    fun setCurrentValue(currentValue: Float) {
        this.currentValue = currentValue
        // Unlimited only when both values are -1. That case also gives a ratio of 1 in
        // updateValue, so the arc fills the whole 300 degrees.
        isUnlimited = currentValue == -1f && maximumValue == -1f

        setGaugeValueColor()
        updateValue()
    }

    private fun setGaugeValueColor() {
        colorPrimary = when {
            isUnlimited -> {
                ContextCompat.getColor(context, R.color.colorPrimary)
            }
            // A current value of 0 gets the same grey as the track, so the value arc does not
            // stand out from it.
            currentValue == 0f -> {
                ContextCompat.getColor(context, R.color.colorGrey100)
            }
            else -> {
                ContextCompat.getColor(context, R.color.colorPrimaryDark)
            }
        }
    }

    fun getCurrentValue(): Float {
        return currentValue
    }

    fun getMaximumValue(): Float {
        return maximumValue
    }

    fun isUnlimited(): Boolean {
        return isUnlimited
    }

    /**
     * Only stores the flag and does not recolour or redraw. The next setCurrentValue recomputes it
     * from the values.
     */
    fun setUnlimited(isUnlimited: Boolean) {
        this.isUnlimited = isUnlimited
    }

    private fun setup() {
        currentDrawAngle = 0f
        currentDrawValueAngle = 0f

        arcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        arcPaint!!.style = Paint.Style.STROKE
        arcPaint!!.strokeWidth = gaugeStrokeWidth
        arcPaint!!.strokeCap = Paint.Cap.ROUND
    }

    private fun startLoadAnimation() {
        ValueAnimator.ofFloat(0f, END_ANGLE)
            .setDuration(BASE_ANIMATION_DURATION)
            .apply {
                startDelay = 1000
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener {
                    currentDrawAngle = (it.animatedValue as Float)
                    postInvalidate()
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                })
                start()
            }
    }


    private fun updateValue() {
        // A running value animation is cancelled so that only one animator writes
        // currentDrawValueAngle.
        if (valueAnimatorDrawValue?.isStarted == true) {
            valueAnimatorDrawValue?.cancel()
        }
        // Each update restarts the sweep from 0. For example, a current value of 2.5 against a
        // maximum of 10 animates to 0.25 × 300 = 75 degrees.
        valueAnimatorDrawValue = ValueAnimator
            .ofFloat(0f, ((currentValue / maximumValue) * END_ANGLE))
            .setDuration(VALUE_ANIMATION_DURATION)
            .apply {
                interpolator = FastOutSlowInInterpolator()
                addUpdateListener {
                    currentDrawValueAngle = (it.animatedValue as Float)
                    postInvalidate()
                }
                startDelay = 400
            }
        valueAnimatorDrawValue?.start()
    }

    companion object {
        /**
         * Canvas angles run clockwise from 3 o'clock, so the arc starts at the lower left. Its
         * 300-degree sweep ends at 420, which is 60 degrees at the lower right, leaving a
         * 60-degree gap at the bottom.
         */
        private const val START_ANGLE = 120f
        private const val END_ANGLE = 300f
        private const val BASE_ANIMATION_DURATION = 600L
        private const val VALUE_ANIMATION_DURATION = 800L
    }
}
