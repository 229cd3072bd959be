/*
 * Paints a solid layer, then a half-width gradient band. Each animation frame shifts the band's
 * shader from off the left edge to off the right, and the animator runs only while the view is
 * attached and visible.
 */
package com.talrimex.mytelenor.genesys.view.custom.shimmer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.annotation.ColorInt

/**
 * Loading placeholder: a block in the layer colour with a light band sweeping across it while the
 * view is attached and visible.
 */
class ShimmerView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @ColorInt
    private var layerColor: Int = Color.parseColor("#EEEEEE")

    private val layerPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val shimmerPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val shimmerMatrix = Matrix()

    private var progress = 0f

    /**
     * One sweep takes 1200 ms at constant speed and repeats until cancelled; every frame stores
     * progress and calls invalidate, which leads to onDraw.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1200L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidate()
        }
    }

    init {
        // A FrameLayout skips onDraw by default; without this, neither the layer nor the band
        // would be painted.
        setWillNotDraw(false)
        layerPaint.color = layerColor
    }

    fun setLayerColor(@ColorInt color: Int) {
        layerColor = color
        layerPaint.color = color
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val band = Color.argb(96, 255, 255, 255)
        // The gradient covers x from 0 to w/2 and is rebuilt on every resize; CLAMP keeps its
        // transparent ends outside that span.
        shimmerPaint.shader = LinearGradient(0f, 0f, w / 2f, 0f, intArrayOf(Color.TRANSPARENT, band, Color.TRANSPARENT), null, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        // The layer is drawn first and the band over it. Child views are drawn after onDraw, so
        // they cover both.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), layerPaint)
        super.onDraw(canvas)
        // No shader exists before the first size change. With width 400, the shift is -200 at
        // progress 0 and 100 at progress 0.5, which puts the band's peak at 200, the centre. At
        // progress 1 the shift is 400, and the band has left the view.
        shimmerPaint.shader?.let { shader ->
            shimmerMatrix.setTranslate(-width / 2f + progress * width * 1.5f, 0f)
            shader.setLocalMatrix(shimmerMatrix)
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), shimmerPaint)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == VISIBLE) animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: android.view.View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The animator is cancelled whenever the view is hidden or detached, so a hidden
        // placeholder stops invalidating.
        if (visibility == VISIBLE && isAttachedToWindow) animator.start() else animator.cancel()
    }
}
