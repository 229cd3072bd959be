/*
 * Exposes invoices through the repository's shared LiveData, sums the open invoices, builds
 * payment data from the selected ones and drives a loading indicator. loadingLiveData follows a
 * counter: getInvoices or swipedToRefresh resets it, asks the repository, then increments it while
 * showing LARGE, SMALL or SWIPED. Each non-null invoice emission, or a call to
 * serverErrorOccurred, decrements it, and NONE is shown at zero. Because loadingLiveData.value is
 * assigned directly, those loading methods must run on the main thread.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.SSOInvoices
import com.talrimex.mytelenor.genesys.core.model.StartSSOInvoicePaymentData
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.extension.toForint

import java.math.BigDecimal

class MyInvoicesViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Number of loads still awaited; getInvoices and swipedToRefresh reset it to 0 before counting
     * their own fetch.
     */
    private var loadingEventsNumber: Int = 0
    val invoiceNumbersToPay: List<String>? = null

    val ssoInvoicesLiveData: MutableLiveData<SSOInvoices?> =
        RepositoryFactory.ssoInvoicesRepository.ssoInvoicesLiveData

    val loadingLiveData: MediatorLiveData<LoadingStatus> =
        MediatorLiveData<LoadingStatus>().apply {
            // Null emissions are ignored; each non-null one counts as one finished load.
            addSource(ssoInvoicesLiveData) {
                if (it != null) {
                    value = decreaseLoadingEventNumber()
                }
            }
        }

    /**
     * Parses a bundled JSON asset into SSOInvoices and posts it, so observers and the loading
     * decrement react as they do for a repository response. postValue allows calling this off the
     * main thread, and use closes the reader.
     */
    fun loadMockData(context: Context) {
        val stream = context.assets.open("sso_invoices_test.json")
        stream.bufferedReader().use {
            val invoices = it.readText()
            val gson = GsonBuilder().setPrettyPrinting().create()
            val type = object : TypeToken<SSOInvoices>() {}.type
            ssoInvoicesLiveData.postValue(gson.fromJson<SSOInvoices>(invoices, type))
        }
    }

    private fun getOpenInvoices(): List<SSOInvoice>? {
        return ssoInvoicesLiveData.value?.openInvoices
    }

    fun getInvoicesHistory(): List<SSOInvoice>? {
        return ssoInvoicesLiveData.value?.invoiceHistory
    }

    private fun getTransactionId(index: Int): String? {
        return ssoInvoicesLiveData.value?.openInvoices?.get(index)?.edhId
    }

    /**
     * Returns 0.0 when there is no data or no open invoices.
     */
    fun getInvoicesSumNumber(): Double {
        var sum = 0.0
        getOpenInvoices()?.forEach {
            sum += it.totalAmount
        }
        return sum
    }

    /**
     * Accumulates in BigDecimal so repeated additions do not pick up binary rounding. Example:
     * 1000.5 and 2000.25 sum to exactly 3000.75 before toForint formats it.
     */
    fun getInvoicesSumForint(): String {
        var sum = BigDecimal.valueOf(0.0)
        getOpenInvoices()?.forEach {
            sum = sum.add(BigDecimal.valueOf(it.totalAmount))
        }
        return sum.toForint()
    }

    /**
     * An explicit status is always shown. Otherwise LARGE is used for the very first load, while
     * the indicator has never been set, or when LARGE is already showing, and SMALL is used in
     * every other case. Each branch increments the counter by one.
     */
    private fun increaseLoadingEventNumber(loadingStatus: LoadingStatus? = null) {
        when {
            loadingStatus != null -> {
                loadingEventsNumber++
                loadingLiveData.value = loadingStatus
            }
            loadingEventsNumber == 0 && loadingLiveData.value == null -> {
                loadingEventsNumber++
                loadingLiveData.value = LoadingStatus.LARGE
            }
            else -> {
                if (loadingLiveData.value == LoadingStatus.LARGE) {
                    loadingEventsNumber++
                    loadingLiveData.value = LoadingStatus.LARGE
                } else {
                    loadingEventsNumber++
                    loadingLiveData.value = LoadingStatus.SMALL
                }
            }
        }
    }

    /**
     * Never lets the counter go below zero. Example: a count of 2 becomes 1 and gives SMALL; the
     * next call reaches 0 and gives NONE.
     */
    private fun decreaseLoadingEventNumber(): LoadingStatus {
        return if (loadingEventsNumber > 0) {
            loadingEventsNumber--
            if (loadingEventsNumber == 0) {
                LoadingStatus.NONE
            } else {
                LoadingStatus.SMALL
            }
        } else {
            LoadingStatus.NONE
        }
    }

    fun getInvoices(refresh: Boolean) {
        loadingEventsNumber = 0
        RepositoryFactory.ssoInvoicesRepository.getSSOInvoices(refresh)
        increaseLoadingEventNumber()
    }

    fun swipedToRefresh() {
        loadingEventsNumber = 0
        RepositoryFactory.ssoInvoicesRepository.getSSOInvoices(true)
        // Shows SWIPED instead of choosing between LARGE and SMALL, and always forces a refresh.
        increaseLoadingEventNumber(LoadingStatus.SWIPED)
    }

    private fun startSSOInvoicePayment(startInvoicePaymentData: StartSSOInvoicePaymentData) {
        RepositoryFactory.ssoInvoicesRepository
            .startSSOInvoicePayment(startInvoicePaymentData)
    }

    /**
     * Only invoices whose isSelected is true are paid, and each selected one must have an
     * invoiceNumber, or !! throws. Completion is skipped when no data is loaded or nothing is
     * selected. It receives the response's transactionId together with the selected numbers and
     * starts no payment itself.
     */
    fun payInvoices(completion: (StartSSOInvoicePaymentData) -> Unit) {
        ssoInvoicesLiveData.value?.let { ssoInvoices ->
            sendAnalyticEvent(ssoInvoices)
            val selectedInvoices = ssoInvoices.openInvoices?.filter { invoice ->
                invoice.isSelected == true
            }
            val invoiceNumbers = selectedInvoices?.map { invoice ->
                invoice.invoiceNumber!!
            }
            if (invoiceNumbers?.isNotEmpty() == true) {
                val invoicePaymentData = StartSSOInvoicePaymentData(
                    ssoInvoices.transactionId,
                    invoiceNumbers
                )
                completion(
                    invoicePaymentData
                )
            }
        }
    }

    // None of the cases currently sends an analytics event.
    private fun sendAnalyticEvent(ssoInvoices: SSOInvoices?) {
        val selectedInvoices = ssoInvoices?.openInvoices?.filter { invoice ->
            invoice.isSelected
        }
        if (ssoInvoices?.openInvoices?.size == 1 && selectedInvoices?.size == ssoInvoices.openInvoices?.size) {
        } else if (selectedInvoices?.size == ssoInvoices?.openInvoices?.size) {
        } else if (selectedInvoices?.isEmpty() == true) {
        }
    }

    /**
     * Counts a failed load as finished, so the indicator can reach NONE.
     */
    fun serverErrorOccurred() {
        loadingLiveData.value = decreaseLoadingEventNumber()
    }

    companion object {
        const val ANALYTIC_LABEL_ONE = "pay only one_M2021.09"
        const val ANALYTIC_LABEL_ALL = "pay all_M2021.09"
        const val ANALYTIC_LABEL_SELECTED = "pay selected_M2021.09"
    }
}
