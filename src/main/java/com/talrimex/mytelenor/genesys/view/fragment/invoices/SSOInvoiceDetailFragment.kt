/*
 * Fills an invoice detail screen from the invoice held by the host activity's view model and sends
 * pay and PDF actions back to that activity. The host is captured in onCreate and cast to
 * SSOInvoiceDetailActivity, and onViewCreated then reads the shared view model from it, so the
 * fragment works only inside that activity. onViewCreated sets the title, chooses between the pay
 * button and the paid mark, and decides whether the PDF button, status row and date row appear. It
 * then colours an overdue deadline, logs a paid or unpaid screen view, and fills in the number,
 * coverage interval and bill mode.
 */
package com.talrimex.mytelenor.genesys.view.fragment.invoices

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.invoices.SSOInvoiceDetailActivity
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.enumeration.BillType
import com.talrimex.mytelenor.genesys.core.model.enumeration.InvoiceStatus
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.databinding.FragmentSsoInvoiceDetailBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.invisible
import com.talrimex.mytelenor.genesys.extension.toFormattedDate
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.custom.invoices.InvoiceDetailActionListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.SSOInvoiceDetailViewModel

class SSOInvoiceDetailFragment : BaseFragment<FragmentSsoInvoiceDetailBinding>() {

    lateinit var parentActivity: SSOInvoiceDetailActivity
    private lateinit var viewModel: SSOInvoiceDetailViewModel

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_sso_invoice_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any other host type throws a ClassCastException here, and with no activity the property
        // stays unset, so the read in onViewCreated would fail.
        activity?.let { parentActivity = it as SSOInvoiceDetailActivity }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model belongs to the activity, so this fragment and its host read the same
        // invoice.
        viewModel = parentActivity.viewModel

        setTitle(viewModel.getToolbarTitle())

        binding?.invoiceDetailView?.setupInvoiceDetailView(viewModel.invoice)

        val invoiceDetailActionListener = object :
            InvoiceDetailActionListener {
            override fun onInvoicePaySelected(invoice: SSOInvoice) {
                // The payment screen opens only through the callback handed to payInvoiceClicked,
                // so the view model decides whether and when it runs.
                viewModel.payInvoiceClicked {
                    parentActivity.showInvoicePayment()
                }
            }

            override fun onInvoiceDownloadSelected(invoice: SSOInvoice) {
                parentActivity.showInvoicePdf()
            }
        }
        // Each click passes whatever viewModel.invoice holds at click time, not a copy taken when
        // the view was built.
        binding?.buttonPayInvoice?.setOnClickListener { invoiceDetailActionListener.onInvoicePaySelected(viewModel.invoice) }
        binding?.buttonInvoice?.setOnClickListener { invoiceDetailActionListener.onInvoiceDownloadSelected(viewModel.invoice) }
        // Expired or open invoices offer the pay button. Every other invoice shows the paid mark
        // instead.
        if (viewModel.invoice.isExpired || viewModel.invoice.isOpen()) {
            binding?.imageViewSSOInvoicePaid.gone()
            binding?.buttonPayInvoice.visible()
        } else {
            binding?.imageViewSSOInvoicePaid.visible()
            binding?.buttonPayInvoice.gone()
        }

        // With a null profile type the PDF button keeps the visibility set in the layout.
        viewModel.getUserProfileType()?.let { profileType ->
            setPDFDownloadButton(
                profileType,
                viewModel.invoice.formatType
            )
        }

        // The date row is hidden first and shown again below only when the relevant timestamp is
        // non-null, so a missing date leaves the row hidden.
        binding?.linearLayoutInvoiceDetailDatecontainer.gone()

        // Only the OPEN status gets a label, and any other status hides the status row.
        val invoiceStatus = if (viewModel.invoice.status == InvoiceStatus.OPEN.status) {
            DependencyFactory.localisationManager.getText(R.string.loc_invoice_status_open)
        } else {
            null
        }

        if (invoiceStatus != null) {
            binding?.linearLayoutInvoiceDetailStatus.visible()
            binding?.textViewInvoiceDetailStatus?.setText(invoiceStatus)
        } else {
            binding?.linearLayoutInvoiceDetailStatus.gone()
        }

        // Unpaid invoices show their due date, paid ones the payment date
        if (viewModel.invoice.isOpen()) {
            // A null due date leaves the row hidden by the earlier gone() call.
            viewModel.invoice.dueDateTS?.toLong()?.let { dueDateTS ->
                binding?.linearLayoutInvoiceDetailDatecontainer.visible()
                binding?.textViewInvoiceDetailDeadlineTitle?.setTextResource(R.string.loc_due_date_noparam)
                binding?.telenorTextViewInvoiceDetailDeadline?.setText(dueDateTS.toFormattedDate())
            }
        } else {
            viewModel.invoice.fulfillmentDateTS?.toLong()?.let { dueDateTS ->
                binding?.linearLayoutInvoiceDetailDatecontainer.visible()
                binding?.textViewInvoiceDetailDeadlineTitle?.setTextResource(R.string.loc_payment_date)
                binding?.telenorTextViewInvoiceDetailDeadline?.setText(dueDateTS.toFormattedDate())
            }
        }
        // The error colour applies only to an invoice that is both expired and open. An expired
        // invoice that is not open keeps the default colour.
        if (viewModel.invoice.isExpired) {
            if (viewModel.invoice.isOpen()) {
                binding?.telenorTextViewInvoiceDetailDeadline?.setTextColor(
                    ContextCompat.getColor(
                        parentActivity, ThemeManager.errorColor
                    )
                )
            }
        }
        // The choice follows isOpen() alone. For example, an expired invoice that is not open logs
        // BILLS_PAID_DETAILS, even though it shows the pay button above.
        AnalyticsManager.logScreenViewEvent(
            requireActivity(),
            (if (!viewModel.invoice.isOpen()) {
                ScreenName.BILLS_PAID_DETAILS
            } else ScreenName.BILLS_UNPAID_DETAILS)
                .value
        )

        // A null invoice number leaves the text view as the layout set it.
        viewModel.invoice.invoiceNumber?.let { invoiceNumber ->
            binding?.telenorTextViewInvoiceDetailNumber?.text = invoiceNumber
        }
        // The interval is written only when both coverage dates exist, as the two formatted dates
        // joined by " - ".
        viewModel.invoice.coverageStartDateTS?.toLong()?.let { startDate ->
            viewModel.invoice.coverageEndDateTS?.toLong()?.let { endDate ->
                binding?.telenorTextViewInvoiceDetailInterval?.text =
                    startDate.toFormattedDate() + " - " + endDate.toFormattedDate()
            }
        }

        // Formats other than ELECTRONIC or PAPER leave the mode text unchanged.
        viewModel.invoice.formatType?.let { formatType ->
            if (formatType == BillType.ELECTRONIC.format) {
                binding?.telenorTextViewInvoiceDetailMode?.setTextResource(R.string.loc_ELECTRONIC)
            } else if (formatType == BillType.PAPER.format) {
                binding?.telenorTextViewInvoiceDetailMode?.setTextResource(R.string.loc_PAPER)
            }
        }
    }

    /**
     * The PDF button starts hidden. Only electronic bills for POSTPAID or SOHO1 profiles show it, and
     * a null or unknown format leaves it hidden.
     */
    private fun setPDFDownloadButton(profileType: ProfileType, formatType: String?) {
        // invisible rather than gone, so the hidden button still keeps its space in the layout.
        binding?.buttonInvoice.invisible()
        if (formatType == BillType.ELECTRONIC.format &&
            (profileType == ProfileType.POSTPAID || profileType == ProfileType.SOHO1)
        ) {
            binding?.buttonInvoice.visible()
        }
    }
}
