/*
 * Wraps PayInvoicesViewModel for invoice payment screens. Payment start, observation, 3DS
 * confirmation, test confirmation and progress reset pass straight to the view model, and
 * invoiceNumbers and getPaymentType read its current values. setWebView configures a
 * Payment3DSWebView with localized texts, the current theme and the 3DS authentication data, and
 * forwards each result to the caller's onResult.
 */
package com.talrimex.mytelenor.genesys.invoices

import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.flutter.payment_3DS.Payment3DSParameters
import com.talrimex.mytelenor.genesys.core.flutter.payment_3DS.Payment3DSResult
import com.talrimex.mytelenor.genesys.core.model.PaymentConfirmationData
import com.talrimex.mytelenor.genesys.core.model.invoice.PaymentTransactionData
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentType
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.PayInvoicesViewModel
import com.talrimex.mytelenor.genesys.view.flutter.payment_3DS.Payment3DSWebView

class PaymentComponent(private val viewModel: PayInvoicesViewModel) {

    interface PaymentListener {
        fun onPaymentComplete()
    }

    var paymentListener: PaymentListener? = null

    /**
     * Computed on each read, so it follows the view model instead of holding a cached copy.
     */
    val invoiceNumbers: String
        get() = viewModel.invoiceNumbers

    fun payInvoice() {
        viewModel.payInvoice()
    }

    fun observeInvoicePayment(collector: ((PaymentTransactionData) -> Unit)) {
        viewModel.observeInvoicePayment(collector)
    }

    fun setWebView(
        webView: Payment3DSWebView,
        redirectURL: String?,
        threeDsAuthData: String,
        onResult: (Payment3DSResult) -> Unit,
    ) {
        webView.setup(
            onResult = { payment3DSResult: Payment3DSResult ->
                onResult(payment3DSResult)
            },
            parameters = Payment3DSParameters(
                texts = DependencyFactory.localisationManager.getTextbook(),
                secureData = threeDsAuthData,
                theme = if (ThemeManager.isDarkMode()) "Dark" else "Light",
                redirectURL = redirectURL ?: "https://app.operator.example/redirect"
            )
        )
    }

    fun confirmPayment(paymentConfirmationData: PaymentConfirmationData) {
        viewModel.confirm3DSPayment(confirmationData = paymentConfirmationData)
    }

    fun testConfirm() {
        viewModel.testConfirm()
    }



    fun resetPaymentProgress(){
        viewModel.resetPaymentProgress()
    }


    fun getPaymentType():PaymentType{
        return viewModel.paymentType
    }
}
