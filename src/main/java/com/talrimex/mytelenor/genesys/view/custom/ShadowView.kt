/*
 * Draws a purple filled rectangle centred in the view, with a blurred purple shadow around it. All
 * three constructors set up the same paint: anti-aliased fill, shadow radius 45 and offset -5, -2,
 * each converted with toPix. Each constructor also makes the background transparent. onDraw uses
 * deltaX and deltaY as the rectangle's half-width and half-height around the view's centre.
 */
package com.talrimex.mytelenor.genesys.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.extension.toPix

class ShadowView : View {

    private var paint: Paint
    /**
     * These are property initializers, so they run before every constructor body and are ready
     * when onDraw first runs.
     */
    private val deltaX = 40.toPix(context).toFloat()
    private val deltaY = 35.toPix(context).toFloat()

    constructor(context: Context?) : super(context) {
        this.paint = Paint(Paint.ANTI_ALIAS_FLAG)
        setBackgroundColor(Color.TRANSPARENT)
        val color = ContextCompat.getColor(this.context, R.color.purple)
        this.paint.color = color
        this.paint.style = Paint.Style.FILL

        this.paint.setShadowLayer(
            45.toPix(this.context).toFloat(), -5.toPix(this.context).toFloat(), -2.toPix(this.context).toFloat(),
            color
        )
        // A software layer is used because hardware acceleration does not draw a paint's shadow
        // layer for shapes on older API levels.
        this.setLayerType(LAYER_TYPE_SOFTWARE, this.paint)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        this.paint = Paint(Paint.ANTI_ALIAS_FLAG)
        setBackgroundColor(Color.TRANSPARENT)
        val color = ContextCompat.getColor(this.context, R.color.purple)
        this.paint.color = color
        this.paint.style = Paint.Style.FILL

        this.paint.setShadowLayer(
            45.toPix(this.context).toFloat(), -5.toPix(this.context).toFloat(), -2.toPix(this.context).toFloat(),
            color
        )
        this.setLayerType(
            LAYER_TYPE_SOFTWARE,
            paint
        )
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.paint = Paint(Paint.ANTI_ALIAS_FLAG)
        setBackgroundColor(Color.TRANSPARENT)
        val color = ContextCompat.getColor(this.context, R.color.purple)
        this.paint.color = color
        this.paint.style = Paint.Style.FILL
        this.paint.setShadowLayer(
            45.toPix(this.context).toFloat(), -5.toPix(this.context).toFloat(), -2.toPix(this.context).toFloat(),
            color
        )
        this.setLayerType(
            LAYER_TYPE_SOFTWARE,
            paint
        )
    }


    /**
     * The rectangle's size stays fixed, whatever the view size. Only its position follows the
     * centre. For example, in a 200 by 100 view the centre is (100, 50) and the rectangle spans
     * 100±deltaX by 50±deltaY.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Integer division rounds the centre down for odd sizes: a width of 201 gives a centreX of
        // 100.
        val centerX: Int = width.div(2)
        val centerY: Int = height.div(2)

        canvas?.drawRect(
            centerX - (deltaX),
            centerY - (deltaY),
            centerX + (deltaX),
            centerY + (deltaY),
            paint
        )
    }
}
