/*
 * Tracks how many repository requests are outstanding for the subscription screens and turns that
 * count into one LoadingStatus for the UI. Each request method starts a repository call and raises
 * the count, choosing a status from the current one. The count drops again on each non-null result
 * from the subscriber, EPA or active services live data, on a server error and on a transaction
 * response. The counter and loadingLiveData are changed through direct value assignment, which
 * LiveData allows only on the main thread.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.talrimex.mytelenor.genesys.core.model.ActiveServices
import com.talrimex.mytelenor.genesys.core.model.ConfirmServiceTransactionData
import com.talrimex.mytelenor.genesys.core.model.CurrentPricePlan
import com.talrimex.mytelenor.genesys.core.model.DeleteServiceData
import com.talrimex.mytelenor.genesys.core.model.EpaData
import com.talrimex.mytelenor.genesys.core.model.Service
import com.talrimex.mytelenor.genesys.core.model.SubscriberData
import com.talrimex.mytelenor.genesys.core.model.TariffChangePricePlan
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory

class SubscriptionViewModel(application: Application) : AndroidViewModel(application) {
    private var loadingEventsNumber = 0
    val loadingLiveData: MediatorLiveData<LoadingStatus> = MediatorLiveData()

    private val activeServicesLiveData: LiveData<ActiveServices?> =
        RepositoryFactory.servicesRepository.getCurrentServicesLiveData()

    private val pricePlanLiveData: LiveData<TariffChangePricePlan?> =
        RepositoryFactory.servicesRepository.getPricePlanLiveData()

    private val currentPricePlanLiveData: LiveData<CurrentPricePlan?> =
        RepositoryFactory.servicesRepository.getCurrentPricePlanLiveData()

    private val epaLiveData: LiveData<MutableList<EpaData>?> =
        RepositoryFactory.subscriberDataRepository.getEpaDataLiveData()

    val selectedService: MutableLiveData<Service?> = MutableLiveData()

    /**
     * The count never drops below zero; for example three pending events become two and report
     * SMALL, and two become one and report NONE.
     */
    private fun decreaseLoadingEventNumber(): LoadingStatus {
        when (loadingEventsNumber) {
            0 -> {
                return LoadingStatus.NONE
            }
            // NONE once at most one event is left pending
            1, 2 -> {
                loadingEventsNumber -= 1
                return LoadingStatus.NONE
            }
            else -> {
                loadingEventsNumber -= 1
                return LoadingStatus.SMALL
            }
        }
    }

    /**
     * An explicit status always counts and is shown as given. Otherwise the very first load, with
     * a zero count and no status yet, shows LARGE; loads started while LARGE is shown stay LARGE;
     * all others show SMALL. Once a decrease has set NONE the value is no longer null, so a later
     * default load shows SMALL.
     */
    private fun increaseLoadingEventNumber(loadingStatus: LoadingStatus? = null) {
        if (loadingStatus != null) {
            loadingEventsNumber += 1
            loadingLiveData.value = loadingStatus
        } else {
            if (loadingEventsNumber == 0 && loadingLiveData.value == null) {
                loadingEventsNumber += 1
                loadingLiveData.value = LoadingStatus.LARGE
            } else if (loadingLiveData.value == LoadingStatus.LARGE) {
                loadingEventsNumber += 1
                loadingLiveData.value = LoadingStatus.LARGE
            } else {
                loadingEventsNumber += 1
                loadingLiveData.value = LoadingStatus.SMALL
            }
        }
    }

    fun cancelService(service: Service) {
        selectedService.value = service
        // Throws if the service has no id or no name.
        val epaData = DeleteServiceData(service.id!!, service.name!!, service.price, service.unitOfMeasure)
        RepositoryFactory.servicesRepository.deleteService(epaData)
        // Counts as one pending event, which any later decrease can clear.
        increaseLoadingEventNumber(LoadingStatus.SERVICE_TRANSACTION)
    }

    fun confirmServiceTransaction(confirmServiceTransactionData: ConfirmServiceTransactionData?) {
        selectedService.value = null
        confirmServiceTransactionData?.let {
            RepositoryFactory.servicesRepository.confirmServiceTransaction(it)
        }
        // Decreases even when the data is null, so a dropped confirmation still releases the
        // transaction's pending event.
        loadingLiveData.value = decreaseLoadingEventNumber()
    }

    fun currentServicesSwipedToRefresh() {
        RepositoryFactory.servicesRepository.getCurrentServices(true)
        // One SWIPED event, lowered when the active services live data emits non-null data.
        increaseLoadingEventNumber(LoadingStatus.SWIPED)
    }

    init {
        // Null emissions are ignored, so only delivered data lowers the count; the current price
        // plan and price plan live data are not sources, so their results lower nothing here.
        loadingLiveData.addSource(getSubscriberLiveData()) {
            if (it != null) {
                loadingLiveData.value = decreaseLoadingEventNumber()
            }
        }
        loadingLiveData.addSource(epaLiveData) {
            if (it != null) {
                loadingLiveData.value = decreaseLoadingEventNumber()
            }
        }
        loadingLiveData.addSource(activeServicesLiveData) {
            if (it != null) {
                loadingLiveData.value = decreaseLoadingEventNumber()
            }
        }
    }

    fun getSubscriberData(){
        RepositoryFactory.subscriberDataRepository.getSubscriberData()
        increaseLoadingEventNumber()
    }

    fun getCurrentPricePlan() {
        RepositoryFactory.servicesRepository.getCurrentPricePlan()
        increaseLoadingEventNumber()
    }

    fun getPricePlan() {
        RepositoryFactory.servicesRepository.getPricePlan()
        increaseLoadingEventNumber()
    }

    fun getCurrentPricePlanLiveData(): LiveData<CurrentPricePlan?> {
        return currentPricePlanLiveData
    }

    fun getCurrentServices() {
        RepositoryFactory.servicesRepository.getCurrentServices()
        increaseLoadingEventNumber()
    }

    fun getSubscriberLiveData(): LiveData<SubscriberData?> {
        return RepositoryFactory.subscriberDataRepository.getSubscriberDataLiveData()
    }

    fun getPricePlanLiveData(): LiveData<TariffChangePricePlan?> {
        return pricePlanLiveData
    }

    fun getActiveServicesLiveData(): LiveData<ActiveServices?> {
        return activeServicesLiveData
    }

    fun getEpaLiveData(): LiveData<MutableList<EpaData>?> {
        return epaLiveData
    }

    /**
     * Only zeroes the counter; loadingLiveData keeps its last status, which decides what the next
     * default increase shows.
     */
    fun resetLoadingNumber() {
        loadingEventsNumber = 0
    }

    fun serverErrorOccurred() {
        loadingLiveData.value = decreaseLoadingEventNumber()
    }

    /**
     * Adds three pending events: one through getCurrentPricePlan, shown as the current status
     * decides, then two as SWIPED.
     */
    fun swipedToRefresh() {
        getCurrentPricePlan()
        RepositoryFactory.subscriberDataRepository.getSubscriberData(true)
        increaseLoadingEventNumber(LoadingStatus.SWIPED)
        increaseLoadingEventNumber(LoadingStatus.SWIPED)
    }

    fun transactionResponseArrived() {
        loadingLiveData.value = decreaseLoadingEventNumber()
    }
}
