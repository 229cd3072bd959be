/*
 * Hosts the invoice payment flow and reports its outcome to the activity that started it. The
 * launching intent supplies the payment data and transaction id, and the view model is built from
 * them. The first screen is an invoice payment fragment. The activity then watches the view
 * model's confirmation stream. A success finishes with RESULT_OK, and any other confirmation opens
 * a full-screen error sheet. The close button, and the helpers below, also set a result and
 * finish.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.controller

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.invoices.BarionLoadingFragment
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationKey
import com.talrimex.mytelenor.genesys.core.localisation.payment.PaymentLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.InvoicePaymentData
import com.talrimex.mytelenor.genesys.core.model.SimpleLanguageData
import com.talrimex.mytelenor.genesys.core.model.SnackData
import com.talrimex.mytelenor.genesys.core.model.enumeration.Screen
import com.talrimex.mytelenor.genesys.core.model.enumeration.SnackLevelType
import com.talrimex.mytelenor.genesys.core.model.invoice.PaymentConfirmation
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentType
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.databinding.ActivityInvoicePaymentBinding
import com.talrimex.mytelenor.genesys.factory.IllustrationFactory
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.PayInvoicesViewModel
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.PaymentViewModelFactory
import com.talrimex.mytelenor.genesys.invoices.InvoicePaymentFragment
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.services.ServiceFullcreenFeedbackScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class InvoicePaymentActivity : Hilt_InvoicePaymentActivity<PayInvoicesViewModel, ActivityInvoicePaymentBinding>() {

    /**
     * Stays 0 when the intent carries no transaction id extra.
     */
    private var transactionId: Long = 0L

    /**
     * Must be filled by processIntent before createViewModel reads it. Otherwise the lateinit
     * access throws.
     */
    private lateinit var paymentData: InvoicePaymentData

    override fun createViewBinding(): ActivityInvoicePaymentBinding {
        return ActivityInvoicePaymentBinding.inflate(layoutInflater)
    }

    override fun getToolbar(): YtelToolbar {
        return viewBinding.toolbarInvoicePaymentActivity
    }

    override fun getExpandedToolbar(): YtelTextView? = null

    override fun createViewModel(): PayInvoicesViewModel {
        // setup runs on whatever instance the provider returns, which is keyed to this activity.
        // The view model is therefore fed the data from the current intent.
        return ViewModelProvider(this, PaymentViewModelFactory(RepositoryFactory.paymentRepository))[PayInvoicesViewModel::class].apply { setup(this@InvoicePaymentActivity.paymentData, transactionId) }
    }

    override fun processIntent(intent: Intent?) {
        // The payment data extra is mandatory. If the intent or the extra is null, the non-null
        // assertion throws and the activity crashes.
        paymentData = intent?.getParcelableExtra<InvoicePaymentData>(BundleKey.PARCELABLE.value)!!
        transactionId = intent.getLongExtra(BundleKey.TRANSACTION_ID.value, 0L)
    }

    override fun setup() {
        setTitle(viewModel.toolbarTitle)
        setToolbarBackground(true)
        lifecycle.coroutineScope.launch {
            // Collection restarts whenever the lifecycle re-enters CREATED and is cancelled when
            // it is destroyed.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Observing confirmation
                viewModel.confirmation.collect { confirmation ->
                    confirmation?.let {
                        // Null confirmations are skipped. Any non-null one with success false goes
                        // to the error screen rather than handleErrorPayment.
                        if (it.success) {
                            handleSuccessPayment(it)
                        } else {
                            showExceptionScreen()
                        }
                    }
                }
            }
        }
    }

    override fun addFirstFragment() {
        navigateTo(
            fragmentClass = InvoicePaymentFragment::class.java,
            addToBackStack = true,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out
        )
    }

    override fun getFragmentContainer() = R.id.frameLayoutInvoicePaymentActivityContainer

    override fun setupToolbar(toolbar: YtelToolbar) {
        setTitle(viewModel.toolbarTitle)
        setToolbarBackground(true)
        // Leaving through the close icon always reports RESULT_CANCELED, with no extras.
        toolbar.setLeftActionButton(
            R.drawable.x,
            onClickHandler = {
                setResult(Activity.RESULT_CANCELED)
                supportFinishAfterTransition()
            }
        )
    }

    override fun onInitialTransitionEnd() {
    }

    override fun onFinishTransitionEnd(fragment: Fragment) {
    }

    fun handleSuccessPayment(paymentConfirmation: PaymentConfirmation) {
        val intent = Intent()
        // Only a payment that also registered a card token returns a snack message. Any other
        // success returns RESULT_OK with an intent that has no extras.
        if (paymentConfirmation.paymentType == PaymentType.PAYMENT_WITH_TOKEN_REGISTRATION) {
            intent.putExtra(
                BundleKey.PARCELABLE.value,
                SnackData(
                    SnackLevelType.OK,
                    0,
                    arrayListOf(
                        SimpleLanguageData("", PaymentLocalizationKey.ACCOUNT_BILL_PAYMENT_CARDSAVING_SUCCESS_SNACKBAR.localized())
                    )
                )
            )
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Reports RESULT_OK rather than a failure code, so the caller must check the snack level
     * (ERROR) in the parcelable extra to tell this apart from a success.
     */
    fun handleErrorPayment() {
        val intent = Intent()
        intent.putExtra(
            BundleKey.PARCELABLE.value,
            SnackData(
                SnackLevelType.ERROR,
                0,
                arrayListOf(
                    SimpleLanguageData("", PaymentLocalizationKey.ACCOUNT_BILL_PAYMENT_EXCEEDED_LIMIT_ERROR_SNACKBAR.localized())
                )
            )
        )
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun showExceptionScreen() {
        // Fallback image, kept when the illustration factory has no remote image for the
        // unsuccessful screen.
        var url = "https://static.example/images/0x0/auto/digital-error-transparent-1280x1280_0un4kh4g.png?v=1"
        try {
            url = IllustrationFactory.getRemoteIllustration(Screen.UNSUCCESS_SCREEN)
        } catch (_: IllustrationFactory.IllustrationNotFoundException) {
        }

        ServiceFullcreenFeedbackScreen.Builder()
            .imageUrl(url)
            .title(InitializeLocalizationKey.INVOICE_ERROR_TOOLBAR_TITLE.localized())
            .message(InitializeLocalizationKey.INVOICE_CONFIRMATION_ERROR_MESSAGE.localized())
            .buttonCancel(InitializeLocalizationKey.INVOICE_ERROR_BUTTON.localized()) {
                // Finishes without calling setResult, so the caller receives the activity's
                // default result.
                finish()
            }.onDismissListener {
            }
            .build()
            .show(this)
    }

    /**
     * Shows a loading fragment, waits four seconds, then refreshes the invoice list before
     * closing. The coroutine is tied to the lifecycle, so destroying the activity during the wait
     * cancels the refresh and the result.
     */
    fun backToDashboard() {
        lifecycle.coroutineScope.launch {

            navigateTo(
                fragmentClass = BarionLoadingFragment::class.java
            )

            delay(4000)

            // Runs the fetch on the IO dispatcher. setResult and finish are called on every
            // emission, so the first emitted value already ends the activity.
            RepositoryFactory.ssoInvoicesRepository.fetchSSOInvoices(true).flowOn(Dispatchers.IO).collect {
                setResult(Activity.RESULT_OK)

                supportFinishAfterTransition()
            }
        }
    }

    companion object {
        /**
         * Request code for starting this activity for a result.
         */
        const val REQUEST_CODE_INVOICE_PAYMENT = 5
    }
}
