/*
 * Runs the payment step of the invoice flow inside a WebView. It takes the view model from its
 * InvoicePaymentActivity host and starts the payment request when the view is created. An Otto
 * payment response then loads the returned payment URL in the WebView. When the web client signals
 * the back URL, the fragment starts polling for the payment result and returns to the dashboard. A
 * server error closes the host activity.
 */
package com.talrimex.mytelenor.genesys.invoices

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebView
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.invoices.InvoicePaymentActivity
import com.talrimex.mytelenor.genesys.core.event.InvoicePaymentResponseEvent
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.databinding.FragmentPayInvoicesBinding
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.PayInvoicesViewModel

class PayInvoicesFragment : BaseFragment<FragmentPayInvoicesBinding>() {
    private val TAG = PayInvoicesFragment::class.java.simpleName
    private lateinit var parentActivity: InvoicePaymentActivity
    private lateinit var viewModel: PayInvoicesViewModel

    override fun getScreeName(): String = ScreenName.BILLS_PAY.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The handlers and onViewCreated read these lateinit fields, so they rely on this block
        // running. The cast throws if the host is any other activity.
        activity?.let {
            parentActivity = it as InvoicePaymentActivity
            viewModel = parentActivity.viewModel
        }
    }

    override fun getContentViewLayout(): Int = R.layout.fragment_pay_invoices


    @Subscribe
    fun onInvoicePaymentResponse(event: InvoicePaymentResponseEvent) {
        // Positional destructuring, so the order depends on the response's component functions:
        // ID, then payment URL, then back URL.
        val (transactionId, paymentUrl, backUrl) = event.response
        // All three values are required. If any is null, the response is ignored and the WebView
        // stays as it is.
        if (transactionId == null || paymentUrl == null || backUrl == null) return
        binding?.otpWebView?.visible()
        binding?.otpWebView?.settings?.javaScriptEnabled = true
        binding?.otpWebView?.settings?.setJavaScriptCanOpenWindowsAutomatically(true)
        // The client gets the back URL to watch for. Its callback starts polling with the same
        // back URL and the transaction ID, then leaves the screen.
        binding?.otpWebView?.webViewClient = OtpWebViewClient(backUrl) {
            viewModel.startPollingInvoicePayment(backUrl, transactionId)
            parentActivity.backToDashboard()
        }
        // The page loads only after the client is set, so the client sees every navigation from
        // the first one on.
        binding?.otpWebView?.loadUrl(paymentUrl)
    }

    @Subscribe
    fun onServerError(serverErrorEvent: ServerErrorEvent) {
        Log.e(TAG, serverErrorEvent.serverError.message.toString())
        // Closing the host ends the whole payment flow, not just this fragment.
        this.activity?.finish()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.root?.let { DependencyFactory.localisationManager.setTexts(it) }
        // If no start data is held yet, no payment request is made here.
        viewModel.invoicePaymentLiveData.value?.let { startData ->
            viewModel.startInvoicePayment(startData)
        }

        val animation =
            AnimationUtils.loadAnimation(context, R.anim.pulse)
        binding?.lottieAnimation?.startAnimation(animation)

        // The debug state comes from the app's flags. If the FLAG_DEBUGGABLE bit is set, the
        // result is true. If the bit is clear or there is no context, it is false.
        val debuggable = context?.applicationInfo?.let {
            (it.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        } ?: false
        // This is a static switch, so it applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(debuggable)
    }

}
