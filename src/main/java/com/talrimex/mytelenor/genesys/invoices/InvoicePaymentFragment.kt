/*
 * Starts an invoice payment when the view is created, then handles the transaction response in one
 * of three ways. It can hand off to an external navigator, load the returned payment page in an
 * embedded WebView, or run a 3DS challenge for a payment with a stored token. paymentComponent is
 * built in onViewCreated from the host activity's view model, and every later step reads it, so it
 * is assigned before the first log call uses it. Server errors arrive through an Otto @Subscribe
 * handler and end on the host activity's error or exception screen.
 */
package com.talrimex.mytelenor.genesys.invoices

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.squareup.otto.Subscribe
import com.dynatrace.android.agent.Dynatrace
import com.talrimex.mytelenor.genesys.ExternalPaymentNavigator
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ErrorApiMessageEvent
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.ErrorCategory
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.flutter.payment_3DS.Payment3DSResult
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationKey
import com.talrimex.mytelenor.genesys.core.manager.exception.AppException
import com.talrimex.mytelenor.genesys.core.manager.exception.ExceptionManagerFactory
import com.talrimex.mytelenor.genesys.core.model.PaymentConfirmationData
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.core.model.invoice.PaymentConfirmation
import com.talrimex.mytelenor.genesys.core.model.invoice.PaymentTransactionData
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentType
import com.talrimex.mytelenor.genesys.databinding.FragmentPayInvoicesBinding
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.flow.invoice.controller.InvoicePaymentActivity
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.PayInvoicesViewModel
import javax.inject.Inject

class InvoicePaymentFragment : Hilt_InvoicePaymentFragment<FragmentPayInvoicesBinding>() {

    override fun getScreeName(): String = ScreenName.BILLS_PAY.value

    /**
     * Reached both as an Otto subscriber and from the observeInvoicePayment callback registered in
     * setupAndStartPayment, so both sources share one dispatch on paymentType.
     */
    @Subscribe
    @SuppressLint("SetJavaScriptEnabled")
    fun onInvoicePaymentResponse(data: PaymentTransactionData) {
        // Logging runs before the branch, so incomplete responses are recorded whatever their
        // payment type.
        tryRecordLog(data)
        when (data.paymentType) {
            PaymentType.PAYMENT_WITH_TOKEN_REGISTRATION, PaymentType.PAYMENT_WITHOUT_TOKEN -> {
                loadPaymentSite(data)
            }

            PaymentType.PAYMENT_WITH_EXISTING_TOKEN -> {
                // need3DSAuthentication also starts the challenge as a side effect. When it
                // returns true, nothing is reported here, and the outcome goes through
                // paymentComponent.confirmPayment instead.
                if (!need3DSAuthentication(data)) {
                    (activity as? InvoicePaymentActivity)?.handleSuccessPayment(
                        PaymentConfirmation(true, paymentComponent.getPaymentType())
                    )
                }
            }
            // A response without a payment type cannot be routed, so the user sees the exception
            // screen.
            null -> {
                (activity as? InvoicePaymentActivity)?.showExceptionScreen()
            }
        }
    }

    /**
     * Called like a function with the site URL. A true result means the payment continues outside
     * this screen, which finishes the activity.
     */
    @Inject
    lateinit var externalPaymentNavigator: ExternalPaymentNavigator

    private lateinit var paymentComponent: PaymentComponent

    /**
     * Does nothing when paymentSiteUrl is null, because the whole body sits inside the let.
     */
    private fun loadPaymentSite(value: PaymentTransactionData) {
        val transactionId = value.transactionId
        val paymentSiteUrl = value.paymentSiteUrl
        paymentSiteUrl?.let { site ->
            val action = Dynatrace.enterAction(site)
            action.reportValue("onInvoicePaymentResponse", "$value")
            (activity as InvoicePaymentActivity).let { activity ->
                if (externalPaymentNavigator(site)) {
                    action.reportValue("navigate to external payment, transactionId: ", transactionId)
                    // The empty Intent with RESULT_OK tells the caller that the payment was handed
                    // off, not that it succeeded.
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finishAfterTransition()
                } else {
                    action.reportValue("navigate to webview payment, transactionId: ", transactionId)
                    // These names bind component1 to component3 by position, so reordering the
                    // properties of PaymentTransactionData would change what each one holds. This
                    // check rejects only null, so empty strings pass here, but tryRecordLog still
                    // records them.
                    val (requestId, paymentUrl, redirectUrl) = value
                    if (redirectUrl == null || requestId == null || paymentUrl == null) {
                        action.reportEvent("Payment response values are null")
                        activity.showExceptionScreen()
                    } else {
                        // The settings are applied before loadUrl so the first page already loads
                        // with JavaScript enabled and wide-viewport layout.
                        binding?.otpWebView?.visible()
                        binding?.otpWebView?.settings?.javaScriptEnabled = true
                        binding?.otpWebView?.settings?.javaScriptCanOpenWindowsAutomatically = true
                        binding?.otpWebView?.settings?.loadWithOverviewMode = true
                        binding?.otpWebView?.settings?.useWideViewPort = true
                        binding?.otpWebView?.settings?.layoutAlgorithm =
                            WebSettings.LayoutAlgorithm.NORMAL
                        // In this branch, the lambda given to OtpWebViewClient together with
                        // redirectUrl is the only place that reports success.
                        binding?.otpWebView?.webViewClient = OtpWebViewClient(redirectUrl) {
                            activity.handleSuccessPayment(
                                PaymentConfirmation(
                                    true,
                                    paymentComponent.getPaymentType()
                                )
                            )
                        }
                        binding?.otpWebView?.webChromeClient = object : WebChromeClient() {}
                        binding?.otpWebView?.loadUrl(paymentUrl)
                        action.reportValue("webview opened, transactionId: ", transactionId)
                    }
                }
            }
            action.leaveAction()
        }
    }

    /**
     * Called once from onViewCreated before the payment request is sent, so the log marks the
     * start of each attempt.
     */
    private fun logInvoiceSettlementStart() {
        // At this point only the invoice numbers are known. The transaction id and URLs are null
        // because no settlement response has arrived yet.
        ExceptionManagerFactory.getInstance().recordAndLogException(
            AppException.InvoicePaymentException(
                invoiceNumbers = paymentComponent.invoiceNumbers,
                transactionId = null,
                paymentSiteUrl = null,
                backUrl = null,
                extraMessage = null
            ), "Start InvoicePayment", "Waiting for InvoiceSettlement response"
        )
    }

    /**
     * Returns true whenever threeDsAuthData is non-empty, even if binding has no WebView. In that
     * case no challenge starts and the caller reports nothing.
     */
    private fun need3DSAuthentication(value: PaymentTransactionData): Boolean {
        if (!value.threeDsAuthData.isNullOrEmpty()) {
            // Built once and captured by the result callback. success is set only on SUCCESS,
            // while FAILURE and UNKNOWN_ERROR confirm with the flag left as constructed.
            val data = PaymentConfirmationData(
                value.paymentRequestId,
                value.paymentProcessId,
            )
            value.threeDsAuthData?.let { authData ->
                binding?.otpWebView?.let { webView ->
                    webView.visible()
                    paymentComponent.setWebView(
                        webView,
                        value.providerRedirectUrl,
                        authData
                    ) { result ->
                        when (result) {
                            Payment3DSResult.SUCCESS -> {
                                data.success = true
                                paymentComponent.confirmPayment(data)
                            }
                            Payment3DSResult.FAILURE, Payment3DSResult.UNKNOWN_ERROR -> {
                                paymentComponent.confirmPayment(data)
                            }
                        }
                    }
                }
            }
            return true
        } else {
            return false
        }
    }

    /**
     * The completion listener is installed before payInvoice starts the request, so the return to
     * the dashboard is in place when the payment completes.
     */
    private fun setupAndStartPayment() {
        paymentComponent.paymentListener = (object : PaymentComponent.PaymentListener {
            override fun onPaymentComplete(){
                (activity as? InvoicePaymentActivity)?.backToDashboard()
            }
        })
        paymentComponent.payInvoice()
        paymentComponent.observeInvoicePayment { onInvoicePaymentResponse(it) }
    }

    private fun setupRedirectMessages() {
        binding?.redirectMessage?.setText(InitializeLocalizationKey.BARION_REDIRECT_TITLE.localized())
        binding?.redirectMessage2?.setText(InitializeLocalizationKey.BARION_REDIRECT_TEXT.localized())
    }

    /**
     * Records an exception if any of the first three components is null or empty. For example, a
     * request id of "" with valid URLs is still recorded.
     */
    private fun tryRecordLog(data: PaymentTransactionData) {
        val (requestId, paymentUrl, redirectUrl) = data
        if (requestId.isNullOrEmpty() || paymentUrl.isNullOrEmpty() || redirectUrl.isNullOrEmpty()) {
            val exception =
                AppException.InvoicePaymentException(
                    paymentComponent.invoiceNumbers,
                    requestId,
                    paymentUrl,
                    redirectUrl,
                    null
                )
            ExceptionManagerFactory.getInstance().recordException(exception)
        }
    }

    /**
     * Resets the payment progress first and logs an analytics event for every server error. Only
     * ERR_PAYMENT_TOTAL goes to the payment-error screen without recording an exception. Every
     * other status code is recorded together with its status, data type and message, and then
     * shows the exception screen.
     */
    @Subscribe
    fun onServerError(serverErrorEvent: ServerErrorEvent) {
        paymentComponent.resetPaymentProgress()
        AnalyticsManager.logAppEvent(
            ErrorApiMessageEvent(
                ErrorCategory.CATEGORY_BILL_PAYMENT,
                serverErrorEvent.serverError.localizedMessage,
                serverErrorEvent.serverError.statusCode
            )
        )
        val statusCode = serverErrorEvent.serverError.statusCode
        if (statusCode == StatusCode.ERR_PAYMENT_TOTAL.value) {
            (activity as? InvoicePaymentActivity)?.handleErrorPayment()
        } else {
            val dataType = serverErrorEvent.serverError.dataType
            val customMessage = "ServerError - statusCode: $statusCode dataType: $dataType message:${serverErrorEvent.serverError.message}"
            val exception =
                AppException.InvoicePaymentException(
                    paymentComponent.invoiceNumbers,
                    null,
                    null,
                    null,
                    customMessage
                )
            ExceptionManagerFactory.getInstance().recordException(exception)
            (activity as? InvoicePaymentActivity)?.showExceptionScreen()
        }
    }

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_pay_invoices
    }

    /**
     * The order of steps matters here: paymentComponent is created before
     * logInvoiceSettlementStart reads its invoice numbers, and setupAndStartPayment runs last so
     * the texts, animation and WebView setting are in place before any response arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? InvoicePaymentActivity)?.let {
            paymentComponent = PaymentComponent(it.viewModel as PayInvoicesViewModel)
        }
        binding?.let {
            DependencyFactory.localisationManager.setTexts(it.root)
        }
        logInvoiceSettlementStart()
        setupRedirectMessages()
        logScreenViewEvent(ScreenName.REDIRECT_PAYMENT.value)
        val animation = ThemeManager.digipayAnimation
        binding?.lottieAnimation?.setAnimation(animation)
        binding?.lottieAnimation?.playAnimation()
        // This static call applies to every WebView in the process, not just otpWebView.
        WebView.setWebContentsDebuggingEnabled(false)
        setupAndStartPayment()
    }
}
