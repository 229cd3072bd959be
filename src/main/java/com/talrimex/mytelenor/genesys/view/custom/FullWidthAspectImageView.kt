/*
 * Measures itself from the parent's width alone and derives the height from the drawable's
 * intrinsic ratio. It falls back to ImageView's own measuring when that ratio cannot be formed.
 */
package com.talrimex.mytelenor.genesys.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that takes the full width it is given and a height that keeps the drawable's aspect
 * ratio.
 */
class FullWidthAspectImageView : AppCompatImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        scaleType = ScaleType.FIT_XY
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val image = drawable
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Falls back when there is no drawable, when the drawable has no intrinsic size (a plain
        // colour, for example), or when the width is zero.
        if (image == null || image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0 || width == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // Integer maths truncates here. For example, width 1080 with a 400 by 300 drawable gives
        // 1080 * 300 / 400 = 810.
        val height = width * image.intrinsicHeight / image.intrinsicWidth
        setMeasuredDimension(width, height)
    }
}
