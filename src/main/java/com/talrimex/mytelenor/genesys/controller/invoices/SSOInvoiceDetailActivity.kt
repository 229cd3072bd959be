/*
 * Shows an SSO invoice's details and launches the payment and PDF screens from it. processIntent
 * reads the invoice and its transaction ID from the intent, and createViewModel hands both to
 * SSOInvoiceDetailViewModel. The detail fragment is pushed from onInitialTransitionEnd.
 * showInvoicePayment starts a fullscreen activity with request code 5 and showInvoicePdf one with
 * code 7. Only a RESULT_OK for code 5 is acted on, and it closes this screen with RESULT_OK as
 * well.
 */
package com.talrimex.mytelenor.genesys.controller.invoices

import android.content.Intent

import androidx.fragment.app.Fragment

import com.google.android.material.appbar.AppBarLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.StartInvoicePaymentData
import com.talrimex.mytelenor.genesys.databinding.ActivityInvoiceDetailBinding
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.invoices.SSOInvoiceDetailFragment
import com.talrimex.mytelenor.genesys.viewmodel.SSOInvoiceDetailViewModel

class SSOInvoiceDetailActivity : FullscreenViewActivity<SSOInvoiceDetailViewModel, ActivityInvoiceDetailBinding>() {

    /**
     * Both fields are filled by processIntent. They are read by createViewModel and by
     * showInvoicePdf, which forwards them unchanged to SSOInvoicePDFActivity.
     */
    private lateinit var invoice: SSOInvoice
    private var transactionID = 0L

    /**
     * Left empty because the fragment is added in onInitialTransitionEnd instead, so the container
     * stays empty until that callback runs.
     */
    override fun addFirstFragment() = Unit

    override fun onInitialTransitionEnd() {
        navigateTo(
            SSOInvoiceDetailFragment::class.java,
            true,
            true,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out
        )
    }

    override fun getAppBar(): AppBarLayout? = null

    override fun getContentView(): Int = R.layout.activity_invoice_detail

    override fun getExpandedToolbar(): YtelTextView? = null

    override fun getFragmentContainer(): Int = R.id.frameLayoutInvoiceDetailActivityContainer

    override fun getToolbar(): YtelToolbar = viewBinding.toolbarInvoiceDetailActivity

    override fun getToolbarView(): ToolbarView? = null

    override fun onFinish() = Unit

    override fun onFinishTransitionEnd(fragment: Fragment) = Unit

    override fun processIntent(intent: Intent?) {
        invoice = intent?.getParcelableExtra(BundleKey.PARCELABLE.value)!!
        // A missing transaction ID becomes 0 through the default value, while a missing invoice
        // has already thrown on the previous line.
        transactionID = intent?.getLongExtra(BundleKey.TRANSACTION_ID.value, 0)!!
    }

    override fun setup() {
        super.setup()
        setTitle(viewModel.getToolbarTitle())
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        setTitle(viewModel.getToolbarTitle())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Example: the payment screen's backToDashboard returns RESULT_OK for code 5, so this
        // screen finishes too. Closing payment with its X icon returns RESULT_CANCELED, and the
        // detail screen stays open. Results for REQUEST_CODE_INVOICE_PDF_DETAIL match no branch
        // and are ignored.
        when (requestCode) {
            InvoicePaymentActivity.REQUEST_CODE_INVOICE_PAYMENT -> {
                if (resultCode == RESULT_OK) {
                    navigateToDashboard()
                }
            }
        }
    }

    fun showInvoicePayment() {
        navigationManager.showFullscreenView(
            Intent(this, InvoicePaymentActivity::class.java).apply {
                // InvoicePaymentActivity requires this extra to be non-null, so
                // invoicePaymentLiveData must hold a value before this is called. It reads the
                // extra as StartInvoicePaymentData.
                putExtra(
                    BundleKey.PARCELABLE.value,
                    viewModel.getInvoicePaymentLiveData().value?.let { StartInvoicePaymentData(it.transactionId, it.invoiceNumbers) }
                )
            },
            InvoicePaymentActivity.REQUEST_CODE_INVOICE_PAYMENT
        )
    }

    fun showInvoicePdf() {
        navigationManager.showFullscreenView(
            null,
            Intent(this, SSOInvoicePDFActivity::class.java).apply {
                putExtra(BundleKey.PARCELABLE.value, invoice)
                putExtra(BundleKey.TRANSACTION_ID.value, transactionID)
            },
            SSOInvoicePDFActivity.REQUEST_CODE_INVOICE_PDF_DETAIL
        )
    }

    /**
     * Mirrors InvoicePaymentActivity.backToDashboard and passes RESULT_OK one level further up, to
     * whichever activity started this one.
     */
    private fun navigateToDashboard() {
        setResult(RESULT_OK, Intent())
        supportFinishAfterTransition()
    }

    companion object {

        /**
         * Kept distinct from codes 5 and 7 so that a caller can tell this screen's result apart
         * from the others.
         */
        const val REQUEST_CODE_INVOICE_DETAIL = 6
    }

    override fun createViewBinding(): ActivityInvoiceDetailBinding = ActivityInvoiceDetailBinding.inflate(layoutInflater)

    override fun createViewModel(): SSOInvoiceDetailViewModel = SSOInvoiceDetailViewModel(invoice = invoice, transactionID = transactionID)
}
