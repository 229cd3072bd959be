/*
 * Row holder that keeps the InvoiceView so the adapter can bind invoices to it directly.
 */
package com.talrimex.mytelenor.genesys.invoices

import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.base.customview.InvoiceView

class InvoiceViewHolder(val invoiceView: InvoiceView) : RecyclerView.ViewHolder(invoiceView)
