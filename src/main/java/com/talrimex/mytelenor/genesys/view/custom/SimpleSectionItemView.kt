/*
 * Displays a single section title inside a FrameLayout. Every constructor inflates the title
 * layout into this view and colors the title text with the balances-and-quotas color. Callers then
 * set the text with one of the two setTitle overloads: one takes a plain string, the other a
 * resource id.
 */
package com.talrimex.mytelenor.genesys.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.IdRes
import androidx.core.content.ContextCompat

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.databinding.SimpleSectionItemViewBinding

/**
 * Section item view showing a section title
 */
class SimpleSectionItemView : FrameLayout {
    /**
     * Binding for the layout, inflated with attachToParent true so its root is already a child of
     * this view. Each constructor assigns it, so any change to setup must be repeated in all
     * three.
     */
    val viewBinding: SimpleSectionItemViewBinding

    constructor(context: Context) : super(context) {
        viewBinding = SimpleSectionItemViewBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding.textViewSectionTitle.setTextColor(ContextCompat.getColor(context, R.color.balancesAndQuotasTextColor))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding = SimpleSectionItemViewBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding.textViewSectionTitle.setTextColor(ContextCompat.getColor(context, R.color.balancesAndQuotasTextColor))
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context, attrs, defStyleAttr
    ) {
        viewBinding = SimpleSectionItemViewBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding.textViewSectionTitle.setTextColor(ContextCompat.getColor(context, R.color.balancesAndQuotasTextColor))
    }

    /**
     * Set the title of the section
     * @param title String: title to be set
     */
    fun setTitle(title: String) {
        viewBinding.textViewSectionTitle.text = title
    }

    /**
     * Set the title of the section
     * @param title Integer: title to be set
     */
    fun setTitle(@IdRes title: Int) {
        // The Int goes to setTextResource rather than being assigned as text, so it is treated as
        // a resource id and not as a number to display.
        viewBinding.textViewSectionTitle.setTextResource(title)
    }
}
