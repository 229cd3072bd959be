/*
 * Renders a header row: a title and an action button whose taps run a lambda supplied by the
 * caller. The layout is inflated once, when the view is built, and kept in the binding. bind fills
 * the title and button from a HeaderItem and attaches the callback. hideButton can be called
 * afterwards for headers that need no action.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_flack.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.model.HeaderItem
import com.talrimex.mytelenor.genesys.databinding.ViewTelenorHeaderLayoutBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener

class YtelHeaderView : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * Passing true attaches the inflated layout to this FrameLayout at once, so every constructor
     * ends with the children already in place.
     */
    private val viewBinding: ViewTelenorHeaderLayoutBinding = ViewTelenorHeaderLayoutBinding.inflate(
        LayoutInflater.from(context), this, true)

    fun bind(headerItem: HeaderItem, onClickListenerCompletion: (() -> Unit)) {
        viewBinding.textViewHeaderTitle.text = headerItem.title
        viewBinding.telenorButtonInsuranceViewAction.setText(headerItem.buttonTitle)
        viewBinding.telenorButtonInsuranceViewAction.setOnclickListener(object :
            YtelOnClickListener {
            // Only this enabled branch runs the callback, so taps on a disabled button never reach
            // the caller.
            override fun onClickEnabled(view: View) {
                onClickListenerCompletion.invoke()
            }

            override fun onClickDisabled(view: View) {
            }
        })
        // The colour is resolved against this view's context on each bind, so it is set again
        // every time the view is rebound.
        viewBinding.telenorButtonInsuranceViewAction.setLabelColor(ContextCompat.getColor(context, R.color.balancesAndQuotasTextColor))
    }

    fun hideButton() {
        viewBinding.telenorButtonInsuranceViewAction.gone()
    }
}
