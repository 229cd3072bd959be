/*
 * Holds invoice payment data in a LiveData that is seeded from the constructor argument and
 * replaced through setInvoicePaymentData. It also forwards payment requests to the payment
 * repository. Both startSSOInvoicePayment and the deprecated startInvoicePayment build an
 * InvoicePaymentData from the invoice numbers with PAYMENT_WITHOUT_TOKEN and call the same
 * repository method. startPollingInvoicePayment wraps the transaction id in StartPollingData and
 * passes it along with the URL. None of these calls returns a result here.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.core.model.InvoicePaymentData
import com.talrimex.mytelenor.genesys.core.model.StartInvoicePaymentData
import com.talrimex.mytelenor.genesys.core.model.StartPollingData
import com.talrimex.mytelenor.genesys.core.model.StartSSOInvoicePaymentData
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentType
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import kotlin.ReplaceWith

class PayInvoicesViewModel(
    paymentData: StartInvoicePaymentData
) : ViewModel(){

    /**
     * Exposed under the read-only LiveData type, so only this class can change it, through the
     * casts.
     */
    val invoicePaymentLiveData: LiveData<StartInvoicePaymentData>
    /**
     * No sources are added to this mediator here, so it emits only what outside code posts or
     * connects.
     */
    val loadingLiveData = MediatorLiveData<LoadingStatus>()
    val toolbarTitle = ""

    init {
        // The cast below and in setInvoicePaymentData relies on this being a MutableLiveData.
        invoicePaymentLiveData = MutableLiveData<StartInvoicePaymentData>()

        (invoicePaymentLiveData as MutableLiveData<StartInvoicePaymentData>).value = paymentData
    }

    fun serverErrorOccurred() {
    }

    fun setInvoicePaymentData(invoicePaymentData: StartInvoicePaymentData) {
        (invoicePaymentLiveData as MutableLiveData<StartInvoicePaymentData>).value = invoicePaymentData
    }

    fun setInvoicePaymentData(invoicePaymentData: StartSSOInvoicePaymentData) {
    }

    /**
     * Only invoiceNumbers is read from the argument. Any other data it carries is not sent.
     */
    fun startSSOInvoicePayment(startInvoicePaymentData: StartSSOInvoicePaymentData) {
        // The invoices are paid on the payment provider's page, without a stored card token.
        RepositoryFactory.paymentRepository.startSSOInvoicePayment(
            InvoicePaymentData(startInvoicePaymentData.invoiceNumbers, PaymentType.PAYMENT_WITHOUT_TOKEN)
        )
    }

    @Deprecated(
        message = "Use fun startSSOInvoicePayment(startInvoicePaymentData: StartSSOInvoicePaymentData) in new version",
        replaceWith = ReplaceWith(
            "RepositoryFactory.invoicesRepository.startInvoicePayment(startInvoicePaymentData)",
            "com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory"
        )
    )
    /**
     * Sends the same request as startSSOInvoicePayment, built from the invoice numbers of the
     * older data type.
     */
    fun startInvoicePayment(startInvoicePaymentData: StartInvoicePaymentData) {
        RepositoryFactory.paymentRepository.startSSOInvoicePayment(
            InvoicePaymentData(startInvoicePaymentData.invoiceNumbers, PaymentType.PAYMENT_WITHOUT_TOKEN)
        )
    }

    fun startPollingInvoicePayment(url: String, transactionId: String) {
        // The transaction id is wrapped in StartPollingData. The URL is passed through unchanged.
        RepositoryFactory.paymentRepository.startPollingInvoicePayment(url, StartPollingData(transactionId))
    }
}
