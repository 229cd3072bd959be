/*
 * Hosts the invoice payment flow as a fullscreen activity. processIntent reads the required
 * StartInvoicePaymentData extra, createViewModel builds PayInvoicesViewModel from it, and
 * addFirstFragment shows PayInvoicesFragment in the activity's container with fade animations. The
 * activity reports back to its caller only through the activity result. backToDashboard finishes
 * with RESULT_OK, while the close button calls finish without setting a result, which leaves the
 * platform default RESULT_CANCELED.
 */
package com.talrimex.mytelenor.genesys.controller.invoices

import android.content.Intent

import androidx.fragment.app.Fragment

import com.google.android.material.appbar.AppBarLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.core.model.StartInvoicePaymentData
import com.talrimex.mytelenor.genesys.databinding.ActivityInvoicePaymentBinding
import com.talrimex.mytelenor.genesys.invoices.PayInvoicesFragment
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.viewmodel.PayInvoicesViewModel

class InvoicePaymentActivity : FullscreenViewActivity<PayInvoicesViewModel, ActivityInvoicePaymentBinding>() {

    /**
     * Set only by processIntent and read by createViewModel, so processIntent must run first or
     * the lateinit access throws.
     */
    private lateinit var paymentData: StartInvoicePaymentData

    /**
     * Returns RESULT_OK so that SSOInvoiceDetailActivity, which started this screen with
     * REQUEST_CODE_INVOICE_PAYMENT, closes itself as well.
     */
    fun backToDashboard() {
        setResult(RESULT_OK, Intent())
        supportFinishAfterTransition()
    }

    override fun addFirstFragment() {
        navigateTo(
            PayInvoicesFragment::class.java,
            true,
            true,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out
        )
    }

    override fun getAppBar(): AppBarLayout? = null

    override fun getContentView(): Int = R.layout.activity_invoice_payment

    override fun getExpandedToolbar(): YtelTextView? = null

    override fun getFragmentContainer(): Int = R.id.frameLayoutInvoicePaymentActivityContainer

    override fun getToolbar(): YtelToolbar = viewBinding.toolbarInvoicePaymentActivity

    override fun getToolbarView(): ToolbarView? = null

    override fun onFinish() = Unit

    override fun onFinishTransitionEnd(fragment: Fragment) = Unit

    override fun onInitialTransitionEnd() = Unit

    override fun processIntent(intent: Intent?) {
        // The !! throws if either the intent or the extra is missing, so this screen cannot start
        // without payment data.
        paymentData = intent?.getParcelableExtra(BundleKey.PARCELABLE.value)!!
    }

    override fun setup() {
        setTitle(viewModel.toolbarTitle)
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        setTitle(viewModel.toolbarTitle)
        toolbar.setLeftActionButton(ThemeManager.xIcon) {
            finish()
        }
    }

    override fun createViewBinding(): ActivityInvoicePaymentBinding = ActivityInvoicePaymentBinding.inflate(layoutInflater)

    companion object {

        // Passed by SSOInvoiceDetailActivity.showInvoicePayment when it launches this screen, and
        // matched again in its onActivityResult.
        const val REQUEST_CODE_INVOICE_PAYMENT = 5
    }

    override fun createViewModel(): PayInvoicesViewModel = PayInvoicesViewModel(paymentData)
}
