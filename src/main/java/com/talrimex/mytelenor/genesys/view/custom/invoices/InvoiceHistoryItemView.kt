/*
 * Renders one row of the invoice history: the amount in forints, a paid label followed by the
 * fulfilment date, a details link and an optional separator. setData binds the invoice and routes
 * taps on the details link to onDetailSelectListener, which is read at tap time and so may be
 * assigned after binding.
 */
package com.talrimex.mytelenor.genesys.view.custom.invoices

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.databinding.ViewInvoiceHistoryItemBinding
import com.talrimex.mytelenor.genesys.extension.invisible
import com.talrimex.mytelenor.genesys.extension.toForint
import com.talrimex.mytelenor.genesys.extension.visible
import java.math.BigDecimal

class InvoiceHistoryItemView : FrameLayout {
    private val viewBinding: ViewInvoiceHistoryItemBinding =
        ViewInvoiceHistoryItemBinding.inflate(LayoutInflater.from(context), this, true)
    var onDetailSelectListener: OnDetailSelectListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    @SuppressLint("SetTextI18n")
    fun setData(invoice: SSOInvoice) {
        with(viewBinding) {
            // A null amount shows as 0, and toInt drops the fraction, so 1234.9 shows as 1234.
            textViewInvoiceHistoryAmount.text = BigDecimal
                .valueOf((invoice.totalAmount ?: 0.0).toInt().toLong())
                .toForint()
            // The label and the date are joined with nothing between them, so any spacing has to
            // come from the string resource.
            textViewInvoiceHistoryPayedDate.text = "${DependencyFactory.getString(R.string.loc_invoice_v2_paid_label)}${invoice.fulfillmentDate}"

            // A new handler is set on each setData, so a tap reports the invoice bound most
            // recently.
            textViewInvoiceHistoryDetails.setOnClickListener {
                onDetailSelectListener?.onInvoiceDetailSelected(invoice)
            }
        }
    }

    fun setSeparatorLineEnabled(enabled: Boolean) {
        if (enabled) {
            viewBinding.viewSeparator.visible()
        } else {
            viewBinding.viewSeparator.invisible()
        }
    }

    interface OnDetailSelectListener {
        fun onInvoiceDetailSelected(invoice: SSOInvoice)
    }
}
