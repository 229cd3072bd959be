/*
 * Shows an invoice history as InvoiceHistoryItemView rows. Each row gets a separator unless it is
 * the last, and each row is given the shared invoiceSelectListener for reporting selections. A
 * null list counts as empty.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.invoice.HistoryInvoiceDetailContextInteractor
import com.talrimex.mytelenor.genesys.flow.invoice.view.InvoiceHistoryItemView

class InvoiceHistoryAdapter(private val balanceDataItemModels: List<SSOInvoice>?) :
    RecyclerView.Adapter<InvoiceHistoryAdapter.InvoiceHistoryDataViewHolder>() {
    /**
     * Handed to each row at bind time, so rows bound before it is set keep the old value until
     * they are bound again.
     */
    var invoiceSelectListener: HistoryInvoiceDetailContextInteractor? = null

    override fun onBindViewHolder(
        holder: InvoiceHistoryDataViewHolder,
        position: Int
    ) {
        // Both branches set the flag because row views are reused. For example, with 3 invoices
        // only position 2 hides its separator.
        if (position == itemCount - 1) {
            holder.invoiceHistoryItemView.setSeparatorLineEnabled(false)
        } else {
            holder.invoiceHistoryItemView.setSeparatorLineEnabled(true)
        }
        val data = balanceDataItemModels?.get(position)
        // Data and listener are set only for a non-null entry; otherwise the row keeps what its
        // last bind gave it.
        data?.let {
            holder.invoiceHistoryItemView.setData(data)
            holder.invoiceHistoryItemView.historyInvoiceDetailContextInteractor = invoiceSelectListener
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InvoiceHistoryDataViewHolder {
        // No layout params are set on this row, unlike the rows in the other adapters.
        val recyclerItemView = InvoiceHistoryItemView(parent.context)
        return InvoiceHistoryDataViewHolder(recyclerItemView)
    }

    override fun getItemCount(): Int {
        return balanceDataItemModels?.size ?: 0
    }

    class InvoiceHistoryDataViewHolder(val invoiceHistoryItemView: InvoiceHistoryItemView) :
        RecyclerView.ViewHolder(invoiceHistoryItemView)
}
