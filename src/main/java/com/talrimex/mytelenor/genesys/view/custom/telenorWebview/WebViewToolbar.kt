/*
 * A toolbar view that inflates its own layout, shows a title and subtitle, and passes close and
 * refresh click listeners to its image views. Every constructor inflates the binding and attaches
 * it to this view, so children exist before any setter runs. The title and subtitle initializers
 * set only the backing field, so they never touch the binding during construction.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenorWebview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout


import com.talrimex.mytelenor.genesys.databinding.ViewWebviewToolbarLayoutBinding

class WebViewToolbar : FrameLayout {

    constructor(context: Context) : super(context) {
        binding = ViewWebviewToolbarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewWebviewToolbarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewWebviewToolbarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Assigned in each constructor because there is no primary constructor. A new constructor must
     * also assign it.
     */
    val binding: ViewWebviewToolbarLayoutBinding

    /**
     * The setter writes straight to the bound text view. Setting null clears the shown text.
     */
    var title: String? = null
        set(value) {
            field = value
            binding.textViewWebViewTitle.text = value
        }

    var subtitle: String? = null
        set(value) {
            field = value
            binding.textViewWebViewSubTitle.text = value
        }

    /**
     * Replaces any listener set earlier on the same image view.
     */
    fun setCloseButtonListener(onClickListener: View.OnClickListener) {
        binding.imageViewWebViewClose.setOnClickListener(onClickListener)
    }

    fun setRefreshButtonListener(onClickListener: View.OnClickListener) {
        binding.imageViewWebViewRefresh.setOnClickListener(onClickListener)
    }
}
