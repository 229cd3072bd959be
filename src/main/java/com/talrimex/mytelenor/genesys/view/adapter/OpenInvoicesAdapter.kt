/*
 * Shows open invoices in a RecyclerView, one InvoiceItemView per SSOInvoice. Each row hides its
 * separator only if it is the last row. Binding hands the row its invoice and the current
 * selection listener, and makes a tap on the row report that invoice.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.view.custom.invoices.InvoiceItemView
import com.talrimex.mytelenor.genesys.view.custom.invoices.InvoiceSelectListener

class OpenInvoicesAdapter(val listInvoices: List<SSOInvoice>?) : RecyclerView.Adapter<OpenInvoicesAdapter.OpenInvoiceDataViewHolder>() {
    /**
     * Rows copy this listener when they are bound, so a listener set later reaches only rows bound
     * after that.
     */
    var invoiceSelectListener: InvoiceSelectListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpenInvoiceDataViewHolder {
        return OpenInvoiceDataViewHolder(InvoiceItemView(parent.context))
    }

    override fun onBindViewHolder(holder: OpenInvoiceDataViewHolder, position: Int) {
        // The last row shows no separator; with three invoices, that is position 2.
        if (position == itemCount - 1) {
            holder.invoiceItemView.setSeparatorLineEnabled(false)
        } else {
            holder.invoiceItemView.setSeparatorLineEnabled(true)
        }
        setData(holder, position)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so the list is never indexed.
        return if (listInvoices == null) 0 else listInvoices.size
    }

    private fun setData(invoiceItemView: OpenInvoiceDataViewHolder, position: Int) {
        listInvoices?.get(position)?.let { invoice ->
            invoiceItemView.invoiceItemView.setData(invoice)
            // The item view gets its own copy of the listener.
            invoiceItemView.invoiceItemView.invoiceSelectListener = invoiceSelectListener
            invoiceItemView.invoiceItemView.setOnClickListener {
                // This reads the adapter's listener at tap time, not at bind time.
                invoiceSelectListener?.onInvoiceSelected(invoice)
            }
        }
    }


    class OpenInvoiceDataViewHolder(val invoiceItemView: InvoiceItemView) : RecyclerView.ViewHolder(invoiceItemView)
}
