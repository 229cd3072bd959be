/*
 * A collapsible invoice history: tapping the header turns an arrow icon and shows or hides the
 * list. Taps are ignored until bindData enables the view. startLoading and finishLoading swap
 * between the progress bar and the arrow icon. Opening the list logs an analytics event, while
 * closing it does not.
 */
package com.talrimex.mytelenor.genesys.view.custom.invoices

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.BillsEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.BillsEventLabel
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.databinding.ViewInvoicesHistoryLayoutBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.adapter.InvoiceHistoryAdapter

class InvoicesHistoryFlackView : FrameLayout {

    private val viewBinding = ViewInvoicesHistoryLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds 0 when collapsed and 180 when expanded, and serves as the target rotation of the arrow
     * icon.
     */
    private var rotationAngle = 0

    constructor(context: Context) : super(context) {
        // setup can use viewBinding here because property initializers run before secondary
        // constructor bodies.
        setup()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    private fun setup() {
        // Stays disabled until bindData, so header taps during loading have no effect.
        isEnabled = false
        viewBinding.linearLayoutBalanceRoot.setOnClickListener {
            if (isEnabled) {
                // Toggled before the animation starts, so the icon turns from its current angle to
                // the new one over 200 ms.
                rotationAngle = if (rotationAngle == 0) {
                    180
                } else {
                    0
                }
                viewBinding.imageViewInvoicesHistoryOpenIcon.apply {
                    animate()
                        .rotation(rotationAngle.toFloat())
                        .setInterpolator(AccelerateDecelerateInterpolator())
                        .setDuration(200)
                        .start()
                }
                // The list's actual visibility decides whether to open or close it, not
                // rotationAngle.
                if (viewBinding.recyclerViewInvoices.isVisible) {
                    viewBinding.recyclerViewInvoices.gone()
                } else {
                    AnalyticsManager.logBillsEvent(BillsEvent(AnalyticsEventAction.OPEN_ACTION.value, BillsEventLabel.BILLS_HISTORY.value, null))
                    viewBinding.recyclerViewInvoices.visible()
                }
            }
        }
    }

    /**
     * Each call creates a new adapter, and the list keeps its current open or closed state.
     */
    fun bindData(invoices: List<SSOInvoice>, listener: InvoiceHistoryItemView.OnDetailSelectListener) {
        finishLoading()
        isEnabled = true
        viewBinding.recyclerViewInvoices.adapter =
            InvoiceHistoryAdapter(invoices).apply {
                setInvoiceSelectListener(listener)
            }
    }

    fun finishLoading() {
        viewBinding.progressBarBalance.gone()
        viewBinding.imageViewInvoicesHistoryOpenIcon.visible()
    }

    /**
     * Leaves isEnabled unchanged, so a view that was bound before still responds to taps.
     */
    fun startLoading() {
        viewBinding.progressBarBalance.visible()
        viewBinding.imageViewInvoicesHistoryOpenIcon.gone()
    }
}
