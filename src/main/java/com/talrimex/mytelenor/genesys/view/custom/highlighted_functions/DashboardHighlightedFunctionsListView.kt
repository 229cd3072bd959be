/*
 * Hosts the highlighted-functions RecyclerView by inflating its binding layout into itself, and
 * exposes the recycler so the component can attach the adapter and divider decoration.
 */
package com.talrimex.mytelenor.genesys.view.custom.highlighted_functions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.talrimex.mytelenor.genesys.databinding.ViewDashboardHighlightedFunctionsFlackBinding

class DashboardHighlightedFunctionsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewBinding =
        ViewDashboardHighlightedFunctionsFlackBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Every read returns the same recycler view from the binding, which is inflated only once.
     */
    val recycleView: RecyclerView
        get() = viewBinding.highlightedFunctionsOffersRecyclerView
}
