/*
 * Holds the state behind the services screen. It merges the available and active service streams
 * from the services repository into one list with current services first, then derives
 * per-category lists and a filtered list from it. It also exposes the campaign offer cards with a
 * fixed landing card in front. Filtering is driven by public filter fields, which are filled from
 * the filterArray keys or narrowed chip by chip through removeFilter; filter() turns them into the
 * result list, the chip list in filterListLiveData, the filterBuilder text and an Exponea
 * view-category event. Ordering, cancelling and refreshing raise a loading counter that service
 * responses and the confirmation, error and response callbacks lower, and loadingLiveData reflects
 * that counter as a LoadingStatus. The MediatorLiveData callbacks wired in init run only while the
 * mediators are observed, so they see every field of the class initialised.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.PropertiesList
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventCategory
import com.talrimex.mytelenor.genesys.base.exponea.ExponeaEvent
import com.talrimex.mytelenor.genesys.base.exponea.ExponeaEventType
import com.talrimex.mytelenor.genesys.base.exponea.ViewCategoryEvent
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.Card
import com.talrimex.mytelenor.genesys.core.model.CardData
import com.talrimex.mytelenor.genesys.core.model.CardEventData
import com.talrimex.mytelenor.genesys.core.model.ConfirmServiceTransactionData
import com.talrimex.mytelenor.genesys.core.model.DeleteServiceData
import com.talrimex.mytelenor.genesys.core.model.LanguageData
import com.talrimex.mytelenor.genesys.core.model.OfferDetailEvent
import com.talrimex.mytelenor.genesys.core.model.OfferEventData
import com.talrimex.mytelenor.genesys.core.model.OrderServiceData
import com.talrimex.mytelenor.genesys.core.model.ServiceFilterItem
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardEvent
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardType
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceCategoryFilterType
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceFilterType
import com.talrimex.mytelenor.genesys.core.model.enumeration.UsagePeriod
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.domain.model.balance.BalanceAndQuotas
import com.talrimex.mytelenor.genesys.domain.model.services.ActiveServiceState
import com.talrimex.mytelenor.genesys.domain.model.services.ActiveServices
import com.talrimex.mytelenor.genesys.domain.model.services.Service
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceCategory
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceStatus
import com.talrimex.mytelenor.genesys.domain.model.services.Services
import kotlin.reflect.full.memberProperties

class ServicesViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Merged list of available and active services, keyed by id so that a newer copy of a service
     * replaces the older one. Each source callback in init edits the current list and then
     * publishes a re-sorted copy, which feeds makeCategories and filteredServicesLiveData.
     */
    private val allServicesLiveData: MediatorLiveData<MutableList<Service?>> = MediatorLiveData()
    val balancesLiveData: LiveData<BalanceAndQuotas> = RepositoryFactory.utilRepository.balancesLiveData
    /**
     * Campaign offer cards with the landing card from getOffersCard at index 0. It is assigned in
     * init, so once the map has produced a value, the position-based getters below treat index 0
     * as that landing card.
     */
    val offersLiveData: LiveData<List<Card?>>
    /**
     * Chips for the filters applied by the last filter() run. filter() and its helpers clear and
     * refill this same list object in place, so observers learn of changes only where the list is
     * posted again.
     */
    val filterListLiveData: MutableLiveData<MutableList<ServiceFilterItem>> = MutableLiveData(
        mutableListOf()
    )
    /**
     * Service whose order or cancellation is in progress; orderService and cancelService set it
     * and confirmServiceTransaction clears it.
     */
    val selectedService = MutableLiveData<Service>()
    val pendingServiceLiveData = MutableLiveData<Service>()
    /**
     * Service remembered in preferences at start-up. It is cleared, both here and in preferences,
     * once the active services list contains a service with the same id.
     */
    var pendingService: Service?
    var filteredServicesLiveData: MediatorLiveData<List<Service?>>

    /**
     * Starts cancellation of a service. The id and name must be non-null, or the !! operators
     * throw before the repository call. SERVICE_TRANSACTION is shown and the loading counter rises
     * by one, to be lowered by one of the decrementing calls.
     */
    fun cancelService(service: Service) {
        selectedService.value = service
        RepositoryFactory.servicesRepository.deleteService(
            DeleteServiceData(
                serviceId = service.id!!,
                serviceName = service.name!!,
                servicePrice = service.price,
                unitOfMeasure = service.unitOfMeasure
            )
        )
        increaseLoadingEventNumber(LoadingStatus.SERVICE_TRANSACTION)
    }

    /**
     * Ends a transaction step. selectedService is cleared and the counter lowered even when the
     * data is null; in that case only the repository call is skipped.
     */
    fun confirmServiceTransaction(confirmServiceTransactionData: ConfirmServiceTransactionData?) {
        selectedService.value = null
        confirmServiceTransactionData?.let {
            RepositoryFactory.servicesRepository.confirmServiceTransaction(it)
        }
        loadingLiveData.value = decreaseLoadingEventNumber()
    }

    /**
     * Runs the filter pipeline over the merged list in fixed stages: categories, then usage
     * periods, then one-time/renewable via getFilteredServices, then status via
     * getFilteredServicesByServiceStatus. An empty or null stage passes its input through
     * unchanged. Along the way it rebuilds the chip list and the filterBuilder text from scratch,
     * then sends the Exponea event and returns the result. It does not set
     * filteredServicesLiveData itself.
     */
    fun filter(): List<Service?> {
        filterBuilder.clear()
        val servicesByCategories: MutableList<Service?> = mutableListOf()
        val allServices: MutableList<Service?> = mutableListOf()
        allServicesLiveData.value?.let { allServices.addAll(it) }
        val filteredServices: MutableList<Service?> = mutableListOf()
        val filterListLiveData = filterListLiveData.value
        // The local name shadows the property. Clearing it empties the chip list held by
        // filterListLiveData in place, before each stage adds its chips again.
        filterListLiveData?.clear()

        // Selected categories combine as a union. For example, ROAMING and VOICE_CALL yield every
        // service listed in either category, ordered by category selection and then by list order.
        // With no category selected, the whole merged list is the starting set.
        if (filterCategories.isNotEmpty()) {
            for (filterCat in filterCategories) {
                filterBuilder.append(filterCat.value + "+")

                filterListLiveData?.let {
                    when (filterCat.value) {
                        ServiceCategory.ENTERTAINMENT.value -> {
                            it.add(
                                ServiceFilterItem(
                                    R.string.loc_entertainment,
                                    ServiceFilterType.ENTERTAINMENT
                                )
                            )
                        }

                        ServiceCategory.ROAMING.value -> {
                            it.add(ServiceFilterItem(R.string.loc_roaming, ServiceFilterType.ROAMING))
                        }

                        ServiceCategory.VOICE_CALL.value -> {
                            it.add(ServiceFilterItem(R.string.loc_voice, ServiceFilterType.VOICE))
                        }

                        ServiceCategory.MOBILE_NET.value -> {
                            it.add(
                                ServiceFilterItem(
                                    R.string.loc_internet,
                                    ServiceFilterType.INTERNET
                                )
                            )
                        }
                    }
                }

                // Matches from each selected category are appended, and a service listed in two
                // selected categories is added only once. categoryList must already be
                // built by makeCategories, or these lists are empty.
                categoryList[filterCat]?.let {
                    servicesByCategories.addAll(it.filter { s -> s !in servicesByCategories })
                }
            }
        } else {
            allServicesLiveData.value?.let {
                servicesByCategories.addAll(it)
            }

        }

        // Usage periods also combine as a union, matched by comparing the service's usagePeriod
        // value with each selected period's value, ignoring case. A chip is added only when the
        // period's value is one of the four literals below.
        if (filterUsagePeriodList.isNotEmpty()) {
            for (filterUsagePeriodItem in filterUsagePeriodList) {
                filterBuilder.append(filterUsagePeriodItem.value + "+")
                filterListLiveData?.let {
                    when (filterUsagePeriodItem.value) {
                        "weekly" -> {
                            it.add(
                                ServiceFilterItem(
                                    R.string.loc_weekly_fee,
                                    ServiceFilterType.WEEKLYFEE
                                )
                            )
                        }

                        "daily" -> {
                            it.add(
                                ServiceFilterItem(
                                    R.string.loc_daily_fee,
                                    ServiceFilterType.DAILYFEE
                                )
                            )
                        }

                        "monthly" -> {
                            it.add(
                                ServiceFilterItem(
                                    R.string.loc_monthly_fee,
                                    ServiceFilterType.MONTHLYFEE
                                )
                            )
                        }

                        "other" -> {
                            it.add(ServiceFilterItem(R.string.loc_other, ServiceFilterType.OTHER))
                        }
                    }
                }

                filteredServices.addAll(servicesByCategories.filter {
                    it?.usagePeriod?.value.equals(
                        filterUsagePeriodItem.value,
                        ignoreCase = true
                    )
                })
            }
        } else {
            filteredServices.addAll(servicesByCategories)
        }

        // Example: with filterType SINGLE, filterState CURRENT and no category or period, the
        // pipeline starts from all services, keeps those with autoRenew false, then those whose
        // status is CURRENT. filterBuilder then holds Egyszeri+Aktív+ until the trailing plus is
        // trimmed below.
        val singleRenewableServices = getFilteredServices(filterType, filteredServices)
        val filteredServicesByServiceStatus =
            getFilteredServicesByServiceStatus(filterState, singleRenewableServices)

        if (filterBuilder.isNotEmpty() && filterBuilder.endsWith("+")) {
            filterBuilder.deleteCharAt(filterBuilder.lastIndex)
        }

        // Event data: the ids of the returned services, with an empty string for a null id, plus
        // the selected period and category values.
        val eventFilteredServices = arrayListOf<String>()
        filteredServicesByServiceStatus.forEach { eventFilteredServices.add(it?.id ?: "") }
        val eventFilteredPeriods = arrayListOf<String>()
        filterUsagePeriodList.forEach { eventFilteredPeriods.add(it.value) }
        val eventFilteredCategory = arrayListOf<String>()
        filterCategories.forEach { eventFilteredCategory.add(it.value) }

        // category_3 lists the ONETIME and RENEWABLE keys that the type filter covers. ALL gives
        // both, SINGLE gives only ONETIME, RENEWABLE gives only RENEWABLE, and a null filterType
        // gives an empty list.
        val end = arrayListOf<String>()
        filterType?.value?.let {
            if (it == ServiceCategoryFilterType.ALL.value) {
                end.add(ServiceFilterType.ONETIME.key)
                end.add(ServiceFilterType.RENEWABLE.key)
            } else if (it == ServiceCategoryFilterType.SINGLE.value) {
                end.add(ServiceFilterType.ONETIME.key)
            } else if (it == ServiceCategoryFilterType.RENEWABLE.value) {
                end.add(ServiceFilterType.RENEWABLE.key)
            }
        }

        val eventType = ExponeaEventType.ViewCategory
        val events: List<ExponeaEvent> = listOf(
            ViewCategoryEvent(
                category_listed_products = eventFilteredServices,
                category_2 = eventFilteredCategory,
                category_3 = end,
                validity = eventFilteredPeriods
            )
        )
        // The event is sent only when the Exponea SDK is initialised; otherwise the filtering
        // result is the same and no event is sent.
        if (Exponea.isInitialized) {
            // Every non-null property of the events is sent as an event attribute
            val properties = HashMap<String, Any>()
            for (event in events) {
                val categoryEvent = ViewCategoryEvent::class.java.cast(event) ?: continue
                val eventProperties = HashMap<String, Any>()
                // Kotlin reflection reads each property of ViewCategoryEvent by name. Properties
                // from several events would be merged into one map, with a later value overwriting
                // an earlier one of the same name.
                val memberProperties = ViewCategoryEvent::class.memberProperties.associateBy { it.name }
                for (name in memberProperties.keys) {
                    val property = memberProperties[name] ?: continue
                    property.get(categoryEvent)?.let { eventProperties[name] = it }
                }
                properties.putAll(eventProperties)
            }
            val propertiesList = PropertiesList(properties)
            Log.d("ExponeaManager", "$propertiesList,  eventType = ${eventType.value}")
            Exponea.trackEvent(properties = propertiesList, eventType = eventType.value)
        }

        return filteredServicesByServiceStatus
    }

    /**
     * Applies the one-time/renewable stage by autoRenew: SINGLE keeps false, RENEWABLE keeps true,
     * and ALL or null keep everything. A service with a null autoRenew therefore survives only ALL
     * or null. Chips and filterBuilder text are added only when the chip list exists.
     */
    private fun getFilteredServices(
        filterType: ServiceCategoryFilterType?,
        services: List<Service?>?
    ): List<Service?> {

        val list = services?.toMutableList() ?: mutableListOf()
        return when (filterType) {
            ServiceCategoryFilterType.SINGLE -> {
                filterListLiveData.value?.let {
                    it.add(
                        ServiceFilterItem(
                            R.string.loc_onetime,
                            ServiceFilterType.ONETIME
                        )
                    )
                    filterBuilder.append("Egyszeri+")
                }
                list.filter { it?.autoRenew == false }
            }

            ServiceCategoryFilterType.RENEWABLE -> {
                filterListLiveData.value?.let {
                    it.add(
                        ServiceFilterItem(
                            R.string.loc_renewable,
                            ServiceFilterType.RENEWABLE
                        )
                    )
                    filterBuilder.append("Megújuló+")
                }
                list.filter { it?.autoRenew == true }
            }

            ServiceCategoryFilterType.ALL -> {
                filterListLiveData.value?.let {
                    it.add(
                        ServiceFilterItem(
                            R.string.loc_onetime,
                            ServiceFilterType.ONETIME
                        )
                    )
                    it.add(
                        ServiceFilterItem(
                            R.string.loc_renewable,
                            ServiceFilterType.RENEWABLE
                        )
                    )
                    filterBuilder.append("Egyszeri+Megújuló+")
                }
                list
            }
            else -> {
                list
            }
        }
    }

    /**
     * Applies the status stage: AVAILABLE and CURRENT keep services whose serviceStatus matches,
     * while ALL and null keep everything. Unlike the previous stage, this one appends the
     * filterBuilder text even when the chip list is null.
     */
    private fun getFilteredServicesByServiceStatus(
        filterState: ServiceStatus?,
        services: List<Service?>
    ): List<Service?> {
        var allServices = services
        return when (filterState) {

            ServiceStatus.AVAILABLE -> {
                filterListLiveData.value?.add(
                    ServiceFilterItem(
                        R.string.loc_available,
                        ServiceFilterType.AVAILABLE
                    )
                )
                filterBuilder.append("Elérhető+")
                allServices.filter { it?.serviceStatus == ServiceStatus.AVAILABLE }
            }

            ServiceStatus.CURRENT -> {
                filterListLiveData.value?.add(ServiceFilterItem(R.string.loc_active, ServiceFilterType.ACTIVE))
                filterBuilder.append("Aktív+")
                allServices.filter { it?.serviceStatus == ServiceStatus.CURRENT }
            }

            ServiceStatus.ALL -> {
                filterListLiveData.value?.add(
                    ServiceFilterItem(
                        R.string.loc_available,
                        ServiceFilterType.AVAILABLE
                    )
                )
                filterListLiveData.value?.add(ServiceFilterItem(R.string.loc_active, ServiceFilterType.ACTIVE))
                filterBuilder.append("Elérhető+Aktív+")
                allServices
            }
            else -> allServices
        }
    }

    /**
     * Each access reads the repository's property again.
     */
    val activeServicesLiveData: LiveData<ActiveServices>
        get() = RepositoryFactory.servicesRepository.currentServicesLiveData
    val availableServicesLiveData: LiveData<Services>
        get() = RepositoryFactory.servicesRepository.availableServicesLiveData

    /**
     * Most recent per-category split of the merged list, rebuilt by makeCategories and read by
     * filter(). It starts with an empty list for each of the six categories.
     */
    private var categoryList: HashMap<ServiceCategory, List<Service?>> =
        hashMapOf(
            ServiceCategory.ACTIVE to listOf(),
            ServiceCategory.OFFER to listOf(),
            ServiceCategory.MOBILE_NET to listOf(),
            ServiceCategory.VOICE_CALL to listOf(),
            ServiceCategory.ROAMING to listOf(),
            ServiceCategory.ENTERTAINMENT to listOf(),
        )
    /**
     * Per-category LiveData handed out by getServicesByCategory. Its keys also decide which
     * categories makeCategories computes, and each getServicesByCategory call replaces the entry
     * for its category.
     */
    private var categories: HashMap<ServiceCategory, LiveData<List<Service?>?>> =
        hashMapOf(
            ServiceCategory.ACTIVE to MutableLiveData(),
            ServiceCategory.OFFER to MutableLiveData(),
            ServiceCategory.MOBILE_NET to MutableLiveData(),
            ServiceCategory.VOICE_CALL to MutableLiveData(),
            ServiceCategory.ROAMING to MutableLiveData(),
            ServiceCategory.ENTERTAINMENT to MutableLiveData()
        )
    /**
     * Starts as ALL, which is set in init; selectFilter changes it.
     */
    val selectedFilter: MutableLiveData<ServiceCategoryFilterType> = MutableLiveData()

    /**
     * Loading indicator state derived from loadingEventsNumber. It also follows the active and
     * available service streams through the sources added in init.
     */
    val loadingLiveData = MediatorLiveData<LoadingStatus>()

    /**
     * Returns the card at position, or null when the offer list is null or empty or when position
     * is at or past its end.
     */
    fun getCard(position: Int): Card? {
        return if (offersLiveData.value.isNullOrEmpty()) {
            null
        } else {
            if (offersLiveData.value?.isNotEmpty() == true && position < offersLiveData.value!!.size) {
                offersLiveData.value?.get(position)
            } else {
                null
            }
        }
    }

    /**
     * Uses the same bounds rule as getCard but returns only the card id.
     */
    fun getCardId(position: Int): String? {
        return if (offersLiveData.value.isNullOrEmpty()) {
            null
        } else {
            if (offersLiveData.value?.isNotEmpty() == true && position < offersLiveData.value!!.size) {
                offersLiveData.value?.get(position)?.id
            } else {
                null
            }
        }
    }

    /**
     * Uses the same bounds rule as getCard and returns the card's message for the language code
     * taken as the second element of the current language pair.
     */
    fun getCardName(position: Int): String? {
        return if (offersLiveData.value.isNullOrEmpty()) {
            null
        } else {
            if (offersLiveData.value?.isNotEmpty() == true && position < offersLiveData.value!!.size) {
                val langCode = DependencyFactory.localisationManager.currentLanguage().second
                offersLiveData.value?.get(position)?.data?.getMessage(langCode = langCode)
            } else {
                null
            }
        }
    }

    /**
     * Builds a new landing card for the front of offersLiveData, with id offers and one hu
     * language entry whose title and content come from string resources.
     */
    fun getOffersCard(): Card {
        return Card(
            "offers",
            0,
            0L,
            0L,
            CardType.OFFERS,
            CardData(
                languageData = arrayListOf(
                    LanguageData(
                        "hu",
                        DependencyFactory.localisationManager.getText(R.string.loc_basic_offer_landing_card_title),
                        "",
                        R.drawable.szemelyesajanlat,
                        DependencyFactory.localisationManager.getText(R.string.loc_basic_offer_landing_card_content),
                        "imgUrl",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                )
            )
        )
    }

    init {
        // Keeps only CAMPAIGN_OFFER_1 and CAMPAIGN_OFFER_2 cards, in repository order, and puts a
        // new landing card in front. A null card list still yields a one-element list holding just
        // that card. Example: cards [X of another type, O1, O2] give [landing, O1, O2].
        offersLiveData = RepositoryFactory.cardRepository.cardsLiveData.map<List<Card>, List<Card?>> {
            val list: MutableList<Card?> = mutableListOf()
            val offers = it?.filter { card ->
                card.cardType == CardType.CAMPAIGN_OFFER_1 || card.cardType == CardType.CAMPAIGN_OFFER_2
            }
            offers?.let { list.addAll(it) }
            list.add(0, getOffersCard())
            return@map list
        }

        pendingService = CoreDependencyFactory.yettelPreferences.getService()

        // Merging rule shared with the active source: a service with a new id is appended, and one
        // already present is removed by id and appended again, so the incoming copy wins. Example:
        // [A current, B available] plus available [B', C] becomes [A, B', C], which
        // sortServicesByActive then regroups by status.
        allServicesLiveData.addSource(availableServicesLiveData) { availables ->
            val allServices = allServicesLiveData.value ?: mutableListOf()
            availables?.services?.let { newServices ->
                for (service in newServices) {
                    if (!allServices.map { it?.id }.contains(service.id)) {
                        allServices.add(service)
                    } else {
                        allServices.removeAll { it?.id == service.id }
                        allServices.add(service)
                    }
                }
            }
            allServicesLiveData.value = sortServicesByActive(allServices)
        }

        allServicesLiveData.addSource(activeServicesLiveData) { actives ->
            val allServices = allServicesLiveData.value ?: mutableListOf()
            actives?.services?.let { newServices ->
                for (service in newServices) {
                    // The pending service counts as done once the active list contains its id. It
                    // is then cleared in memory and in preferences, and pendingServiceLiveData
                    // receives null.
                    if (pendingService != null && service.id.equals(pendingService!!.id)) {
                        pendingService = null
                        CoreDependencyFactory.yettelPreferences.removeService()
                    }

                    if (!allServices.map { it?.id }.contains(service.id)) {
                        allServices.add(service)
                    } else {
                        allServices.removeAll { it?.id == service.id }
                        allServices.add(service)
                    }
                }
            }
            allServicesLiveData.value = sortServicesByActive(allServices)
            // Posted after every active-services update, so observers keep seeing the pending
            // service until it appears as active.
            pendingServiceLiveData.postValue(pendingService)
        }

        if (allServicesLiveData.value != null) {
            makeCategories()
        }

        filteredServicesLiveData = MediatorLiveData<List<Service?>>().apply {
            // Every merged-list update rebuilds categoryList first, because filter() reads it.
            // Then it either runs the filters derived from filterArray or passes the whole list
            // through when filterArray is empty. An update with a null list is ignored.
            addSource(allServicesLiveData) {
                makeCategories()
                it?.let {
                    if (filterArray.isNotEmpty()) {
                        processFilterArray()
                        var filteredServices = filter()
                        filteredServices.let { f ->
                            value = f
                        }

                        // filter() refilled the chip list in place, so it is posted again to
                        // notify observers.
                        filterListLiveData.value?.let { filterList ->
                            filterListLiveData.postValue(filterList)
                        }
                    } else {
                        value = it
                    }
                    postValue(value)
                }
            }
        }

        selectedFilter.value = ServiceCategoryFilterType.ALL

        // Each non-null response from either service stream lowers the loading counter by one.
        loadingLiveData.addSource(activeServicesLiveData) { actives ->
            actives?.let {
                loadingLiveData.value = decreaseLoadingEventNumber()
            }
        }
        loadingLiveData.addSource(availableServicesLiveData) { availables ->
            availables?.let {
                loadingLiveData.value = decreaseLoadingEventNumber()
            }
        }
    }

    /**
     * Rebuilds categoryList from the merged list: each category gets the services whose categories
     * contain the category's value, so one service can appear in several categories. Nothing
     * changes while the merged list has no value.
     */
    private fun makeCategories() {
        for (category in categories.keys) {
            allServicesLiveData.value?.let { services ->
                categoryList[category] = services.filter {
                    it?.categories?.contains(category.value) == true
                }
            }
        }
    }

    /**
     * Number of outstanding loads. It does not drop below zero, because decreaseLoadingEventNumber
     * stops at zero, and resetIncreaseNumber sets it back to zero.
     */
    private var loadingEventsNumber: Int = 0
    /**
     * Computed once, when the object is built, from whatever value offersLiveData has at that
     * moment; nothing here updates it later.
     */
    var hasOffers: Boolean = (offersLiveData.value?.size ?: 0) > 0

    /**
     * Each call creates a new mapped LiveData over the filtered list and stores it in categories,
     * replacing any earlier one for this category. ACTIVE is chosen by the service's state being
     * ActiveServiceState.ACTIVE; every other category is chosen by membership in the service's
     * categories.
     */
    fun getServicesByCategory(category: ServiceCategory): LiveData<List<Service?>?> {
        categories[category] = filteredServicesLiveData.map { services ->
            services?.filter { service ->
                if (category == ServiceCategory.ACTIVE) {
                    service?.state == ActiveServiceState.ACTIVE
                } else {
                    service?.categories?.contains(category.value) == true
                }
            }
        }
        return categories[category] ?: MutableLiveData()
    }

    /**
     * Current filter selection read by filter(). processFilterArray resets these fields and
     * refills them from filterArray, and removeFilter narrows them one chip at a time.
     */
    var filterCategories: MutableList<ServiceCategory> = mutableListOf()
    var filterState: ServiceStatus? = null
    var filterType: ServiceCategoryFilterType? = null
    var filterUsagePeriodList: MutableList<UsagePeriod> = mutableListOf()
    /**
     * Filter keys matched against the ServiceFilterType keys; while this list is empty, the
     * filtered list is the whole merged list.
     */
    var filterArray: List<String> = emptyList()
    /**
     * Text form of the applied filters, rebuilt by each filter() run as plus-separated parts with
     * no trailing plus.
     */
    val filterBuilder: StringBuilder = StringBuilder("")
    var selectedCategory: AnalyticsEventCategory? = null

    /**
     * Mirrors cancelService for an order: id and name must be non-null, and the counter rises
     * under SERVICE_TRANSACTION.
     */
    fun orderService(service: Service) {
        selectedService.value = service
        RepositoryFactory.servicesRepository.orderService(
            OrderServiceData(
                serviceId = service.id!!,
                serviceName = service.name!!,
                servicePrice = service.price,
                unitOfMeasure = service.unitOfMeasure
            )
        )

        increaseLoadingEventNumber(LoadingStatus.SERVICE_TRANSACTION)
    }

    /**
     * Starts a full reload. The counter is reset first, so responses still outstanding from
     * earlier loads are no longer counted, and then one load is counted. From a fresh start this
     * shows LARGE; the first service response lowers the count to zero and gives NONE, and the
     * second finds it already at zero and still gives NONE.
     */
    fun refreshData() {
        resetIncreaseNumber()
        RepositoryFactory.balancesRepository.getBalances()
        RepositoryFactory.servicesRepository.services
        increaseLoadingEventNumber()
    }

    /**
     * Removes the chip at position, widens or clears the matching filter field, then reruns
     * filter() and posts its result. A negative position or an empty chip list makes the return
     * exit removeFilter itself, because let is inline, so nothing is refiltered.
     */
    fun removeFilter(position: Int) {
        var filterListLiveDataValue = filterListLiveData.value
        filterListLiveDataValue?.let {
            if (position < 0 || filterListLiveDataValue.isEmpty()) {
                return
            }
            val filterItem = it.removeAt(position)
            when (filterItem.serviceFilterType) {
                ServiceFilterType.ONETIME -> {
                    // Paired chips: removing ONETIME while both one-time and renewable are
                    // selected (ALL) leaves RENEWABLE, and removing it when only one type is
                    // selected clears the type filter. AVAILABLE and ACTIVE work the same way for
                    // status.
                    filterType = if (filterType == ServiceCategoryFilterType.ALL) ServiceCategoryFilterType.RENEWABLE else null
                }
                ServiceFilterType.RENEWABLE -> {
                    filterType = if (filterType == ServiceCategoryFilterType.ALL) ServiceCategoryFilterType.SINGLE else null
                }
                ServiceFilterType.AVAILABLE -> {
                    filterState = if (filterState == ServiceStatus.ALL) ServiceStatus.CURRENT else null
                }
                ServiceFilterType.ACTIVE -> {
                    filterState = if (filterState == ServiceStatus.ALL) ServiceStatus.AVAILABLE else null
                }
                ServiceFilterType.INTERNET -> {
                    val indexOf = filterCategories.indexOf(ServiceCategory.MOBILE_NET)
                    filterCategories.removeAt(indexOf)
                }
                ServiceFilterType.VOICE -> {
                    val indexOf = filterCategories.indexOf(ServiceCategory.VOICE_CALL)
                    filterCategories.removeAt(indexOf)
                }
                ServiceFilterType.ROAMING -> {
                    val indexOf = filterCategories.indexOf(ServiceCategory.ROAMING)
                    filterCategories.removeAt(indexOf)
                }
                ServiceFilterType.ENTERTAINMENT -> {
                    val indexOf = filterCategories.indexOf(ServiceCategory.ENTERTAINMENT)
                    filterCategories.removeAt(indexOf)
                }
                ServiceFilterType.DAILYFEE -> {
                    filterUsagePeriodList.remove(UsagePeriod.DAILY)
                }
                ServiceFilterType.WEEKLYFEE -> {
                    filterUsagePeriodList.remove(UsagePeriod.WEEKLY)
                }
                ServiceFilterType.MONTHLYFEE -> {
                    filterUsagePeriodList.remove(UsagePeriod.MONTHLY)
                }
                ServiceFilterType.OTHER -> {
                    filterUsagePeriodList.remove(UsagePeriod.OTHER)
                }
                else -> {}
            }
            // The same list object is posted here and then cleared and refilled in place by the
            // filter() call below.
            filterListLiveData.postValue(filterListLiveDataValue)
        }

        val filteredServices = filter()
        filteredServicesLiveData.postValue(filteredServices)
    }

    fun resetIncreaseNumber() {
        loadingEventsNumber = 0
    }

    fun selectFilter(filterType: ServiceCategoryFilterType) {
        selectedFilter.value = filterType
    }

    /**
     * Sends a card event for the offer at position when position is within the list; a null card
     * at that position sends nothing. Index 0 is the landing card, so events for it carry the id
     * offers.
     */
    fun sendCardEvent(cardEvent: CardEvent, position: Int) {
        if (position < (offersLiveData.value?.size ?: 0)) {
            offersLiveData.value?.let { offers ->
                offers[position]?.let {
                    RepositoryFactory.cardRepository.sendCardEvent(
                        CardEventData(
                            id = it.id,
                            type = it.cardType,
                            event = cardEvent,
                            offerDetail = it.data.offerDetail
                        )
                    )
                }
            }
        }
    }

    /**
     * Sends an offer event only for services flagged as offers that carry campaign data, and
     * cardId must be non-null or the !! throws. Any campaign type other than the value of
     * CAMPAIGN_OFFER_1 is sent as CAMPAIGN_OFFER_2.
     */
    fun sendOfferEvent(service: Service, cardEvent: CardEvent) {
        if (service.isOffer) {
            service.campaignData?.let { data ->
                val cardId = data.cardId!!
                val cardType = if (data.type.equals(CardType.CAMPAIGN_OFFER_1.value)) {
                    CardType.CAMPAIGN_OFFER_1
                } else {
                    CardType.CAMPAIGN_OFFER_2
                }
                val offerDetail = OfferDetailEvent(
                    ecampId = data.ecampId,
                    leadKeyId = data.leadKeyId,
                    segId = data.segId,
                    soc = data.soc,
                    stepId = data.stepId
                )
                RepositoryFactory.cardRepository.sendOfferEvent(
                    OfferEventData(
                        id = cardId,
                        type = cardType,
                        event = cardEvent,
                        offerDetail = offerDetail
                    )
                )
            }
        }
    }

    /**
     * Lowers the loading counter when a request fails and publishes the resulting status.
     */
    fun serverErrorOccurred() {
        loadingLiveData.value = decreaseLoadingEventNumber()
    }

    /**
     * Works like refreshData without the balances request, and counts the load under SWIPED
     * instead of choosing LARGE or SMALL.
     */
    fun swipedToRefresh() {
        resetIncreaseNumber()
        RepositoryFactory.servicesRepository.services
        increaseLoadingEventNumber(LoadingStatus.SWIPED)
    }

    /**
     * Lowers the counter for a transaction response, as confirmServiceTransaction does, but leaves
     * selectedService as it is.
     */
    fun transactionResponseArrived() {
        loadingLiveData.value = decreaseLoadingEventNumber()
    }

    /**
     * Rebuilds every filter field from filterArray, starting from nothing so earlier selections do
     * not carry over. Categories and periods are added in a fixed order, whatever the key order in
     * filterArray.
     */
    private fun processFilterArray() {
        filterCategories.clear()
        filterState = null
        filterType = null
        filterUsagePeriodList.clear()
        if (filterArray.isEmpty()) {
            return
        }

        // Both status keys together mean ALL, and a single key sets the matching status. With
        // neither key, filterState stays null.
        if (filterArray.contains(ServiceFilterType.ACTIVE.key) && filterArray.contains(ServiceFilterType.AVAILABLE.key)) {
            filterState = ServiceStatus.ALL
        } else {
            if (filterArray.contains(ServiceFilterType.ACTIVE.key)) {
                filterState = ServiceStatus.CURRENT
            }
            if (filterArray.contains(ServiceFilterType.AVAILABLE.key)) {
                filterState = ServiceStatus.AVAILABLE
            }
        }

        if (filterArray.contains(ServiceFilterType.INTERNET.key)) {
            filterCategories.add(ServiceCategory.MOBILE_NET)
        }
        if (filterArray.contains(ServiceFilterType.VOICE.key)) {
            filterCategories.add(ServiceCategory.VOICE_CALL)
        }
        if (filterArray.contains(ServiceFilterType.ROAMING.key)) {
            filterCategories.add(ServiceCategory.ROAMING)
        }
        if (filterArray.contains(ServiceFilterType.ENTERTAINMENT.key)) {
            filterCategories.add(ServiceCategory.ENTERTAINMENT)
        }

        // Both type keys together mean ALL, and a single key sets SINGLE or RENEWABLE. With
        // neither key, filterType stays null.
        if (filterArray.contains(ServiceFilterType.ONETIME.key) && filterArray.contains(ServiceFilterType.RENEWABLE.key)) {
            filterType = ServiceCategoryFilterType.ALL
        } else {
            if (filterArray.contains(ServiceFilterType.ONETIME.key)) {
                filterType = ServiceCategoryFilterType.SINGLE
            }
            if (filterArray.contains(ServiceFilterType.RENEWABLE.key)) {
                filterType = ServiceCategoryFilterType.RENEWABLE
            }
        }

        if (filterArray.contains(ServiceFilterType.MONTHLYFEE.key)) {
            filterUsagePeriodList.add(UsagePeriod.MONTHLY)
        }
        if (filterArray.contains(ServiceFilterType.WEEKLYFEE.key)) {
            filterUsagePeriodList.add(UsagePeriod.WEEKLY)
        }
        if (filterArray.contains(ServiceFilterType.DAILYFEE.key)) {
            filterUsagePeriodList.add(UsagePeriod.DAILY)
        }
        if (filterArray.contains(ServiceFilterType.OTHER.key)) {
            filterUsagePeriodList.add(UsagePeriod.OTHER)
        }
    }

    /**
     * Orders the merged list with CURRENT services first and AVAILABLE services after, each group
     * keeping its existing order. A service with any other status, or a null one, is dropped from
     * the merged list.
     */
    private fun sortServicesByActive(allServices: MutableList<Service?>): MutableList<Service?> {
        val sortedServices = mutableListOf<Service?>()
        sortedServices.addAll(allServices.filter { it?.serviceStatus == ServiceStatus.CURRENT })
        sortedServices.addAll(allServices.filter { it?.serviceStatus == ServiceStatus.AVAILABLE })
        return sortedServices
    }

    /**
     * Counts one more outstanding load and picks the status to show. An explicit item is shown as
     * is. Otherwise the very first load (count 0 and no status yet) shows LARGE, a load started
     * while LARGE is shown stays LARGE, and any other load shows SMALL. Example: after the status
     * reached NONE, refreshData resets the count to 0, but the status is not null, so SMALL is
     * shown.
     */
    private fun increaseLoadingEventNumber(item: LoadingStatus? = null) {
        if (item != null) {
            loadingEventsNumber++
            loadingLiveData.value = item
        } else if (loadingEventsNumber == 0 && loadingLiveData.value == null) {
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

    /**
     * Lowers the count by one and returns the status the caller should assign: NONE when the count
     * reaches zero, SMALL while loads remain, and NONE when it was already zero. It does not set
     * loadingLiveData itself. Example: a count of 2 returns SMALL, and the next call returns NONE.
     */
    private fun decreaseLoadingEventNumber(): LoadingStatus {
        if (loadingEventsNumber > 0) {
            loadingEventsNumber--
            return if (loadingEventsNumber == 0) {
                LoadingStatus.NONE
            } else {
                LoadingStatus.SMALL
            }
        }
        return LoadingStatus.NONE
    }
}
