/*
 * One row of the invoice history list. setData shows the invoice total, an optional paid date and
 * an underlined details link. The link reports clicks to historyInvoiceDetailContextInteractor,
 * and setSeparatorLineEnabled controls the divider below the row.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.common.extension.toForint
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.invoice.HistoryInvoiceDetailContextInteractor
import com.talrimex.mytelenor.genesys.databinding.ViewInvoiceHistoryItemBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.invisible
import com.talrimex.mytelenor.genesys.extension.visible

class InvoiceHistoryItemView : FrameLayout {
    private val viewBinding = ViewInvoiceHistoryItemBinding.inflate(
        LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * This is read when the link is clicked, not when setData runs, so it can be assigned before
     * or after binding. While it is null, clicks do nothing.
     */
    var historyInvoiceDetailContextInteractor: HistoryInvoiceDetailContextInteractor? = null

    @SuppressLint("SetTextI18n")
    fun setData(invoice: SSOInvoice) {
        viewBinding.run {
            // Always uses totalAmount, whether or not the invoice is open.
            textViewInvoiceHistoryAmount.text = invoice.totalAmount?.toInt()?.toBigDecimal()?.toForint()
            // The paid date line appears only when a fulfillment date string exists. It is shown
            // explicitly here because a recycled row may have hidden it earlier.
            invoice.getFulfillmentDateStr()?.let {
                textViewInvoiceHistoryPayedDate.text = "${getLocalizedString(R.string.loc_account_bill_payment_paying_date)}: $it"
                textViewInvoiceHistoryPayedDate.visible()
            } ?: textViewInvoiceHistoryPayedDate.gone()

            // Setting the listener replaces the one from any earlier setData, so the click always
            // reports the most recently bound invoice.
            textViewInvoiceHistoryDetails.setOnClickListener {
                historyInvoiceDetailContextInteractor?.onInvoiceDetailSelected(invoice)
            }
            // ORing in the flag keeps the existing paint flags, and repeated binding leaves the
            // text underlined only once.
            textViewInvoiceHistoryDetails.paintFlags = textViewInvoiceHistoryDetails.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    fun setSeparatorLineEnabled(enabled : Boolean) {
        if (enabled) {
            viewBinding.viewSeparator.visible()
        } else {
            // Invisible rather than gone, so the separator's space is kept and row height stays
            // the same.
            viewBinding.viewSeparator.invisible()
        }

    }
}
