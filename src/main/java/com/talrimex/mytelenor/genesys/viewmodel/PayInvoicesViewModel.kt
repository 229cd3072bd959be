package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.core.model.StartInvoicePaymentData
import com.talrimex.mytelenor.genesys.core.model.StartPollingData
import com.talrimex.mytelenor.genesys.core.model.StartSSOInvoicePaymentData
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import kotlin.ReplaceWith

class PayInvoicesViewModel(
    paymentData: StartInvoicePaymentData
) : ViewModel(){

    val invoicePaymentLiveData: LiveData<StartInvoicePaymentData>
    val loadingLiveData = MediatorLiveData<LoadingStatus>()
    val toolbarTitle = ""

    init {
        // This is the repository's shared instance, so the value set below reaches every other
        // observer of it. The cast assumes the repository exposes a MutableLiveData. Any other
        // type throws ClassCastException here and in setInvoicePaymentData.
        invoicePaymentLiveData = RepositoryFactory.invoicesRepository.invoicePaymentLiveData

        (invoicePaymentLiveData as MutableLiveData<StartInvoicePaymentData>).value = paymentData
    }

    fun serverErrorOccurred() {
    }

    fun setInvoicePaymentData(invoicePaymentData: StartInvoicePaymentData) {
        (invoicePaymentLiveData as MutableLiveData<StartInvoicePaymentData>).value = invoicePaymentData
    }

    fun setInvoicePaymentData(invoicePaymentData: StartSSOInvoicePaymentData) {
    }

    fun startSSOInvoicePayment(startInvoicePaymentData: StartSSOInvoicePaymentData) {
        RepositoryFactory.ssoInvoicesRepository.startSSOInvoicePayment(startInvoicePaymentData)
    }

    @Deprecated(
        message = "Use fun startSSOInvoicePayment(startInvoicePaymentData: StartSSOInvoicePaymentData) in new version",
        replaceWith = ReplaceWith(
            "RepositoryFactory.invoicesRepository.startInvoicePayment(startInvoicePaymentData)",
            "com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory"
        )
    )
    fun startInvoicePayment(startInvoicePaymentData: StartInvoicePaymentData) {
        RepositoryFactory.ssoInvoicesRepository.startInvoicePayment(startInvoicePaymentData)
    }

    /**
     * Only the transaction id is wrapped into the request body. The url is passed through as
     * given.
     */
    fun startPollingInvoicePayment(url: String, transactionId: String) {
        RepositoryFactory.ssoInvoicesRepository.startPollingInvoicePayment(url, StartPollingData(transactionId))
    }
}
