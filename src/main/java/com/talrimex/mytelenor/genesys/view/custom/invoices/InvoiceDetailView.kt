/*
 * Shows one invoice: the first subscriber with a count of further ones, the total formatted as
 * forints, and either a paid label or a pay button depending on the invoice's state. setInvoice
 * fills the bound layout and wires the pay button and PDF text to invoiceDetailActionListener. The
 * listener is read at click time, so it can be set before or after setInvoice.
 * setPDFDownloadButton is called separately and decides from the profile and bill format whether
 * the download area appears.
 */
package com.talrimex.mytelenor.genesys.view.custom.invoices

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.enumeration.BillType
import com.talrimex.mytelenor.genesys.core.model.enumeration.InvoiceStatus
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.databinding.ViewInvoiceDetailLayoutBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.invisible
import com.talrimex.mytelenor.genesys.extension.toForint
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import java.math.BigDecimal

class InvoiceDetailView : FrameLayout {
    /**
     * Inflating with attachToRoot true adds the layout as this FrameLayout's child for every
     * constructor, right after the superclass constructor runs.
     */
    private val viewBinding: ViewInvoiceDetailLayoutBinding =
        ViewInvoiceDetailLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    var invoiceDetailActionListener: InvoiceDetailActionListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun setupSubscribersTitle(invoice: SSOInvoice) {
        with(viewBinding) {
            textViewInvoiceDetailSubscriber.text = invoice.getSubscribers().firstOrNull()

            // Subscribers beyond the first. For example, three subscribers format the "others"
            // text with 2. With one or none, the "more" text is cleared.
            val subscribersInvoices = invoice.getSubscribers().size - 1

            if (subscribersInvoices > 0) {
                val othersLabelText = DependencyFactory.getString(R.string.loc_invoice_v2_others_text)
                textViewInvoiceDetailSubscribersMore.text = String.format(othersLabelText, subscribersInvoices)
            } else {
                textViewInvoiceDetailSubscribersMore.text = null
            }
        }
    }

    fun setPDFDownloadButton(profileType: ProfileType, formatType: String?) {
        // Hidden first, so a null or unrecognised format leaves the download area hidden.
        viewBinding.linearLayoutInvoiceDetailDownload.invisible()
        when (formatType) {
            BillType.ELECTRONIC.format -> {
                // Electronic bills offer the PDF only to POSTPAID and SOHO1 profiles. A PAPER
                // bill, or an electronic bill on any other profile, shows no download.
                if (profileType == ProfileType.POSTPAID || profileType == ProfileType.SOHO1) {
                    viewBinding.linearLayoutInvoiceDetailDownload.visible()
                    viewBinding.textViewInvoiceDetailPdf.visible()
                } else {
                    viewBinding.linearLayoutInvoiceDetailDownload.invisible()
                    viewBinding.textViewInvoiceDetailPdf.invisible()
                }
            }

            BillType.PAPER.format -> {
                viewBinding.linearLayoutInvoiceDetailDownload.invisible()
            }

            else -> {}
        }
    }

    @SuppressLint("SetTextI18n")
    fun setInvoice(invoice: SSOInvoice) {
        with(viewBinding) {
            setupSubscribersTitle(invoice)

            // The amount goes through its string form, so the decimal digits are kept here, unlike
            // the history row, which truncates to a whole number.
            textViewInvoiceDetailPrice.text =
                BigDecimal(invoice.totalAmount.toString()).toForint()

            // An expired invoice, or one whose status matches OPEN, counts as unpaid and shows the
            // pay button. Any other status shows the paid label instead.
            if (invoice.isExpired || invoice.status == InvoiceStatus.OPEN.status) {
                textViewInvoicePaid.gone()
                buttonOpenInvoicesDetailAction.visible()
            } else {
                textViewInvoicePaid.visible()
                buttonOpenInvoicesDetailAction.gone()
            }

            // Only onClickEnabled reports to the listener. Because each call to setInvoice
            // replaces this handler, a tap always reports the invoice that was set last.
            buttonOpenInvoicesDetailAction.setOnclickListener(object : YtelOnClickListener {
                override fun onClickEnabled(view: View) {
                    invoiceDetailActionListener?.onInvoicePaySelected(invoice)
                }

                override fun onClickDisabled(view: View) {

                }
            })

            // Replaced on every setInvoice as well, so a download tap carries the same invoice as
            // the pay button.
            textViewInvoiceDetailPdf.setOnclickListener(object : YtelOnClickListener {
                override fun onClickEnabled(view: View) {
                    invoiceDetailActionListener?.onInvoiceDownloadSelected(invoice)
                }

                override fun onClickDisabled(view: View) {

                }
            })
        }
    }
}
