/*
 * Draws a two-arc loading spinner with a shadow and runs it through an intro, an endless spin and
 * an outro. start() lays out two concentric rectangles and runs the intro, where both arcs grow to
 * 270 degrees while turning once. When the intro's length animator reaches its end it hands over
 * to an infinitely repeating rotation. finish() stops those animators and runs three outro
 * animators together: the outer rectangle grows toward the edges, the inner one shrinks toward the
 * centre and both arcs turn once more. Only the outro's rotation animator, when it reaches 360,
 * sets FINISHED and calls the registered end callback.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatDelegate
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.extension.getColor
import com.talrimex.mytelenor.genesys.extension.invisible
import com.talrimex.mytelenor.genesys.extension.visible
import kotlin.math.absoluteValue

/**
 * The view starts invisible and only becomes visible through start(). The rectangles it draws into
 * are rebuilt on every layout pass and on every start().
 */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attributeSet, defStyle) {
    /**
     * Each state is set in exactly one place: STARTED by start(), START_ENDED by the intro length
     * animator, IN_PROGRESS by progress(), FINISH_STARTED by finish(), and FINISHED by the outro
     * rotation animator.
     */
    private enum class LoadingState {
        STARTED,
        START_ENDED,
        IN_PROGRESS,
        FINISH_STARTED,
        FINISHED
    }

    /**
     * Stays null until onAnimationEnd() is called, and in that case the outro completes without
     * notifying anyone.
     */
    private var onAnimationEndCallback: (() -> Unit)? = null

    private lateinit var startLengthAnimator: ValueAnimator
    private lateinit var startRotationAnimator: ValueAnimator
    private lateinit var progressRotationAnimator: ValueAnimator

    private lateinit var endOuterScaleAnimator: ValueAnimator
    private lateinit var endInnerScaleAnimator: ValueAnimator
    private lateinit var endRotationAnimator: ValueAnimator

    /**
     * These are rotation and sweep offsets in degrees, written by the animators and read by
     * drawArches() on each draw.
     */
    private var outerStartAngleModifier = 0f
    private var outerSweepAngleModifier = 0f
    private var innerStartAngleModifier = 0f
    private var innerSweepAngleModifier = 0f


    private val density = resources.displayMetrics.density

    private val startAnimationDuration = 1000L
    private val progressAnimationDuration = 2000L
    private val endAnimationDuration = 1000L

    private val shadowRadius = 8f
    /**
     * As an example, at density 2 on a 400px-wide view, outerOffset is 66px, so the outer arc
     * spans 66..334. innerOffset is 112px, so the inner arc spans 112..288.
     */
    private val outerOffset = 33 * density
    private val innerOffset = 56 * density

    private val paint = Paint()
    private val outerRectangle = RectF()
    private val innerRectangle = RectF()

    /**
     * Starts as FINISHED, so calling finish() before start() still runs the outro.
     */
    private var loadingState = LoadingState.FINISHED

    init {
        invisible()
        setupPaint()
        initAnimators()
    }

    /**
     * The outer arc starts at 135 degrees plus its offset, and the inner arc starts at 315 degrees
     * minus its offset, so the two arcs turn in opposite directions. With both offsets at 90, both
     * arcs start at 225 degrees.
     */
    private fun drawArches(canvas: Canvas) {
        canvas.drawArc(
            outerRectangle,
            135f + outerStartAngleModifier,
            outerSweepAngleModifier,
            false,
            paint
        )
        canvas.drawArc(
            innerRectangle,
            (135f + 180f) - innerStartAngleModifier,
            innerSweepAngleModifier,
            false,
            paint
        )

    }

    /**
     * The two intro animators share a duration and a linear interpolator, so they finish together.
     * Only the length animator calls invalidate(), and that also repaints the rotation.
     */
    private fun initAnimators() {
        // starting animation
        startLengthAnimator = ValueAnimator.ofFloat(0f, 270f).apply {
            duration = startAnimationDuration
            interpolator = LinearInterpolator()
            addUpdateListener {
                outerSweepAngleModifier = it.animatedValue as Float
                innerSweepAngleModifier = it.animatedValue as Float
                invalidate()
                // This is reached on the final frame, where a linear animator emits exactly its
                // end value. That frame moves the view into the endless spin.
                if (it.animatedValue == 270f) {
                    setLoadingState(LoadingState.START_ENDED)
                    progress()
                }
            }
        }

        startRotationAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = startAnimationDuration
            interpolator = LinearInterpolator()
            addUpdateListener {
                outerStartAngleModifier = it.animatedValue as Float
                innerStartAngleModifier = it.animatedValue as Float
            }
        }

        // progress animation
        progressRotationAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = progressAnimationDuration
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                outerStartAngleModifier = it.animatedValue as Float
                innerStartAngleModifier = it.animatedValue as Float
                invalidate()
            }
        }

        // end animation
        endRotationAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = endAnimationDuration
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                outerStartAngleModifier = it.animatedValue as Float
                innerStartAngleModifier = it.animatedValue as Float
                invalidate()
                if (it.animatedValue as Float >= 360f) {
                    setLoadingState(LoadingState.FINISHED)
                    onAnimationEndCallback?.invoke()
                }
            }
        }

        // Each frame moves every inner edge toward the view centre by its current distance times
        // the animated fraction, so the shrink compounds from frame to frame. The redraw happens
        // through the rotation animator's invalidate().
        endInnerScaleAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = endAnimationDuration
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                innerRectangle.top += (innerRectangle.top - height / 2f).absoluteValue * (it.animatedValue as Float)
                innerRectangle.bottom -= (innerRectangle.bottom - height / 2f).absoluteValue * (it.animatedValue as Float)
                innerRectangle.left += (innerRectangle.left - width / 2f).absoluteValue * (it.animatedValue as Float)
                innerRectangle.right -= (innerRectangle.right - width / 2f).absoluteValue * (it.animatedValue as Float)
            }
        }

        endOuterScaleAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = endAnimationDuration
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                // grow towards the view edges, keeping room for the stroke and shadow
                outerRectangle.top -=
                    (paint.strokeWidth - outerRectangle.top + shadowRadius).absoluteValue * (it.animatedValue as Float)
                // Take a 6px stroke, an outer top of 66 and a shadow of 8. The gap is |6-66+8| =
                // 52, so at fraction 0.5 the top edge moves up by 26 to 40.
                outerRectangle.bottom +=
                    (height - paint.strokeWidth - outerRectangle.bottom - shadowRadius).absoluteValue * (it.animatedValue as Float)
                outerRectangle.left -=
                    (paint.strokeWidth - outerRectangle.left + shadowRadius).absoluteValue * (it.animatedValue as Float)
                outerRectangle.right +=
                    (width - paint.strokeWidth - outerRectangle.right - shadowRadius).absoluteValue * (it.animatedValue as Float)
            }
        }
    }

    /**
     * The state check keeps the spin from starting unless the intro has just ended. For example,
     * it will not start if finish() has already moved the state on.
     */
    private fun progress() {
        if (loadingState == LoadingState.START_ENDED) {
            setLoadingState(LoadingState.IN_PROGRESS)
            progressRotationAnimator.start()
        }
    }

    private fun setLoadingState(loadingState: LoadingState) {
        this.loadingState = loadingState
        Log.d("LoadingAnimation", "loadingState: $loadingState")
    }

    private fun setupPaint() {
        // The dark shadow is used when either the AppCompat default night mode or the stored
        // preference says dark mode.
        val shadowColor = getColor(
            if (
                AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES ||
                CoreDependencyFactory.yettelPreferences.isDarkMode()
            ) {
                R.color.potatoShadowColorDark
            } else {
                R.color.potatoShadowColorLight
            }
        )
        // The shadow is drawn with an 8px blur and offset 2.5px downward. The outer scale animator
        // keeps this radius clear of the view edges.
        paint.setShadowLayer(shadowRadius, 0f, 2.5f, shadowColor)

        paint.strokeWidth = 3 * density
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
    }

    /**
     * This also picks the stroke colouring. Dark mode uses a sweep gradient centred on the outer
     * rectangle, so it runs after that rectangle is set. Otherwise it uses plain white.
     */
    private fun setupRectangles() {
        outerRectangle.top = 0f + outerOffset
        outerRectangle.bottom = height - outerOffset
        outerRectangle.left = 0f + outerOffset
        outerRectangle.right = width - outerOffset

        innerRectangle.top = 0f + innerOffset
        innerRectangle.bottom = height - innerOffset
        innerRectangle.left = 0f + innerOffset
        innerRectangle.right = width - innerOffset


        if (ThemeManager.isDarkMode()) {
            val shader = SweepGradient(
                outerRectangle.centerX(),
                outerRectangle.centerY(),
                intArrayOf(
                    getColor(R.color.bottomNavItemColorActiveLight),
                    getColor(R.color.bottomNavItemColorActiveDark),
                    getColor(R.color.bottomNavItemColorActiveLight)
                ),
                floatArrayOf(0.4f, 0.8f, 1f)
            )
            paint.shader = shader
        } else {
            paint.color = getColor(R.color.white)
        }
    }

    fun start() {
        setLoadingState(LoadingState.STARTED)
        setupRectangles()
        visible()
        // All outro animators and any running spin are cancelled first. This way, a restart during
        // finish() does not keep rotating or resizing the rectangles that were just reset.
        endRotationAnimator.cancel()
        endInnerScaleAnimator.cancel()
        endOuterScaleAnimator.cancel()
        progressRotationAnimator.cancel()
        startRotationAnimator.start()
        startLengthAnimator.start()
    }

    /**
     * The guard ignores repeated calls only while the outro runs. Calling it again after FINISHED
     * replays the outro.
     */
    fun finish() {
        if (loadingState != LoadingState.FINISH_STARTED) {
            setLoadingState(LoadingState.FINISH_STARTED)
            // The outer arc is put back at full length and no rotation before the outro turns it.
            // The inner arc keeps its current sweep.
            outerStartAngleModifier = 0f
            outerSweepAngleModifier = 270f
            startLengthAnimator.cancel()
            startRotationAnimator.cancel()
            progressRotationAnimator.cancel()
            endRotationAnimator.start()
            endInnerScaleAnimator.start()
            endOuterScaleAnimator.start()
        }
    }

    /**
     * Only one callback is held, and each call replaces the previous one.
     */
    fun onAnimationEnd(callback: (() -> Unit)) {
        onAnimationEndCallback = callback
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.let { drawArches(it) }
    }

    /**
     * Rebuilding here resets both rectangles to their offset insets. This undoes any resizing the
     * outro applied if a layout pass happens while it runs.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        setupRectangles()
    }
}
