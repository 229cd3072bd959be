/*
 * Fills an invoice detail screen from the invoice held by the host activity's view model, setting
 * each row's visibility, label and value from the payment state, amounts, dates and bill type.
 * onCreate casts the host to InvoiceDetailActivity and onViewCreated reads that activity's
 * viewModel, so the activity and its view model must exist before the view is built. Clicks on the
 * PDF link, cancel and pay all hand control back to the activity. When both steps touch the PDF
 * link, the bill-type step runs last and decides its final state.
 */
package com.talrimex.mytelenor.genesys.view.fragment.invoices

import android.os.Bundle
import android.view.View
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.controller.invoices.InvoiceDetailActivity
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.model.enumeration.BillType
import com.talrimex.mytelenor.genesys.core.model.enumeration.PaymentStatus
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.databinding.FragmentInvoiceDetailBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.toForint
import com.talrimex.mytelenor.genesys.extension.toFormattedDate
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.InvoiceDetailViewModel

@Deprecated("Use SSOInvoiceDetailFragment in 6.2")
/**
 * This fragment presents an invoice.
 */
class InvoiceDetailFragment : BaseFragment<FragmentInvoiceDetailBinding>() {

    /**
     * Assigned in onCreate by casting the host activity, so any other host fails with
     * ClassCastException. onViewCreated reads it, which relies on onCreate running first.
     */
    lateinit var parentActivity: InvoiceDetailActivity
    private lateinit var viewModel : InvoiceDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            parentActivity = it as InvoiceDetailActivity
        }
    }

    override fun getContentViewLayout(): Int = R.layout.fragment_invoice_detail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Borrowed from the activity rather than created here, so fragment and activity work on
        // the same invoice.
        viewModel = parentActivity.viewModel

        setTitle(viewModel.toolbarTitle)

        // The PDF link starts hidden and is shown for POSTPAID or SOHO1 profiles. The bill-type
        // block further down can change this again, so a POSTPAID user with a PAPER bill ends up
        // with no link.
        binding?.textViewInvoiceDetailPdf?.gone()
        viewModel.getUserProfileType()?.let { profile ->
            if (profile == ProfileType.POSTPAID || profile == ProfileType.SOHO1) {
                binding?.textViewInvoiceDetailPdf?.visible()
                binding?.textViewInvoiceDetailPdf?.setOnClickListener {
                    parentActivity.showInvoicePdf()
                }
            }
        }

        // An unpaid invoice gets a cancel caption and a paid one gets a back caption. Both
        // captions trigger the same back action.
        val cancelButtonTextRes = if (!viewModel.invoice.isPaid()) R.string.loc_cancel else R.string.loc_back_action_btn
        binding?.telenorButtonInvoiceDetailCancel?.setText(cancelButtonTextRes)

        // The hint, the image container and the pay button are shown only while the invoice is
        // unpaid.
        if (!viewModel.invoice.isPaid()) {
            binding?.hintViewInvoiceDetail?.visible()
            binding?.linearLayoutInvoiceDetailImageContainer?.visible()
            binding?.telenorButtonInvoiceDetailPay?.visible()

        } else {
            binding?.hintViewInvoiceDetail?.gone()
            binding?.linearLayoutInvoiceDetailImageContainer?.gone()
            binding?.telenorButtonInvoiceDetailPay?.gone()

        }

        // Both rows stay hidden unless the amount or date logic below finds data for them.
        binding?.labelValueInvoiceOriginalPrice?.gone()
        binding?.labelValueInvoiceDeadline?.gone()

        val paymentStatus = viewModel.invoice.paymentStatus
        // SENT and BEFORE_SENDING share the "in progress" text. A null status, or any status not
        // listed, gives null, which hides the status row.
        val paymentStatusMessage: String? = when (paymentStatus) {
            null -> null
            PaymentStatus.OPEN ->
                DependencyFactory.localisationManager.getText(R.string.loc_invoice_status_open)
            PaymentStatus.SENT, PaymentStatus.BEFORE_SENDING ->
                DependencyFactory.localisationManager.getText(R.string.loc_invoice_status_in_progress)
            PaymentStatus.REFUSED ->
                DependencyFactory.localisationManager.getText(R.string.loc_invoice_status_refused)
            else -> null
        }

        paymentStatusMessage?.let { message ->
            binding?.labelValueInvoiceStatus?.visible()
            binding?.labelValueInvoiceStatus?.value = message
        } ?: run {
            binding?.labelValueInvoiceStatus?.gone()
        }

        val openAmount = viewModel.invoice.openAmount

        // With an open amount, that amount is shown, and the total is shown as the original price
        // only when it differs. For example, open 5000 with total 8000 shows both rows, while
        // equal values show just the price. Without an open amount the total is used. If both are
        // null, the price value is left unset.
        openAmount?.let { openAmount ->
            binding?.labelValueInvoicePrice?.value = openAmount.toForint()

            val originalAmount = viewModel.invoice.totalAmount

            originalAmount?.let {
                if (openAmount != originalAmount) {
                    binding?.labelValueInvoiceOriginalPrice?.value = originalAmount.toForint()
                    binding?.labelValueInvoiceOriginalPrice?.visible()
                }
            }

        } ?: run {
            viewModel.invoice.totalAmount?.let {
                binding?.labelValueInvoicePrice?.value = it.toForint()
            }
        }

        // For an unpaid invoice the row shows the due date under a payment-amount label. For a
        // paid one it shows the payment date under a total label. A missing date keeps the row
        // hidden from earlier.
        if (!viewModel.invoice.isPaid()) {
            binding?.labelValueInvoicePrice?.label = getString(R.string.loc_invoice_payment_amount)
            viewModel.invoice.dueDate?.let { dueDate ->
                val deadline = dueDate.toLong()
                binding?.labelValueInvoiceDeadline?.visible()
                binding?.labelValueInvoiceDeadline?.label = getString(R.string.loc_due_date_noparam)
                binding?.labelValueInvoiceDeadline?.value = deadline.toFormattedDate()
            }

        } else {
            binding?.labelValueInvoicePrice?.label = getString(R.string.loc_invoice_total)
            viewModel.invoice.paymentDate?.let { paymentDate ->
                val payDate = paymentDate.toLong()
                binding?.labelValueInvoiceDeadline?.visible()
                binding?.labelValueInvoiceDeadline?.label = getString(R.string.loc_payment_date)
                binding?.labelValueInvoiceDeadline?.value = payDate.toFormattedDate()
            }
        }

        if (viewModel.invoice.isExpired()) {
            viewModel.invoice.isOpen
        }

        viewModel.invoice.invoiceNumber?.let {
            binding?.labelValueInvoiceNumber?.value = it
        }

        // The interval is written only when both the start and the end exist. Each is converted to
        // Long, formatted, and joined with " - ".
        viewModel.invoice.billPeriodStart?.let { billPeriodStart ->
            billPeriodStart.toLong().let { dateFrom ->
                viewModel.invoice.billPeriodEnd?.let { billPeriodEnd ->
                    billPeriodEnd.toLong().let { dateTo ->
                        val dateInterval = "${dateFrom.toFormattedDate()} - ${dateTo.toFormattedDate()}"
                        binding?.labelValueInvoiceInterval?.value = dateInterval
                    }
                }
            }
        }

        // ELECTRONIC shows the PDF link whatever the profile, and PAPER hides it. Any other type
        // leaves the profile-based result and the type label unchanged.
        viewModel.invoice.billType?.let { bt ->
            when (bt) {

                BillType.ELECTRONIC -> {
                    binding?.textViewInvoiceDetailPdf?.visible()
                    binding?.textViewInvoiceDetailPdf?.setOnClickListener {
                        parentActivity.showInvoicePdf()
                    }
                    binding?.labelValueInvoiceType?.value = getString(R.string.loc_ELECTRONIC)
                }

                BillType.PAPER -> {
                    binding?.textViewInvoiceDetailPdf?.gone()
                    binding?.labelValueInvoiceType?.value = getString(R.string.loc_PAPER)
                }

                else -> {
                    /* nop */
                }
            }
        }

        // Cancel and back both go through the activity's back handling.
        binding?.telenorButtonInvoiceDetailCancel?.setOnClickListener {
            parentActivity.onBackPressed()
        }

        // The payment screen opens only if the view model invokes the callback it is given.
        binding?.telenorButtonInvoiceDetailPay?.setOnClickListener {
            viewModel.payInvoiceClicked {
                parentActivity.showInvoicePayment()
            }
        }
    }

    /**
     * The Otto annotation makes this the handler for ServerErrorEvent. Because its body is empty,
     * a delivered event changes nothing on this screen.
     */
    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
    }
}
