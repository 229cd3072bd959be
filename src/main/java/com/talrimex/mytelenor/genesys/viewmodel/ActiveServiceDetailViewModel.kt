/*
 * Drives a service detail screen by merging the repository's available and current service streams
 * into one list with one entry per id, current services first, then filtering it by the selected
 * renewal filter. A shared counter, loadingEventsNumber, tracks requests still awaiting a response
 * and is turned into loadingLiveData. Order, cancel and refresh calls start repository requests
 * and raise the counter. Repository emissions, transaction responses and server errors lower it.
 * The two confirm methods store the transaction data in confirmServiceTransactionData, send
 * purchase events to Exponea, log analytics and forward the confirmation to the repository;
 * onServiceOrderError and logServiceItemEvent later reuse that stored data.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.PropertiesList
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ServiceEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventCategory
import com.talrimex.mytelenor.genesys.base.exponea.ExponeaEventType
import com.talrimex.mytelenor.genesys.base.exponea.PurchaseEvent
import com.talrimex.mytelenor.genesys.base.exponea.PurchaseItemEvent
import com.talrimex.mytelenor.genesys.base.exponea.PurchaseState
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.SingleLiveEvent
import com.talrimex.mytelenor.genesys.core.model.ActiveServices
import com.talrimex.mytelenor.genesys.core.model.CampaignData
import com.talrimex.mytelenor.genesys.core.model.CampaignOrder
import com.talrimex.mytelenor.genesys.core.model.ConfirmServiceTransactionData
import com.talrimex.mytelenor.genesys.core.model.DeleteServiceData
import com.talrimex.mytelenor.genesys.core.model.OfferDetailEvent
import com.talrimex.mytelenor.genesys.core.model.OfferEventData
import com.talrimex.mytelenor.genesys.core.model.OrderServiceData
import com.talrimex.mytelenor.genesys.core.model.Service
import com.talrimex.mytelenor.genesys.core.model.Services
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardEvent
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardType
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceCategory
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceCategoryFilterType
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceStatus
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.core.repository.interfaces.ServicesRepository
import kotlin.reflect.full.memberProperties

/**
 * service is the screen's service and is the one ordered, tracked and reported in offer events,
 * whatever is passed to cancelService.
 */
class ActiveServiceDetailViewModel(val service: Service, val serviceCategory: ServiceCategory?) : ViewModel() {

    /**
     * Set by both confirm methods and read later by onServiceOrderError and logServiceItemEvent.
     * While still null, the error event carries no transaction id and item tracking is skipped.
     */
    var confirmServiceTransactionData: ConfirmServiceTransactionData? = null
    /**
     * Number of requests still awaiting a response. increaseLoadingEventNumber raises it, and
     * decreaseLoadingEventNumber lowers it but never below zero.
     */
    private var loadingEventsNumber = 0

    //Appearance
    val selectedCategory = AnalyticsEventCategory.SERVICES_NEW_GEN
    /**
     * Resolved once at construction, so the title stays fixed for the life of this instance.
     */
    val toolbarTitle = DependencyFactory.localisationManager.getText(R.string.loc_service_detail)

    //Data
    private val allServicesLiveData = MediatorLiveData<List<Service>>()
    internal val confirmOrderLiveData = RepositoryFactory.servicesRepository.confirmationResponseLiveData
    /**
     * Holds the service with a transaction in progress. Ordering and cancelling set it, and both
     * confirm methods clear it to null.
     */
    val selectedService = MutableLiveData<Service>()
    val selectedFilter = MutableLiveData<ServiceCategoryFilterType>()

    /**
     * The getter returns whatever LiveData the repository holds at the moment of access; init
     * registers the instance returned at construction.
     */
    private val activeServicesLiveData: LiveData<ActiveServices>
        get() {
            return RepositoryFactory.servicesRepository.currentServicesLiveData
        }

    private val availableServicesLiveData: LiveData<Services>
        get() {
            return RepositoryFactory.servicesRepository.availableServicesLiveData
        }

    //Data
    val loadingLiveData = MediatorLiveData<LoadingStatus>()

    /**
     * Recomputed when either the merged list or the filter changes, but it only gets a value once
     * both of them have one.
     */
    private var filteredServicesLiveData = MediatorLiveData<List<Service>>()


    init {

        // Merges in place: the sorted list stored before is a MutableList, so the cast succeeds.
        // Each incoming service replaces any entry with the same id. Example: [A(1), B(2)] plus
        // incoming B'(2) becomes [A, B'] before sorting.
        allServicesLiveData.addSource(availableServicesLiveData, { services ->
            val currentList = allServicesLiveData.value as? MutableList<Service> ?: mutableListOf()
            services?.services?.forEach { service ->
                val idList = currentList.map { it.id }

                if (service.id !in idList) {
                    currentList.add(service)
                } else {
                    currentList.removeAll { it.id == service.id }
                    currentList.add(service)
                }
            }
            // Sorting keeps only CURRENT and AVAILABLE services, so services with any other status
            // are dropped from the merged list here.
            allServicesLiveData.value = sortServicesByActive(currentList)
        })

        // Both sources write into the same list, so a service reported by both streams appears
        // once, as whichever copy arrived last.
        allServicesLiveData.addSource(activeServicesLiveData, { services ->
            val currentList = allServicesLiveData.value as? MutableList<Service> ?: mutableListOf()
            services?.services?.forEach { service ->
                val idList = currentList.map { it.id }

                if (service.id !in idList) {
                    currentList.add(service)
                } else {
                    currentList.removeAll { it.id == service.id }
                    currentList.add(service)
                }
            }
            allServicesLiveData.value = sortServicesByActive(currentList)
        })

        // A change of list is ignored until a filter exists; the default set below covers this
        // after construction.
        filteredServicesLiveData.addSource(allServicesLiveData, { result ->
            selectedFilter.value?.let { filter ->
                filteredServicesLiveData.value = getFilteredServices(filter, result)
            }
        })

        filteredServicesLiveData.addSource(selectedFilter, { filter ->
            allServicesLiveData.value?.let { result ->
                filteredServicesLiveData.value = getFilteredServices(filter, result)
            }
        })
        // Default filter, so the merged list passes through unfiltered until the user picks
        // another.
        selectedFilter.value = ServiceCategoryFilterType.ALL

        // Each non-null emission of either stream counts as one finished request; null emissions
        // leave the counter unchanged.
        loadingLiveData.addSource(activeServicesLiveData, {
            it?.let {
                loadingLiveData.value = decreaseLoadingEventNumber()
            }
        })
        loadingLiveData.addSource(availableServicesLiveData, {
            it?.let {
                loadingLiveData.value = decreaseLoadingEventNumber()
            }
        })
    }

    /**
     * Example: a count of 2 drops to 1 and gives SMALL, and 1 drops to 0 and gives NONE. At 0 the
     * count stays 0 and gives NONE, so surplus responses cannot drive it negative.
     */
    private fun decreaseLoadingEventNumber(): LoadingStatus {
        if (loadingEventsNumber > 0) {
            loadingEventsNumber--
            return when {
                loadingEventsNumber == 0 -> LoadingStatus.NONE
                else -> LoadingStatus.SMALL
            }
        } else {
            return LoadingStatus.NONE
        }
    }

    /**
     * isAutoRenew is compared with true and false explicitly, so a service whose flag is null
     * shows only under ALL. A null or unlisted filter gives an empty list.
     */
    private fun getFilteredServices(filterType: ServiceCategoryFilterType?, services: List<Service>?): List<Service> {
        return when (filterType) {
            ServiceCategoryFilterType.ALL -> services ?: mutableListOf()
            ServiceCategoryFilterType.SINGLE -> services?.filter { it.isAutoRenew == false } ?: mutableListOf()
            ServiceCategoryFilterType.RENEWABLE -> services?.filter { it.isAutoRenew == true } ?: mutableListOf()
            else -> mutableListOf()
        }
    }

    /**
     * With an explicit status, the request is counted and that status is published. Without one,
     * the first request on a fresh instance shows LARGE and a LARGE indicator stays LARGE;
     * anything else shows SMALL.
     */
    private fun increaseLoadingEventNumber(loadingStatus: LoadingStatus? = null) {
        if (loadingStatus != null) {
            loadingEventsNumber++
            loadingLiveData.value = loadingStatus
        } else {
            if (loadingEventsNumber == 0 && loadingLiveData.value == null) {
                loadingEventsNumber++
                loadingLiveData.value = LoadingStatus.LARGE

            } else if (loadingLiveData.value == LoadingStatus.LARGE) {
                loadingEventsNumber++
                loadingLiveData.value = LoadingStatus.LARGE
            } else {
                loadingEventsNumber++
                loadingLiveData.value = LoadingStatus.SMALL
            }
        }
    }

    /**
     * Nothing is ordered when campaignData is null. soc is sent only when mpgCode is null, so a
     * present mpgCode takes its place.
     */
    private fun orderCampaignService() {
        selectedService.value = service
        service.campaignData?.let {
            val campaignOrder = CampaignOrder(
                it.cardId,
                it.ecampId,
                it.segId,
                it.stepId,
                it.leadKeyId,
                if (it.mpgCode != null) null else it.soc,
                it.mpgCode,
                it.mpgIndex
            )
            RepositoryFactory.servicesRepository.orderCampaignService(campaignOrder)
        }
    }


    private fun orderCampaignService2() {
        selectedService.value = service
        service.campaignData;

    }

    /**
     * Stable within each group. Example: [A available, B current, C available] becomes [B, A, C],
     * and services with other statuses are left out.
     */
    private fun sortServicesByActive(services: List<Service>): List<Service> {
        val fullList = mutableListOf<Service>()
        val currentList = services.filter {
            it.serviceStatus == ServiceStatus.CURRENT
        }
        fullList.addAll(currentList)
        val availableList = services.filter {
            it.serviceStatus == ServiceStatus.AVAILABLE
        }
        fullList.addAll(availableList)

        return fullList
    }

    /**
     * id and name are forced non-null, so a service lacking either throws before any request is
     * made. The counter raised here is lowered by confirmServiceTransaction,
     * transactionResponseArrived or serverErrorOccurred.
     */
    fun cancelService(service: Service) {
        selectedService.value = service
        RepositoryFactory.servicesRepository.deleteService(DeleteServiceData(service.id!!, service.name!!, service.price, service.unitOfMeasure))
        increaseLoadingEventNumber(LoadingStatus.SERVICE_TRANSACTION)
    }

    /**
     * Unlike confirmServiceTransaction, this method leaves the loading counter unchanged. On
     * confirmation it sends PURCHASE and PURCHASE_ITEM events with the ORDER_CREATED state.
     */
    fun confirmCampaignServiceOrder(confirmServiceTransactionData: ConfirmServiceTransactionData) {
        this.confirmServiceTransactionData = confirmServiceTransactionData
        if (confirmServiceTransactionData.isConfirmation) {
            PurchaseEvent.newInstanceFromService(service, confirmServiceTransactionData.transactionId, PurchaseState.ORDER_CREATED.status)?.let {
                val eventType = ExponeaEventType.PURCHASE
                // When the SDK is not initialised, tracking is skipped and nothing is kept for
                // later.
                if (Exponea.isInitialized) {
                    // Collect the non-null Kotlin properties of the event as tracking attributes
                    val properties = HashMap<String, Any>()
                    listOf(it).forEach { event ->
                        val trackedEvent = PurchaseEvent::class.java.cast(event) ?: return@forEach
                        val eventProperties = HashMap<String, Any>()
                        // Reads every Kotlin member property of the event by reflection and skips
                        // null values, which the HashMap cannot hold. Property names become
                        // attribute keys, so renaming a property in the event class renames the
                        // tracked attribute.
                        val memberProperties = PurchaseEvent::class.memberProperties.associateBy { property -> property.name }
                        memberProperties.keys.forEach { key ->
                            memberProperties[key]?.get(trackedEvent)?.let { value -> eventProperties[key] = value }
                        }
                        properties.putAll(eventProperties)
                    }
                    val propertiesList = PropertiesList(properties)
                    Log.d("ExponeaManager", "$propertiesList cookie: ${Exponea.customerCookie},  eventType = ${eventType.value}")
                    Exponea.trackEvent(propertiesList, eventType = eventType.value)
                }
            }
            PurchaseItemEvent.newInstanceFromService(service, confirmServiceTransactionData.transactionId, PurchaseState.ORDER_CREATED.status)?.let {
                val eventType = ExponeaEventType.PURCHASE_ITEM
                if (Exponea.isInitialized) {
                    val properties = HashMap<String, Any>()
                    listOf(it).forEach { event ->
                        val trackedEvent = PurchaseItemEvent::class.java.cast(event) ?: return@forEach
                        val eventProperties = HashMap<String, Any>()
                        val memberProperties = PurchaseItemEvent::class.memberProperties.associateBy { property -> property.name }
                        memberProperties.keys.forEach { key ->
                            memberProperties[key]?.get(trackedEvent)?.let { value -> eventProperties[key] = value }
                        }
                        properties.putAll(eventProperties)
                    }
                    val propertiesList = PropertiesList(properties)
                    Log.d("ExponeaManager", "$propertiesList cookie: ${Exponea.customerCookie},  eventType = ${eventType.value}")
                    Exponea.trackEvent(propertiesList, eventType = eventType.value)
                }
            }
        }
        // Cleared before the analytics call and the repository call, whether or not the user
        // confirmed.
        selectedService.value = null
        if (confirmServiceTransactionData.isConfirmation) {
            // Auto-renewing services are logged as subscriptions, and all others as one-off
            // orders.
            if (service.isAutoRenew == true) {
                AnalyticsManager.logServiceEvent(ServiceEvent(AnalyticsEventAction.CONFIRMSUBSCRIBE_ACTION.value, service.analyticLabel))
            } else {
                AnalyticsManager.logServiceEvent(ServiceEvent(AnalyticsEventAction.CONFIRMORDER_ACTION.value, service.analyticLabel))
            }
        }
        RepositoryFactory.servicesRepository.confirmCampaignServiceOrder(confirmServiceTransactionData)
    }

    /**
     * A null argument still clears the selection and lowers the counter, but sends nothing to the
     * repository. The service is saved to preferences only when the user confirmed.
     */
    fun confirmServiceTransaction(confirmServiceTransactionData: ConfirmServiceTransactionData?) {
        this.confirmServiceTransactionData = confirmServiceTransactionData

        if (confirmServiceTransactionData?.isConfirmation == true) {
            PurchaseEvent.newInstanceFromService(service, confirmServiceTransactionData.transactionId, PurchaseState.ORDER_CREATED.status)?.let {
                val eventType = ExponeaEventType.PURCHASE
                if (Exponea.isInitialized) {
                    val properties = HashMap<String, Any>()
                    listOf(it).forEach { event ->
                        val trackedEvent = PurchaseEvent::class.java.cast(event) ?: return@forEach
                        val eventProperties = HashMap<String, Any>()
                        val memberProperties = PurchaseEvent::class.memberProperties.associateBy { property -> property.name }
                        memberProperties.keys.forEach { key ->
                            memberProperties[key]?.get(trackedEvent)?.let { value -> eventProperties[key] = value }
                        }
                        properties.putAll(eventProperties)
                    }
                    val propertiesList = PropertiesList(properties)
                    Log.d("ExponeaManager", "$propertiesList cookie: ${Exponea.customerCookie},  eventType = ${eventType.value}")
                    Exponea.trackEvent(propertiesList, eventType = eventType.value)
                }
            }
            PurchaseItemEvent.newInstanceFromService(service, confirmServiceTransactionData.transactionId, PurchaseState.ORDER_CREATED.status)?.let {
                val eventType = ExponeaEventType.PURCHASE_ITEM
                if (Exponea.isInitialized) {
                    val properties = HashMap<String, Any>()
                    listOf(it).forEach { event ->
                        val trackedEvent = PurchaseItemEvent::class.java.cast(event) ?: return@forEach
                        val eventProperties = HashMap<String, Any>()
                        val memberProperties = PurchaseItemEvent::class.memberProperties.associateBy { property -> property.name }
                        memberProperties.keys.forEach { key ->
                            memberProperties[key]?.get(trackedEvent)?.let { value -> eventProperties[key] = value }
                        }
                        properties.putAll(eventProperties)
                    }
                    val propertiesList = PropertiesList(properties)
                    Log.d("ExponeaManager", "$propertiesList cookie: ${Exponea.customerCookie},  eventType = ${eventType.value}")
                    Exponea.trackEvent(propertiesList, eventType = eventType.value)
                }
            }
        }

        selectedService.value = null
        if (confirmServiceTransactionData != null) {
            RepositoryFactory.servicesRepository.confirmServiceTransaction(confirmServiceTransactionData)
            if (confirmServiceTransactionData.isConfirmation) {
                CoreDependencyFactory.yettelPreferences.saveService(service)
            }
        }
        // Closes the request counted by orderService or cancelService.
        loadingLiveData.value = decreaseLoadingEventNumber()
    }

    /**
     * Uses the stored transaction id, which is null if no confirm method has run yet, and reports
     * only the PURCHASE event with the CONFIRMATION_ERROR state.
     */
    fun onServiceOrderError(){
        PurchaseEvent.newInstanceFromService(service, confirmServiceTransactionData?.transactionId, PurchaseState.CONFIRMATION_ERROR.status)?.let {
            val eventType = ExponeaEventType.PURCHASE
            if (Exponea.isInitialized) {
                val properties = HashMap<String, Any>()
                listOf(it).forEach { event ->
                    val trackedEvent = PurchaseEvent::class.java.cast(event) ?: return@forEach
                    val eventProperties = HashMap<String, Any>()
                    val memberProperties = PurchaseEvent::class.memberProperties.associateBy { property -> property.name }
                    memberProperties.keys.forEach { key ->
                        memberProperties[key]?.get(trackedEvent)?.let { value -> eventProperties[key] = value }
                    }
                    properties.putAll(eventProperties)
                }
                val propertiesList = PropertiesList(properties)
                Log.d("ExponeaManager", "$propertiesList cookie: ${Exponea.customerCookie},  eventType = ${eventType.value}")
                Exponea.trackEvent(propertiesList, eventType = eventType.value)
            }
        }
    }
    /**
     * Runs only after a confirm method has stored data and only for an OK status. A confirmation
     * sends PURCHASE_ITEM with ORDER_CREATED; otherwise it sends CANCEL_ITEM with ITEM_CANCELLED.
     */
    fun logServiceItemEvent(statusCode: StatusCode?) {
        if (confirmServiceTransactionData != null && statusCode != null && statusCode == StatusCode.OK) {
            // The forced reads rely on the null check above; a mutable property cannot be
            // smart-cast, so it is read again each time.
            PurchaseItemEvent.newInstanceFromService(service, confirmServiceTransactionData!!.transactionId,
                    if (confirmServiceTransactionData!!.isConfirmation) PurchaseState.ORDER_CREATED.status else PurchaseState.ITEM_CANCELLED.status)?.let {
                val eventType = if (confirmServiceTransactionData!!.isConfirmation) ExponeaEventType.PURCHASE_ITEM else ExponeaEventType.CANCEL_ITEM
                if (Exponea.isInitialized) {
                    val properties = HashMap<String, Any>()
                    listOf(it).forEach { event ->
                        val trackedEvent = PurchaseItemEvent::class.java.cast(event) ?: return@forEach
                        val eventProperties = HashMap<String, Any>()
                        val memberProperties = PurchaseItemEvent::class.memberProperties.associateBy { property -> property.name }
                        memberProperties.keys.forEach { key ->
                            memberProperties[key]?.get(trackedEvent)?.let { value -> eventProperties[key] = value }
                        }
                        properties.putAll(eventProperties)
                    }
                    val propertiesList = PropertiesList(properties)
                    Log.d("ExponeaManager", "$propertiesList cookie: ${Exponea.customerCookie},  eventType = ${eventType.value}")
                    Exponea.trackEvent(propertiesList, eventType = eventType.value)
                }
            }
        }
    }

    /**
     * Offer services go through the campaign order path. Other services need a non-null id and
     * name, or the call throws.
     */
    fun orderService() {

        selectedService.value = service
        if (service.isOffer){
            orderCampaignService()
        }else{
            RepositoryFactory.servicesRepository.orderService(OrderServiceData(service.id!!, service.name!!, service.price, service.unitOfMeasure))
        }

        increaseLoadingEventNumber(LoadingStatus.SERVICE_TRANSACTION)
    }

    /**
     * Counts two requests. On a fresh instance both show LARGE and the count reaches 2. Each
     * non-null emission of the two service streams then lowers it by one.
     */
    fun refreshData() {
        RepositoryFactory.servicesRepository.getAvailableServices()
        increaseLoadingEventNumber()

        RepositoryFactory.cardRepository.cards
        increaseLoadingEventNumber()

    }

    /**
     * Only an exact match with the CAMPAIGN_OFFER_1 value maps to that type; any other type,
     * including null, falls back to CAMPAIGN_OFFER_2. cardId is forced non-null, so the call
     * throws without it.
     */
    fun sendOfferEvent(cardEvent: CardEvent) {
        if (service.isOffer){
            service.campaignData?.let { campaignData ->
                var cardId = campaignData.cardId
                var cardType = campaignData.type
                var mCardType = if (cardType.equals(CardType.CAMPAIGN_OFFER_1.value)){
                    CardType.CAMPAIGN_OFFER_1
                }else{
                    CardType.CAMPAIGN_OFFER_2
                }

                var event = OfferDetailEvent(campaignData.ecampId,campaignData.leadKeyId,campaignData.segId,campaignData.soc,campaignData.stepId)
                var data = OfferEventData(cardId!!,mCardType,cardEvent,event)
                RepositoryFactory.cardRepository.sendOfferEvent(data)
            }
        }

    }

    /**
     * Counts one request as finished so that a failed call does not leave the indicator showing.
     */
    fun serverErrorOccurred() {
        loadingLiveData.value = decreaseLoadingEventNumber()
    }

    /**
     * Example from a count of 0: the first call publishes SWIPED and sets the count to 1. The
     * second finds SWIPED, which is neither null nor LARGE, so it publishes SMALL and sets the
     * count to 2.
     */
    fun swipedToRefresh() {
        RepositoryFactory.servicesRepository.getAvailableServices(true)
        increaseLoadingEventNumber(LoadingStatus.SWIPED)

        RepositoryFactory.cardRepository.cards
        increaseLoadingEventNumber()
    }

    /**
     * Lowers the counter once for each transaction response.
     */
    fun transactionResponseArrived() {
        loadingLiveData.value = decreaseLoadingEventNumber()
    }
}
