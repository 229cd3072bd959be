/*
 * Placeholder for an in-app content block on the dashboard. It inflates its layout into itself,
 * keeps the binding private and exposes only the inner frame layout through view.
 */
package com.talrimex.mytelenor.genesys.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.talrimex.mytelenor.genesys.databinding.ViewDashboardInAppContentPlaceholderBinding

class DashboardInAppContentBlockPlaceholderView(context: Context, attrs: AttributeSet?, defStyle: Int) :
    FrameLayout(context, attrs, defStyle) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context): this(context, null)

    private val viewBinding = ViewDashboardInAppContentPlaceholderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read from the binding on each access; it returns the inner frame layout, not this view
     * itself.
     */
    val view: View
        get() = viewBinding.frameLayoutInAppContentBlockPlaceholder
}
