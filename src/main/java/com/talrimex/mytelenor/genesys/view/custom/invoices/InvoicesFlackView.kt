/*
 * Lists open invoices above a pay button whose label carries the sum of the selected invoices.
 * bindData builds a fresh adapter wired to the given select listener and sets up the button. After
 * selections change, updateList refreshes the rows and recomputes the sum from the adapter's own
 * list. invoicePayListener is read only when an enabled button is clicked, so it can be set at any
 * time.
 */
package com.talrimex.mytelenor.genesys.view.custom.invoices

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.databinding.ViewInvoicesFlackViewLayoutBinding
import com.talrimex.mytelenor.genesys.view.adapter.OpenInvoicesAdapter
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener

class InvoicesFlackView : FrameLayout, InvoicesFlackViewInterface {

    private val viewBinding = ViewInvoicesFlackViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    var invoicePayListener: InvoicePayListener? = null
    var openInvoicesAdapter: OpenInvoicesAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Adds totalAmount of selected invoices only, and a null total counts as zero. For selected
     * 1000.0 and 2500.5 plus an unselected 300.0 it returns 3500.5.
     */
    private fun getAmount(invoices: List<SSOInvoice>): Double {
        var amount = 0.0
        for (invoice in invoices) {
            if (invoice.isSelected) {
                amount += invoice.totalAmount ?: 0.0
            }
        }
        return amount
    }

    private fun setupRecyclerView(invoices: List<SSOInvoice>, invoiceSelectListener: InvoiceSelectListener) {
        // Replaces any earlier adapter, so updateList always works on the list bound last.
        openInvoicesAdapter = OpenInvoicesAdapter(invoices).apply {
            this.invoiceSelectListener = invoiceSelectListener
        }.also { viewBinding.recyclerViewOpenInvoices.adapter = it }
    }

    private fun updateButton(invoices: List<SSOInvoice>) {
        val amount = getAmount(invoices)
        val text: String = java.lang.String.format(
            DependencyFactory.localisationManager.getText(R.string.loc_invoice_v2_pay_all_btn),
            amount
        )
        viewBinding.buttonOpenInvoicesPay.text = text


        // Disabled only when the selected sum is exactly zero, which includes the case where
        // nothing is selected.
        viewBinding.buttonOpenInvoicesPay.isEnabled = amount != 0.0
        // Each call installs a new click handler, and a click on the disabled button does nothing.
        viewBinding.buttonOpenInvoicesPay.setOnclickListener(object : YtelOnClickListener {
            override fun onClickEnabled(view: View) {
                invoicePayListener?.onPaySelected()
            }

            override fun onClickDisabled(view: View) {}

        })
    }

    override fun bindData(invoices: List<SSOInvoice>, invoiceSelectListener: InvoiceSelectListener) {
        setupRecyclerView(invoices, invoiceSelectListener)
        updateButton(invoices)
    }

    override fun updateList() {
        // Does nothing until bindData has created an adapter.
        openInvoicesAdapter?.let { invoicesAdapter ->
            invoicesAdapter.notifyDataSetChanged()
            invoicesAdapter.listInvoices?.let { updateButton(it) }
        }
    }
}
