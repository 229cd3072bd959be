/*
 * A collapsible invoice history header. Clicking the header row rotates the arrow and shows or
 * hides the invoice list, but only once the view has been enabled. startLoading and finishLoading
 * swap the arrow for a progress bar and back.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.talrimex.mytelenor.genesys.databinding.ViewInvoicesHistoryLayoutBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible

class InvoicesHistoryFlackView : FrameLayout {
    private val viewBinding = ViewInvoicesHistoryLayoutBinding.inflate(
        LayoutInflater.from(context), this, true)

    /**
     * Each constructor calls setup in its body. Property initializers have already run by then, so
     * the binding exists and rotationAngle is 0.
     */
    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setup()
    }

    /**
     * Tracks the arrow's target angle (0 or 180), not its live animated rotation.
     */
    private var rotationAngle = 0

    private fun setup() {
        // Starts disabled, so header clicks are ignored until some caller enables the view.
        isEnabled = false
        viewBinding.linearLayoutBalanceRoot.setOnClickListener {
            if (!isEnabled) return@setOnClickListener

            // Alternates between 0 and 180 degrees on each accepted click, and each turn animates
            // over 200 ms.
            val newRotation = if (rotationAngle == 0) 180 else 0
            viewBinding.imageViewInvoicesHistoryOpenIcon.animate().rotation(newRotation.toFloat())
                .setInterpolator(AccelerateDecelerateInterpolator()).setDuration(200).start()
            rotationAngle = newRotation

            // takeIf yields null when the list is not visible, so the elvis branch shows it; a
            // visible list is hidden instead.
            viewBinding.recyclerViewInvoices.takeIf { it.visibility == View.VISIBLE }?.gone() ?: viewBinding.recyclerViewInvoices.visible()
        }
    }

    fun startLoading() {
        viewBinding.progressBarBalance.visible()
        viewBinding.imageViewInvoicesHistoryOpenIcon.gone()
    }

    fun finishLoading() {
        viewBinding.progressBarBalance.gone()
        viewBinding.imageViewInvoicesHistoryOpenIcon.visible()

    }
}
