/*
 * Shows one invoice and is the entry point to paying it or viewing its PDF. processIntent reads
 * the Invoice and a transaction ID, and createViewModel builds InvoiceDetailViewModel from them,
 * so the intent must be processed first. When the opening transition ends, InvoiceDetailFragment
 * is shown with fades. showInvoicePayment launches InvoicePaymentActivity with the view model's
 * payment data, and showInvoicePdf opens PDFViewFragment in a bottom sheet. When payment comes
 * back with RESULT_OK, this activity passes RESULT_OK to its own caller and closes.
 */
package com.talrimex.mytelenor.genesys.controller.invoices

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.google.android.material.appbar.AppBarLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.core.model.Invoice
import com.talrimex.mytelenor.genesys.core.model.StartInvoicePaymentData
import com.talrimex.mytelenor.genesys.databinding.ActivityInvoiceDetailBinding
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.invoices.InvoiceDetailFragment
import com.talrimex.mytelenor.genesys.view.fragment.pdf.PDFViewFragment
import com.talrimex.mytelenor.genesys.viewmodel.InvoiceDetailViewModel

@Deprecated("Use SSOInvoiceDetailActivity in 6.2")
class InvoiceDetailActivity :
    FullscreenViewActivity<InvoiceDetailViewModel, ActivityInvoiceDetailBinding>() {

    private lateinit var invoice: Invoice
    /**
     * Read from the intent and stays 0 when the launcher sent none.
     */
    private var transactionID: Long = 0;

    companion object {
        /**
         * Callers can pass this as their request code when they open this screen for a result.
         */
        const val REQUEST_CODE_INVOICE_DETAIL = 6
    }

    /**
     * Returns an empty RESULT_OK intent to the caller, then finishes after any shared-element
     * return transition has run.
     */
    private fun navigateToDashboard() {
        val intent = Intent()
        setResult(Activity.RESULT_OK, intent)
        supportFinishAfterTransition()
    }

    //region main functions
    override fun getToolbar(): YtelToolbar? {
        return viewBinding.toolbarInvoiceDetailActivity
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The same request code is used in showInvoicePayment. A cancelled or failed payment keeps
        // the user on this screen.
        if (requestCode == InvoicePaymentActivity.REQUEST_CODE_INVOICE_PAYMENT && resultCode == Activity.RESULT_OK) {
            navigateToDashboard()
        }
    }
    //endregion

    //region overriden functions
    override fun onInitialTransitionEnd() {
        navigateTo(
            InvoiceDetailFragment::class.java,
            true,
            true,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out
        )
    }

    override fun processIntent(intent: Intent?) {
        // The !! throws when the intent is null or has no Invoice.
        invoice = intent?.getParcelableExtra(BundleKey.PARCELABLE.value)!!
        // The intent is known to be non-null here because the line above would have thrown, so
        // this only reads the ID and falls back to 0 when it is absent.
        transactionID = intent?.getLongExtra(BundleKey.TRANSACTION_ID.value, 0)!!

    }

    override fun setup() {
        super.setup()
        setTitle(viewModel.toolbarTitle)
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        title = viewModel.toolbarTitle
        // No icon is passed, and finish() closes without setting a result, unlike
        // navigateToDashboard.
        toolbar.setLeftActionButton { finish() }
    }

    fun showInvoicePayment() {
        // This may still be null if the payment data has not loaded yet. Nothing is opened in
        // that case.
        val activeInvoice: StartInvoicePaymentData? =
            viewModel.invoicePaymentLiveData.value ?: return
        // The payment data, not the Invoice, is what goes to the payment screen under the
        // PARCELABLE key.
        val intent = Intent(this, InvoicePaymentActivity::class.java)
        intent.putExtra(BundleKey.PARCELABLE.value, activeInvoice);
        navigationManager.showFullscreenView(intent, InvoicePaymentActivity.REQUEST_CODE_INVOICE_PAYMENT);
    }

    fun showInvoicePdf() {
        val bundle = Bundle()
        // The Invoice travels under the INVOICE key, not PARCELABLE.
        bundle.putParcelable(BundleKey.INVOICE.value, invoice)
        val fragment: Fragment = PDFViewFragment()
        fragment.arguments = bundle
        showBottomSheet(fragment, false)
    }

    //endregion

    override fun createViewBinding(): ActivityInvoiceDetailBinding =
        ActivityInvoiceDetailBinding.inflate(layoutInflater)

    /**
     * Built by calling the constructor directly, not through ViewModelProvider, and it needs
     * invoice and transactionID to be set already.
     */
    override fun createViewModel(): InvoiceDetailViewModel =
        InvoiceDetailViewModel(invoice, transactionID)


    override fun addFirstFragment() {

    }

    override fun getToolbarView(): ToolbarView? = null

    override fun getExpandedToolbar(): YtelTextView? = null

    override fun getAppBar(): AppBarLayout? = null

    override fun getContentView(): Int = R.layout.activity_invoice_detail

    override fun getStatusBarColorResource(): Int = R.color.colorToolbarPrimary

    override val showTranslucent: Boolean = false


    override fun onFinish() {

    }

    override fun onFinishTransitionEnd(fragment: Fragment) {

    }

    override fun getFragmentContainer(): Int =
        R.id.frameLayoutInvoiceDetailActivityContainer

}
