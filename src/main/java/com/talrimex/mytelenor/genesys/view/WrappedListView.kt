package com.talrimex.mytelenor.genesys.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * ListView that measures all of its rows, so it can sit in a wrap_content container (e.g. a bottom
 * sheet) without scrolling itself.
 */
class WrappedListView : ListView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val expandedHeight = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandedHeight)
    }
}
