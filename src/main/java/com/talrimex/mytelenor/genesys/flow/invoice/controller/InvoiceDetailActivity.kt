/*
 * Hosts the invoice detail screen. It builds its view model from an invoice passed in the launch
 * intent, shows InvoiceDetailFragment once the opening transition ends, and opens the invoice PDF
 * in a bottom sheet. The view model gets a dependency container whose payment callback routes to
 * onInvoicePaymentPrepared; the open-invoice and history callbacks do nothing. Prepared payment
 * data starts the payment activity through a registered result launcher. An OK result from that
 * activity is passed back to this screen's caller, carrying any SnackData extra, and this screen
 * then finishes.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.controller

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.core.model.InvoicePaymentData
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.SnackData
import com.talrimex.mytelenor.genesys.core.model.invoice.HistoryInvoiceDetailContextInteractor
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceContextInteractor
import com.talrimex.mytelenor.genesys.core.model.invoice.PaymentContextInteractor
import com.talrimex.mytelenor.genesys.databinding.ActivityInvoiceDetailBinding
import com.talrimex.mytelenor.genesys.flow.invoice.interactor.InvoiceDetailContextInteractor
import com.talrimex.mytelenor.genesys.flow.invoice.view.fragment.InvoiceDetailFragment
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.InvoiceDependencyContainer
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.InvoiceDetailViewModelImpl
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.InvoiceDetailViewmodelFactory
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.pdf.PDFViewFragment
import java.lang.ref.WeakReference

class InvoiceDetailActivity :
    FullscreenViewActivity<InvoiceDetailViewModelImpl, ActivityInvoiceDetailBinding>(),
    InvoiceDetailContextInteractor {
    companion object {
        const val REQUEST_CODE_INVOICE_DETAIL = 6
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * as the Activity Result API requires; a result other than RESULT_OK is ignored and this
     * screen stays open.
     */
    private val picker = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val intent = Intent()
            // Only the SnackData under the PARCELABLE key is copied; other result extras are
            // dropped, and with no SnackData an empty intent is still returned with RESULT_OK.
            val parcelableExtra = it.data?.getParcelableExtra<SnackData>(BundleKey.PARCELABLE.value)

            parcelableExtra?.let { parcelableData ->
                intent.putExtra(BundleKey.PARCELABLE.value, parcelableData)
            }

            setResult(Activity.RESULT_OK, intent)
            // Finishes through the reverse activity transition where one is set, rather than
            // finishing immediately.
            supportFinishAfterTransition()
        }
    }
    override fun getFragmentContainer() = R.id.frameLayoutInvoiceDetailActivityContainer

    override fun getExpandedToolbar(): YtelTextView? = null

    override fun getToolbar(): YtelToolbar = viewBinding.toolbarInvoiceDetailActivity

    override fun createViewBinding() = ActivityInvoiceDetailBinding.inflate(layoutInflater)

    /**
     * Both fetchCreditCardsIfAvailable and setup(this) run in this order on every call, including
     * when ViewModelProvider hands back an existing view model after a configuration change.
     */
    override fun createViewModel(): InvoiceDetailViewModelImpl {
        val dependencyContainer = InvoiceDependencyContainer(
            lifecycleScope,
            object : PaymentContextInteractor {
                override fun onPaymentPrepared(invoicePaymentData: InvoicePaymentData) {
                    this@InvoiceDetailActivity.onInvoicePaymentPrepared(invoicePaymentData)
                }
            },
            WeakReference(object : OpenInvoiceContextInteractor {
                override fun onOpenInvoiceDetailSelected(invoice: SSOInvoice) {}
            }),
            WeakReference(object : HistoryInvoiceDetailContextInteractor {
                override fun onInvoiceDetailSelected(invoice: SSOInvoice) {}
            }),
            AnalyticsManager.eventLogger
        )

        // The invoice comes from the launch intent's PARCELABLE extra and is null when that extra
        // is absent.
        val viewModelFactory = InvoiceDetailViewmodelFactory(
            intent?.getParcelableExtra(BundleKey.PARCELABLE.value),
            dependencyContainer
        )

        val viewmodel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(InvoiceDetailViewModelImpl::class.java)

        viewmodel.fetchCreditCardsIfAvailable()
        viewmodel.setup(this)

        return viewmodel
    }

    /**
     * Left empty because the launch intent is read in createViewModel instead.
     */
    override fun processIntent(intent: Intent?) {
    }

    override fun setup() {
        super.setup()

        setTitle(viewModel.toolbarTitle)
        setToolbarBackground(true)
    }

    /**
     * Repeats the title and background set in setup, then wires the back icon to onBackPressed and
     * tints it with the primary button colour.
     */
    override fun setupToolbar(toolbar: YtelToolbar) {
        setTitle(viewModel.toolbarTitle)
        setToolbarBackground(true)
        toolbar.setLeftActionButton(ThemeManager.backIcon){
            onBackPressed()
        }
        toolbar.setLeftActionButtonTint(R.color.primaryButtonBackground)
    }

    /**
     * Fragment navigation waits for the entry transition to end, and fades are used for enter,
     * exit and back-stack pops alike.
     */
    override fun onInitialTransitionEnd() {
        navigateTo(
            InvoiceDetailFragment::class.java, true, true, animationEnter = R.anim.fade_in, animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in, animationPopExit = R.anim.fade_out
        )
    }

    override fun onInvoicePaymentPrepared(paymentData: InvoicePaymentData) {
        val invoicePaymentIntent = Intent(this, InvoicePaymentActivity::class.java)
        invoicePaymentIntent.putExtra(BundleKey.PARCELABLE.value, paymentData)
        // Launching through picker lets its callback relay the payment outcome; the prepared data
        // travels under the PARCELABLE key.
        picker.launch(invoicePaymentIntent)
    }

    override fun showInvoicePdf() {
        val args = Bundle()
        // The view model's invoice is stored under INVOICE_SSO, a different key from the
        // PARCELABLE key this screen was launched with.
        args.putParcelable(BundleKey.INVOICE_SSO.value, viewModel.invoice)
        val pdfViewFragment: Fragment = PDFViewFragment()
        pdfViewFragment.arguments = args
        showBottomSheet(pdfViewFragment)
    }
}
