/*
 * Shows one open invoice as a row: a subscriber title, the total amount, a selection checkbox and
 * a due-date line coloured by whether the invoice is expired. The caller assigns
 * invoiceSelectListener and calls setData. The detail button then reports the invoice bound last.
 * The separator is switched on its own so a caller can hide it on chosen rows.
 */
package com.talrimex.mytelenor.genesys.view.custom.invoices

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.databinding.ViewInvoiceV2ItemBinding
import com.talrimex.mytelenor.genesys.extension.invisible
import com.talrimex.mytelenor.genesys.extension.toForint
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import java.math.BigDecimal

class InvoiceItemView : FrameLayout {

    /**
     * Inflated and attached during construction, before any constructor body runs, so every member
     * can use it.
     */
    private val viewBinding = ViewInvoiceV2ItemBinding.inflate(LayoutInflater.from(context), this, true)

    var invoiceSelectListener: InvoiceSelectListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun setupSubscribersTitle(invoice: SSOInvoice) {
        // First subscriber, followed by a count of the remaining ones
        viewBinding.textViewSubscriptionsTitle.text = invoice.subscribers.firstOrNull().let {
            if (invoice.subscribers.size - 1 > 0) {
                it?.plus(String.format(DependencyFactory.getString(R.string.loc_invoice_v2_others_text), invoice.subscribers.size - 1))
            } else {
                it
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(invoice: SSOInvoice) {
        viewBinding.run {
            setupSubscribersTitle(invoice)
            // The total is cut to a whole number before formatting, so 12345.67 shows as 12345,
            // and a null total shows as zero.
            textViewInvoiceAmount.text = BigDecimal.valueOf((invoice.totalAmount ?: 0.0).toInt().toLong()).toForint()
            checkBoxInvoiceSelect.isChecked = invoice.isSelected
            textViewInvoiceDeadline.text = DependencyFactory.localisationManager.getText(R.string.loc_invoice_v2_due_date_label) + invoice.dueDate
            val deadLineColor = if (invoice.isExpired) ThemeManager.errorColor else ThemeManager.labelColor
            textViewInvoiceDeadline.setTextColor(ContextCompat.getColor(context, deadLineColor))
            // The listener is read at click time, so it may be assigned after setData.
            buttonInvoiceDetail.setOnClickListener {
                invoiceSelectListener?.onInvoiceDetailSelected(invoice)
            }
        }
    }

    fun setSeparatorLineEnabled(enabled: Boolean) {
        if (enabled) viewBinding.viewSeparator.visible() else viewBinding.viewSeparator.invisible()
    }
}
