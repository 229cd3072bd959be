/*
 * A FrameLayout subclass with no behaviour of its own; its constructors forward to FrameLayout so
 * it works from code or XML.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenorWebview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout


class WebStackView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )
}
