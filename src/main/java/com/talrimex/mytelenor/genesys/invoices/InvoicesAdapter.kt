/*
 * Shows a nullable list of invoices in a RecyclerView. Each row is a new InvoiceView, and it is
 * bound to the invoice at the row's position.
 */
package com.talrimex.mytelenor.genesys.invoices

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.base.customview.InvoiceView
import com.talrimex.mytelenor.genesys.core.model.Invoice

class InvoicesAdapter(
    private val context: Context,
    val invoices: List<Invoice>?
) : RecyclerView.Adapter<InvoiceViewHolder>() {
    /**
     * A null list counts as empty, so no rows are created or bound.
     */
    override fun getItemCount(): Int = invoices?.size ?: 0

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        invoices?.let { holder.invoiceView.bind(it[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        // The parent and viewType are unused. Every row gets the same view type, built from the
        // adapter's context.
        val invoiceView = InvoiceView(context)
        return InvoiceViewHolder(invoiceView)
    }
}
