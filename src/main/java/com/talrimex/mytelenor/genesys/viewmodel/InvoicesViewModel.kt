/*
 * Holds the invoice screen's state. It reads invoices and payment data as LiveData from the shared
 * invoices repository, and a counter of pending loads drives the loading indicator. getInvoices
 * and swipedToRefresh reset the counter, request invoices and raise the counter. Each non-null
 * invoices emission, and each serverErrorOccurred call, lowers it, so loadingLiveData returns to
 * NONE once every counted load has finished. The pay handlers take the invoice numbers and sums to
 * pay from the latest invoices value and log analytics events. For pay-all, the handler also
 * publishes payment start data before calling the caller's completion handler.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.BillsEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.BillsEventLabel
import com.talrimex.mytelenor.genesys.core.model.Invoice
import com.talrimex.mytelenor.genesys.core.model.Invoices
import com.talrimex.mytelenor.genesys.core.model.StartInvoicePaymentData
import com.talrimex.mytelenor.genesys.core.model.StartPollingData
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.extension.toForint
import java.math.BigDecimal

class InvoicesViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Maximum number of invoices getInvoiceList returns, taken from the head of the list.
     */
    private val invoiceCountToDisplay = 9

    /**
     * Count of outstanding loads. Only the increase/decrease helpers change it, and getInvoices
     * and swipedToRefresh reset it. It never drops below zero.
     */
    private var loadingEventsNumber: Int = 0

    /**
     * Set only by the pay handlers. It is null when no invoices are loaded or the clicked invoice
     * has no number.
     */
    var invoiceNumbersToPay: List<String>? = null
        private set
    var invoicesToPaySumAmount: String? = null
        private set

    //region live data
    val invoicesLiveData: LiveData<Invoices> = RepositoryFactory.invoicesRepository.getInvoicesLiveData()

    val invoicePaymentLiveData: LiveData<StartInvoicePaymentData> = RepositoryFactory.invoicesRepository.getInvoicePaymentLiveData()

    /**
     * Whole-unit total of the unpaid invoices' open amounts, set by payAllOpenInvoicesClicked and
     * sent as the analytics value.
     */
    private var invoicesToPaySumAmountAsNumber: Long? = 0
    /**
     * Each non-null invoices value counts as one finished load. Null values are ignored so they do
     * not lower the counter.
     */
    val loadingLiveData: MediatorLiveData<LoadingStatus> = MediatorLiveData<LoadingStatus>().apply {
        addSource(invoicesLiveData) { invoices ->
            if (invoices != null) {
                value = decreaseLoadingEventNumber()
            }
        }
    }

    /**
     * Example: with the counter at 2, one call makes it 1 and returns SMALL, and the next makes it
     * 0 and returns NONE. Calls at zero keep it at zero and return NONE.
     */
    private fun decreaseLoadingEventNumber(): LoadingStatus {
        loadingEventsNumber = if (loadingEventsNumber > 0) {
            loadingEventsNumber.minus(1)
        } else {
            // The early return skips the assignment, so the counter stays at zero.
            return LoadingStatus.NONE
        }

        return if (loadingEventsNumber == 0) {
            LoadingStatus.NONE
        } else {
            LoadingStatus.SMALL
        }
    }

    /**
     * With an explicit status, the counter is raised and that status is published as is. Without
     * one, the first load on a model that has never published a value shows LARGE, a load while
     * LARGE is shown stays LARGE, and any other load shows SMALL. The counter is raised in every
     * branch.
     */
    private fun increaseLoadingEventNumber(loadingStatus: LoadingStatus? = null) {
        if (loadingStatus != null) {
            loadingEventsNumber = loadingEventsNumber.plus(1)
            loadingLiveData.value = loadingStatus
        } else {
            loadingLiveData.value = if (loadingEventsNumber == 0 && loadingLiveData.value == null) {
                loadingEventsNumber = loadingEventsNumber.plus(1)
                LoadingStatus.LARGE
            } else if (loadingLiveData.value == LoadingStatus.LARGE) {
                loadingEventsNumber = loadingEventsNumber.plus(1)
                LoadingStatus.LARGE
            } else {
                loadingEventsNumber = loadingEventsNumber.plus(1)
                LoadingStatus.SMALL
            }
        }
    }
    //endregion live data

    fun getInvoiceList(): List<Invoice>? = invoicesLiveData.value?.invoices?.take(invoiceCountToDisplay)

    //region service calls and callbacks
    fun getInvoices(refresh: Boolean) {
        // Forgets earlier pending loads, so exactly one load is counted after this call.
        loadingEventsNumber = 0
        RepositoryFactory.invoicesRepository.getInvoices(refresh)
        // On a model that has never published a loading value, this shows LARGE.
        increaseLoadingEventNumber()
    }

    fun startInvoicePayment(startInvoicePaymentData: StartInvoicePaymentData) {
        RepositoryFactory.invoicesRepository.startInvoicePayment(startInvoicePaymentData)
    }

    fun startPollingInvoicePayment(url: String, transactionId: String) {
        RepositoryFactory.invoicesRepository.startPollingInvoicePayment(url, StartPollingData(transactionId = transactionId))
    }

    /**
     * Null until invoices are loaded.
     */
    fun getInvoicesSumAmount(): String? = invoicesLiveData.value?.sumAmount?.toForint()

    fun getInvoicesSumAmountAsNumber(): BigDecimal? = invoicesLiveData.value?.sumAmount

    fun getTransactionId(): Long? = invoicesLiveData.value?.transactionId

    /**
     * True only when invoices are loaded, the sum due is null or zero, and the list is null or
     * empty. Returns false while nothing is loaded.
     */
    fun hasNotInvoicesEver() = invoicesLiveData.value?.let {
        it.sumAmount.run { this == null || this?.signum() == 0 } &&
                (it.invoices.isNullOrEmpty())
    } ?: false

    fun hasOpenInvoice(): Boolean =
        invoicesLiveData.value?.let { value -> value.invoices.any { it.isOpen } } ?: false

    /**
     * Returns false while nothing is loaded. A loaded but empty list gives true.
     */
    fun isEveryInvoicePaid(): Boolean =
        invoicesLiveData.value?.let {
            it.invoices.filter { invoices -> invoices.isOpen || invoices.isExpired }
                .let { invoices ->
                    // Open or expired invoices only count as unpaid while a non-zero sum is still due
                    !(invoices.isNotEmpty() && it.sumAmount != null && it.sumAmount?.signum() != 0)
                }
        } ?: false

    /**
     * Logs a press event with the unpaid total. Payment data is published and the handler called
     * only when both a transaction id and a number list exist. Otherwise the handler is never
     * called.
     */
    fun payAllOpenInvoicesClicked(paymentPrepareCompletionHandler: (() -> Unit)) {
        // Unpaid invoices without a number are dropped, so this list can be shorter than the set
        // whose amounts are summed below.
        invoiceNumbersToPay = invoicesLiveData.value?.invoices
                ?.asSequence()
                ?.filter { !it.isPaid }
                ?.map { it.invoiceNumber }
                ?.filterNotNull()
                ?.toList()

        // Each open amount is cut to an Int before summing, and a null amount counts as zero.
        // Example: unpaid amounts 1500.7 and 2000 give 3500, then formatted with toForint.
        invoicesToPaySumAmount = invoicesLiveData.value?.invoices?.let { invoices ->
            invoices.asSequence()
                    .filter { !(it.isPaid) }
                    .sumBy { it.openAmount?.toInt() ?: 0 }
                    .toBigDecimal()
        }?.toForint()

        // Same truncated total as a Long, kept for the analytics event.
        invoicesToPaySumAmountAsNumber = invoicesLiveData.value?.invoices?.let { invoices ->
            invoices.asSequence()
                    .filter { !(it.isPaid) }
                    .sumBy { it.openAmount?.toInt() ?: 0 }
                    .toLong()
        }

        // Ends up equal to invoicesToPaySumAmountAsNumber, or null when no invoices are loaded.
        var custom : Long? = 0
        if (invoicesToPaySumAmountAsNumber != null) {
            custom = invoicesToPaySumAmountAsNumber!!
        } else {
            custom = null
        }

        val  eventModel = BillsEvent(
            AnalyticsEventAction.PRESS_ACTION.value,
            BillsEventLabel.PAYALL_LABEL.value,
            custom
        )
        AnalyticsManager.logBillsEvent(eventModel)

        AnalyticsManager.faceBookLogInvoicesEvent(invoicesToPaySumAmount, null)

        getTransactionId()
                ?.toLong()?.let { transactionId ->
                    invoiceNumbersToPay?.let { invoiceNumbersToPay ->
                        if (getInvoicesSumAmountAsNumber()?.toLong() != null) {
                            custom = getInvoicesSumAmountAsNumber()?.toLong()!!
                        } else {
                            custom = null
                        }

                        val  eventModel = BillsEvent(
                            AnalyticsEventAction.CONFIRM_ACTION.value,
                            BillsEventLabel.PAYALL_LABEL.value,
                            custom
                        )
                        AnalyticsManager.logBillsEvent(eventModel)

                        // The payment data is published before the completion handler runs.
                        setInvoicePaymentData(
                                StartInvoicePaymentData(
                                        transactionId = transactionId,
                                        invoiceNumbersToPay = invoiceNumbersToPay)
                        ).also {
                            paymentPrepareCompletionHandler()
                        }
                    }
                }
    }

    /**
     * Only records the selection and logs analytics. Unlike pay-all, it publishes no payment data.
     */
    fun payInvoiceClicked(invoice: Invoice) {
        invoiceNumbersToPay = invoice.invoiceNumber?.let {
            listOf(it)
        }
        invoicesToPaySumAmount = invoice.openAmount?.toForint()

        var custom : Long?
        if (invoice.openAmount?.toLong() != null) {
            custom = invoice.openAmount?.toLong()
        } else {
            custom = null
        }

        val  eventModel = BillsEvent(
            AnalyticsEventAction.PRESS_ACTION.value,
            BillsEventLabel.PAYSELECTED_LABEL.value,
            custom
        )
        AnalyticsManager.logBillsEvent(eventModel)

        AnalyticsManager.faceBookLogInvoicesEvent(invoicesToPaySumAmount, null)
    }

    /**
     * A failed request counts as a finished load, so the indicator can clear.
     */
    fun serverErrorOccurred() {
        loadingLiveData.value = decreaseLoadingEventNumber()
    }

    /**
     * The cast assumes the repository returned a MutableLiveData; any other LiveData type would
     * throw ClassCastException here.
     */
    fun setInvoicePaymentData(invoicePaymentData: StartInvoicePaymentData) {
        (invoicePaymentLiveData as MutableLiveData).value = invoicePaymentData
    }

    /**
     * Like getInvoices(true), but the counter is raised with SWIPED shown instead of LARGE or
     * SMALL.
     */
    fun swipedToRefresh() {
        loadingEventsNumber = 0
        RepositoryFactory.invoicesRepository.getInvoices(true)
        increaseLoadingEventNumber(LoadingStatus.SWIPED)
    }
    //endregion service calls and callbacks

}
