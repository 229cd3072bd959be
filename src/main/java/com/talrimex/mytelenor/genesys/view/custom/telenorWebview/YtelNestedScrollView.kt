/*
 * A NestedScrollView subclass that adds no behaviour; its three constructors forward to
 * NestedScrollView for use from code or XML inflation.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenorWebview

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

class YtelNestedScrollView : NestedScrollView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
