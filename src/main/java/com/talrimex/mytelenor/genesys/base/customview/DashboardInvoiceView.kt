/*
 * A dashboard card that summarizes open invoices. bind picks the message from localized strings by
 * how many invoices are open and whether a single one is overdue. For a single invoice that is not
 * yet due, it also works out a day count to put into the message. It then sets the action button
 * text and passes the whole SSOOpenInvoices object back to the caller's handler on click.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.SSOOpenInvoices
import com.talrimex.mytelenor.genesys.databinding.ViewDashboardInvoiceItemBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class DashboardInvoiceView : FrameLayout {

    /**
     * This initializer runs after the superclass constructor in each of the three constructors, so
     * the binding exists before bind can be called.
     */
    val viewBinding = ViewDashboardInvoiceItemBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    @SuppressLint("ResourceAsColor")
    fun bind(ssoOpenInvoices: SSOOpenInvoices, clickHandler: (SSOOpenInvoices) -> Unit) {
        // The multiple-invoice title is the default, so it is also what shows when the list is
        // null or empty.
        var invoiceTitle: String? = DependencyFactory.localisationManager.getText(R.string.loc_dashboard_multiple_invoice_title)
        val openInvoices = ssoOpenInvoices.openInvoices ?: emptyList()
        if (openInvoices.isNotEmpty()) {
            val payableInvoice: SSOInvoice? = openInvoices.firstOrNull()
            // Only with exactly one invoice does the title depend on that invoice; expired
            // invoices get the overdue text.
            if (openInvoices.size == 1) {
                payableInvoice?.let { invoice ->
                    invoiceTitle = if (invoice.isExpired) {
                        DependencyFactory.localisationManager.getText(R.string.loc_dashboard_overdue_invoice_title)
                    } else {
                        // days stays 1 when dueDate is null or parsing throws.
                        var days = 1L
                        invoice.dueDate?.let {
                            try {
                                // The due date is parsed as midnight local time; if parse returns
                                // null, the current time is used, giving a difference of 0 and so
                                // 0 days.
                                val format = SimpleDateFormat("yyyyMMdd")
                                val dueDate = format.parse(it) ?: Date()
                                // abs gives the same count whether the due date is ahead or past,
                                // and convert truncates, so 36 hours gives 1 day and 23 hours
                                // gives 0.
                                val diff = abs(Date().time - dueDate.time)
                                days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
                            } catch (exp: Exception) {
                                exp.printStackTrace()
                            }
                        }
                        // days is passed as the first format argument to the localized
                        // open-invoice text.
                        String.format(DependencyFactory.localisationManager.getText(R.string.loc_dashboard_open_invoice_title), days)
                    }
                }
            } else {
                invoiceTitle = DependencyFactory.localisationManager.getText(R.string.loc_dashboard_multiple_invoice_title)
            }
        }

        viewBinding.apply {
            textViewDashboardInvoiceViewMessage.setTextColorResource(R.color.colorNavy)
            textViewDashboardInvoiceViewMessage.text = invoiceTitle

            buttonInvoiceViewAction.text = getLocalizedString(R.string.loc_dashboard_openbillpay_btn)
            // The handler receives the same SSOOpenInvoices that was bound, and rebinding replaces
            // the listener.
            buttonInvoiceViewAction.setOnClickListener { clickHandler.invoke(ssoOpenInvoices) }
        }
    }
}
