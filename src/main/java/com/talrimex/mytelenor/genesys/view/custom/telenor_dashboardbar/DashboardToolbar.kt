/*
 * Wraps an inflated toolbar layout that holds title and subtitle text views and left and right
 * image buttons, and exposes setters that change them. Each constructor inflates the binding
 * straight into this layout, so viewBinding is ready as soon as construction finishes and every
 * setter can be called right away.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_dashboardbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.IdRes
import androidx.annotation.StringRes

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.databinding.ViewDashboardToolbarBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible

@Deprecated(message = "DashboardToolbar deprecated, use YtelToolbar")
class DashboardToolbar : FrameLayout {

    /**
     * It is public, so callers can reach the inflated views directly as well as through the
     * setters.
     */
    val viewBinding: ViewDashboardToolbarBinding

    constructor(context: Context) : super(context)  {
        viewBinding = ViewDashboardToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        viewBinding = ViewDashboardToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        viewBinding = ViewDashboardToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Hides the right button through the gone extension; setRightActionButton makes it visible
     * again.
     */
    fun hideRightActionButton()
    {
        viewBinding.imageButtonDashboardToolbarRightAction.gone()
    }

    /**
     * Shows the left button, sets its image and replaces any earlier click listener; the handler
     * gets no view argument.
     */
    fun setLeftActionButton(@IdRes resId: Int, onClickHandler: () -> Unit)
    {
        viewBinding.imageButtonDashboardToolbarLeftAction.visible()
        viewBinding.imageButtonDashboardToolbarLeftAction.setImageResource(resId)
        viewBinding.imageButtonDashboardToolbarLeftAction?.let { imgView ->
            imgView.setOnClickListener(View.OnClickListener { onClickHandler() })
        }
    }

    /**
     * Unlike the left button, the handler receives the clicked view, and the image defaults to
     * R.drawable.ic_user when none is given.
     */
    fun setRightActionButton(@IdRes resId: Int = R.drawable.ic_user, onClickHandler: (View) -> Unit)
    {
        viewBinding.imageButtonDashboardToolbarRightAction.visible()
        viewBinding.imageButtonDashboardToolbarRightAction.setImageResource(resId)
        viewBinding.imageButtonDashboardToolbarRightAction?.let { imgView ->
            imgView.setOnClickListener { view -> onClickHandler(view) }
        }
    }

    /**
     * The overloads take either a string resource or a literal string, and each replaces the
     * current text.
     */
    fun setSubtitle(@StringRes stringRes: Int)
    {
        viewBinding.textViewDashboardToolbarSubtitle?.setText(stringRes)
    }

    fun setTitle(@StringRes stringRes: Int)
    {
        viewBinding.textViewDashboardToolbarTitle?.setText(stringRes)
    }

    fun setSubtitle(title: String)
    {
        viewBinding.textViewDashboardToolbarSubtitle?.let { textView ->
            textView.setText(title)
        }
    }

    fun setTitle(title: String)
    {
        viewBinding.textViewDashboardToolbarTitle?.let { textView ->
            textView.setText(title)
        }
    }
}
