/*
 * Runs one invoice payment. setup stores the payment data, then payInvoice hands it to
 * PaymentRepository to start the payment. Confirmation results arrive through the repository
 * callback and are published on the confirmation flow, paired with the stored payment type.
 * observeInvoicePayment relays transaction updates from the shared ResponseHandler flow to a
 * caller's callback. setup must be called first, because every member that reads paymentData
 * throws UninitializedPropertyAccessException before it.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.core.model.InvoicePaymentData
import com.talrimex.mytelenor.genesys.core.model.PaymentConfirmationData
import com.talrimex.mytelenor.genesys.core.model.StartPollingData
import com.talrimex.mytelenor.genesys.core.model.invoice.PaymentConfirmation
import com.talrimex.mytelenor.genesys.core.model.invoice.PaymentTransactionData
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentType
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.repository.interfaces.PaymentRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.random.Random

class PayInvoicesViewModel(
    private val paymentRepository: PaymentRepository
) : ViewModel() {
    val toolbarTitle: String = ""

    internal val _confirmation = MutableStateFlow<PaymentConfirmation?>(null)
    val confirmation: StateFlow<PaymentConfirmation?> = _confirmation.asStateFlow()
    /**
     * Stops repeated starts. payInvoice sets this flag, and only resetPaymentProgress clears it,
     * so calls in between are ignored.
     */
    private var paymentInProgress: Boolean = false

    internal lateinit var paymentData: InvoicePaymentData
    private var transactionID: Long = 0

    fun setup(
        paymentData: InvoicePaymentData,
        transactionID: Long
    ) {
        this.paymentData = paymentData
        this.transactionID = transactionID
    }

    fun resetPaymentProgress() {
        paymentInProgress = false
    }

    fun observeInvoicePayment(
        collector: (transactionData: PaymentTransactionData) -> Unit
    ) {
        // Each call launches a separate collector, so calling twice delivers every update twice.
        // Collection stops when viewModelScope is cancelled as the ViewModel is cleared.
        viewModelScope.launch {
            ResponseHandler.invoicePaymentResponseFlow.collect { transactionData ->
                collector(transactionData)
            }
        }
    }

    /**
     * Joins the invoice numbers with commas and no spaces, for example 1001 and 1002 become
     * "1001,1002".
     */
    val invoiceNumbers: String get() = paymentData.invoiceNumbers.joinToString(",")

    val paymentType get(): PaymentType = paymentData.paymentType

    fun payInvoice() {
        if (paymentInProgress) return
        paymentInProgress = true

        // Only the first payInvoice after setup or after a reset reaches the repository.
        startSSOInvoicePayment(paymentData)
    }

    fun startPollingInvoicePayment(url: String, transactionId: String) {
        // The transactionId passed here is used as given and is not the stored transactionID
        // field.
        paymentRepository.startPollingInvoicePayment(url, StartPollingData(transactionId = transactionId))
    }

    private fun startSSOInvoicePayment(startInvoicePaymentData: InvoicePaymentData) =
        paymentRepository.startSSOInvoicePayment(startInvoicePaymentData)

    // Emits a confirmation with a random result
    fun testConfirm() {
        viewModelScope.launch {
            _confirmation.emit(
                PaymentConfirmation(
                    success = Random.nextBoolean(),
                    paymentType = paymentData.paymentType,
                )
            )
        }
    }

    /**
     * The repository reports the result through the lambda. The emission runs in viewModelScope,
     * and paymentType is read from paymentData at emit time.
     */
    fun confirm3DSPayment(
        confirmationData: PaymentConfirmationData
    ) = paymentRepository.confirmPayment(
        confirmationData,
    ) { result: Boolean ->
        viewModelScope.launch {
            _confirmation.emit(
                PaymentConfirmation(
                    success = result,
                    paymentType = paymentData.paymentType,
                )
            )
        }
    }
}
