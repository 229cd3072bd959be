/*
 * Fills an inflated invoice detail layout from one SSOInvoice: the first subscriber, a localized
 * note counting any further subscribers, and a forint-formatted amount. setupInvoiceDetailView
 * does all the binding and can be called again for another invoice.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.common.extension.toForint
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.databinding.ViewInvoiceDetailLayoutBinding
import com.talrimex.mytelenor.genesys.extension.gone

class InvoiceDetailView : FrameLayout {
    private val viewBinding: ViewInvoiceDetailLayoutBinding = ViewInvoiceDetailLayoutBinding.inflate(
        LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    @SuppressLint("SetTextI18n")
    fun setupInvoiceDetailView(invoice: SSOInvoice) {
        viewBinding.run {
            textViewInvoiceDetailSubscriber.text = invoice.subscribers.getOrNull(0)
            // Counts subscribers beyond the first. For example, three subscribers put the first in
            // the main text and pass 2 into the "other" string. With one subscriber, or none
            // (where the main text becomes null), the count is 0 or -1 and the note is hidden.
            val additionalCount = invoice.subscribers.size - 1
            if (additionalCount > 0) {
              textViewInvoiceDetailSubscribersMore.text = String.format(getLocalizedString(R.string.loc_account_bill_payment_other_text), additionalCount)
            } else {
               textViewInvoiceDetailSubscribersMore.gone()
            }

            // An open invoice shows its due amount and any other invoice shows its total. Each is
            // converted with toInt before formatting, and a null amount leaves the price text
            // null.
            val amount = if (invoice.isOpen()) invoice.totalDueAmount?.toInt() else  invoice.totalAmount?.toInt()
            textViewInvoiceDetailPrice.text = amount?.toBigDecimal()?.toForint()
        }

    }
    }
