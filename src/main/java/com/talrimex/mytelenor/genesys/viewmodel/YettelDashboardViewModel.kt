/*
 * Drives a dashboard screen: it asks the utility repository to load dashboard data and exposes
 * that repository's invoice direct debit LiveData, picks one random placeholder image, publishes
 * the account to both a LiveData and a StateFlow, and triggers a services load. Load results
 * arrive only through the exposed holders or repository state.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.AccountDataResponse
import com.talrimex.mytelenor.genesys.core.model.InvoiceDirectDebit
import com.talrimex.mytelenor.genesys.core.model.PlaceHolderImage
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.manager.AccountManager
import kotlinx.coroutines.flow.MutableStateFlow

class YettelDashboardViewModel : ViewModel() {

    val invoiceDirectDebitLiveData: LiveData<InvoiceDirectDebit> =
        RepositoryFactory.utilRepository.getInvoiceDirectDebitModulLiveData()

    val placeholderImageLiveData: MutableLiveData<PlaceHolderImage> = MutableLiveData()

    // Picks a random placeholder image, loading the list only once unless forced
    private fun getPlaceholderImageList(forced: Boolean = false) {
        if (placeholderImageLiveData.value == null || forced) {
            // The error is ignored and an empty or null list keeps the current image; because the
            // value is posted, a second call before delivery still sees null and requests again.
            RepositoryFactory.utilRepository.getPlaceholderImageList { response, error ->
                response?.let {
                    if (it.isNotEmpty()) {
                        val randomImage = it.random()
                        placeholderImageLiveData.postValue(randomImage)
                    }
                }
            }
        }
    }

    /**
     * The forced flag reaches only the repository; the placeholder request uses its default, so a
     * held image is kept.
     */
    fun loadDashboardData(forced: Boolean) {
        RepositoryFactory.utilRepository.loadDashboardData(forced)
        getPlaceholderImageList()
    }

    val liveDataAccountDataResponse = MutableLiveData<AccountDataResponse>()
    val stateFlowAccountDataResponse = MutableStateFlow<AccountDataResponse?>(null)
    fun loadAccount() {
        // The StateFlow updates at once, while the LiveData value arrives later on the main
        // thread.
        AccountManager.getAccount(false) { response ->
            liveDataAccountDataResponse.postValue(response)
            stateFlowAccountDataResponse.value = response
        }
    }

    fun isOtpLogin() = CoreDependencyFactory.yettelPreferences.isOtpLogin()

    fun loadServices() {
        RepositoryFactory.servicesRepository.getAvailableServices(true)
    }
}
