/*
 * Renders one highlighted-function row from an inflated item binding:
 * setupDashboardHighlightedFunctions sets the icon, title and description and installs the click
 * handler. A tap first logs a ListClickEvent labelled with the title, then runs the caller's
 * action.
 */
package com.talrimex.mytelenor.genesys.view.custom.highlighted_functions

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ListClickEvent
import com.talrimex.mytelenor.genesys.databinding.ViewDashboardHighlightedFunctionsFlackItemBinding

class DashboardHighlightedFunctionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewBinding =
        ViewDashboardHighlightedFunctionsFlackItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setupDashboardHighlightedFunctions(
        icon: Drawable?,
        title: String,
        description: String?,
        onClickAction: (() -> Unit)?
    ) {
        setupIcon(icon)
        setupTexts(title, description)
        setupOnClickAction(title, onClickAction)
    }

    private fun sendClickEvent(title: String) {
        AnalyticsManager.logAppEvent(ListClickEvent(title))
    }

    /**
     * A null icon leaves whatever drawable the image view already had.
     */
    private fun setupIcon(icon: Drawable?) {
        icon?.let { viewBinding.imageIcon.setImageDrawable(it) }
    }

    /**
     * With a null action no listener is set, so the row neither logs anything nor responds to
     * taps.
     */
    private fun setupOnClickAction(title: String, onClickAction: (() -> Unit)?) {
        onClickAction?.let {
            viewBinding.root.setOnClickListener {
                sendClickEvent(title)
                onClickAction()
            }
        }
    }

    /**
     * A description, when present, also sets the content text color to grey600; a null description
     * leaves both the text and its color unchanged.
     */
    private fun setupTexts(title: String?, description: String?) {
        title?.let { viewBinding.textViewCardTitle.text = it }
        description?.let {
            viewBinding.textViewCardContent.text = it
            viewBinding.textViewCardContent.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrey600
                )
            )
        }
    }
}
