/*
 * Draws a decorative bar background behind a FrameLayout's children: a blurred shadow shape, a
 * gradient-filled shape with a curved bottom edge, and, in dark mode, a white outline along that
 * curve. The constructors create the shadow paint and call setup, which styles it and switches the
 * view to software rendering. The fill and stroke paints wait for the first draw, because the
 * gradient needs the measured size. dispatchDraw builds each path once from the size at that first
 * draw, keeps it in a field, and reuses it on later draws before letting the children draw on top.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_dashboardbar

import android.annotation.TargetApi
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.extension.toPix

class DashboardBarLayer : FrameLayout {

    /**
     * Passed as both rx and ry to the path builders; only ry affects the shape, and it is capped
     * at half the shape's height.
     */
    private val arcRadius = 20.toPix(context).toFloat()
    private var mPaint: Paint? = null
    private var mPath: Path? = null
    private var shadowPaint: Paint? = null
    private var mStrokePaint: Paint? = null
    private var mStrokePath: Path? = null
    /**
     * Zero offsets keep the shadow centred under the shape, so it spreads evenly on all sides.
     */
    private val shadowDeltaX = 0.toPix(context).toFloat()
    private val shadowDeltaY = 0.toPix(context).toFloat()
    private val shadowBlur = 12.toPix(context).toFloat()
    private val shadowRadius = 12.toPix(context).toFloat()

    constructor(context: Context) : super(context) {
        // shadowPaint must exist before setup runs, because setup only styles it when it is
        // non-null, and dispatchDraw later dereferences it with !!.
        shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        setup()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        setup()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        setup()
    }

    private fun setup() {
        shadowPaint?.let {
            val color = ContextCompat.getColor(context, ThemeManager.getShadowColor())
            // The shadow layer is only applied above API 23; on older versions only the blur mask,
            // when applied, softens the shadow.
            if (Build.VERSION.SDK_INT > 23) {
                it.setShadowLayer(shadowRadius, shadowDeltaX, shadowDeltaY, color)
            }
            // isEnabled is read once at construction, since setup is only called from the
            // constructors, so a later change does not add or remove the mask.
            if (isEnabled) {
                it.maskFilter = BlurMaskFilter(shadowBlur, BlurMaskFilter.Blur.NORMAL)
            }
            it.color = color
            // Software rendering is used for the whole view so that the blur mask filter and the
            // shadow layer on shapes are drawn.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }
    }

    /**
     * Called from dispatchDraw rather than the constructors because width and height are zero
     * before layout, and the gradient is built from them.
     */
    private fun setupPaint() {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint?.let {
            it.isAntiAlias = true
            it.color = ContextCompat.getColor(context, R.color.colorPrimary)
            it.strokeWidth = 1.0f
            it.style = Paint.Style.FILL_AND_STROKE
            // The gradient centre sits below the bottom edge, so the lime centre colour fades to
            // primary going up and outward; for a 400×100 view the centre is (200, 130) with
            // radius 340, and CLAMP holds the primary colour past that radius.
            it.shader = RadialGradient(
                (width / 2).toFloat(),
                1.3f * height,
                0.85f * width,
                ContextCompat.getColor(context, R.color.colorLime200),
                ContextCompat.getColor(context, R.color.colorPrimary),
                Shader.TileMode.CLAMP
            )
        }
        // The stroke paint is created here too, so it exists by the time the dark-mode stroke is
        // drawn, which only happens after the fill step has run setupPaint.
        mStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mStrokePaint?.let {
            it.isAntiAlias = true
            it.color = Color.WHITE
            it.strokeWidth = 2.toPix(context).toFloat()
            it.style = Paint.Style.STROKE
        }
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun arcStroke(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        rx: Float,
        ry: Float
    ): Path {
        val path = Path()
        // Negative radii become zero, then the radius is capped at half the height and doubled
        // into the height of the arc's oval; with ry 20 and height 100 the oval spans bottom-40 to
        // bottom.
        val xRadius = when {
            ry < 0.0f -> 0.0f
            else -> ry
        }

        val recWidth = right - left
        val recHeight = bottom-top
        val radiusY = when {
            xRadius > recHeight/2f -> recHeight/2f
            else -> xRadius
        }*2f

        // The arc overhangs both sides slightly so its ends are not visible
        path.moveTo(left -5.toPix(context), bottom -radiusY)
        // Starting at 180 degrees and sweeping -180 traces the lower half of the oval from its
        // left edge to its right, giving a downward curve; forceMoveTo false joins it to the
        // previous point with a straight line.
        path.arcTo(
            left-5.toPix(context),
            bottom -radiusY,
            recWidth+5.toPix(context),
            bottom,
            180f,-180f,
            false)
        path.moveTo(left-5.toPix(context), bottom -radiusY)
        path.close()

        return path
    }


    override fun dispatchDraw(canvas: Canvas?) {

        // The shadow path's bottom is 14.toPix above the view's bottom, against 12 for the fill,
        // so the fill's curve reaches slightly lower than the shadow shape.
        if (mShadowPath == null) {
            mShadowPath = roundedRectWithArc(
                0.0f,
                0.0f,
                width.toFloat(),
                height.toFloat() - 14.toPix(context),
                arcRadius,
                arcRadius,
                needStroke = true)
        }

        // The order matters: shadow first, the fill over it, the optional stroke, then the
        // children through super.dispatchDraw, so the children stay on top.
        mShadowPath?.let {
            canvas?.drawPath(it, shadowPaint!!)
        }

        if (mPath == null) {
            mPath = roundedRectWithArc(
                0.0f,
                0.0f,
                width.toFloat(),
                height.toFloat() - 12.toPix(context),
                arcRadius,
                arcRadius,
                needStroke = true)
        }

        mPath?.let { path ->
            if (mPaint == null) { setupPaint() }
            mPaint?.let {
                canvas?.drawPath(path, it)
            }
        }

        // The theme is checked on every draw, but the stroke path, like the others, is built only
        // once.
        if (ThemeManager.isDarkMode()) {
            if (mStrokePath == null) {
                mStrokePath = arcStroke(
                    0.0f,
                    0.0f,
                    width.toFloat(),
                    height.toFloat() - 12.toPix(context),
                    arcRadius,
                    arcRadius)
            }
            mStrokePath?.let {
                mStrokePaint?.let { paint ->
                    canvas?.drawPath(it, paint)
                }
            }
        }
        super.dispatchDraw(canvas)
    }

    private var mShadowPath: Path? = null

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun roundedRectWithArc(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        rx: Float,
        ry: Float,
        needStroke :Boolean,
    ): Path {

        val path = Path()
        val xRadius = when {
            ry < 0.0f -> 0.0f
            else -> ry
        }

        val recWidth = right - left
        val recHeight = bottom-top
        val radiusY = when {
            xRadius > recHeight/2f -> recHeight/2f
            else -> xRadius
        }*2f

        // The path runs from the top-right corner left along the top edge, then down the left side
        // to where the curve begins.
        path.moveTo(right, top)
        path.rLineTo(-recWidth, 0.0f)
        path.rLineTo(0.0f, recHeight-radiusY)


            path.arcTo(
                left-5.toPix(context),
                bottom -radiusY,
                recWidth+5.toPix(context),
                bottom,
                180f,-180f,
                false)

        // From the arc's right end the path rises by the straight-side length, and close draws the
        // last segment back to the top-right start.
        path.rLineTo(0.0f, -recHeight+radiusY)
        path.close()

        return path
    }

}
