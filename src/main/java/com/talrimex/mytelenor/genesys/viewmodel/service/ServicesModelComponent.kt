/*
 * Turns the services repository's active services, available services and campaign offers into the
 * SOC list that a services screen shows. Active and available services are merged without
 * duplicates into allServicesMergerLiveData. That list and the offers each feed
 * filteredServicesLiveData after passing through serviceFilterModel.setup and getList, and getList
 * groups SECTIONED lists under ServiceSection headers. stateSuspendedServicesCount is written both
 * by the sectioning pass and whenever active services change. observeServices wires all of this
 * and can run only once per instance, because MediatorLiveData rejects a second addSource of the
 * same source with a different observer.
 */
package com.talrimex.mytelenor.genesys.viewmodel.service

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import timber.log.Timber

import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.services.ServicesLocalizationKey
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.domain.model.services.ActiveServiceState
import com.talrimex.mytelenor.genesys.domain.model.services.ActiveServices
import com.talrimex.mytelenor.genesys.domain.model.services.SOC
import com.talrimex.mytelenor.genesys.domain.model.services.Service
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceSection
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceStatus
import com.talrimex.mytelenor.genesys.domain.model.services.Services

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * listType defaults to SECTIONED. serviceFilterModel.setup is applied to every list that comes
 * from the repository sources, but not to lists given to postListResult.
 */
class ServicesModelComponent(
    private val serviceFilterModel: IServiceFilter,
    private val listType: ListType = ListType.SECTIONED
) : IServiceModel {

    companion object {
        private const val TAG = "ServicesModel"
    }

    /**
     * This is set to true when the sources are wired, in observeAllServicesLiveData and
     * observeAvailableServices, not when any data has arrived.
     */
    override var isSOCListLoaded: Boolean = false

    /**
     * It is read from preferences once, when the component is created. Each active-services
     * emission posts this same value to pendingServiceLiveData.
     */
    var pendingService = CoreDependencyFactory.yettelPreferences.getService()
    override val filteredServicesLiveData = MediatorLiveData<List<SOC>>()
    private val pendingServiceLiveData = MutableLiveData<SOC?>()
    override val activeServicesLiveData = RepositoryFactory.servicesRepository.currentServicesLiveData

    override val availableServicesLiveData = RepositoryFactory.servicesRepository.availableServicesLiveData

    override val offerServiceLiveData = RepositoryFactory.servicesRepository.campaignOffersLiveData

    /**
     * It starts at 0 and stays unchanged until either the sectioning pass or
     * updateSuspendedSOCState writes it.
     */
    override val stateSuspendedServicesCount: MutableState<Int> = mutableIntStateOf(0)
    /**
     * It holds the merged active and available services, or null after observeServices starts or
     * clearLiveData runs.
     */
    private val allServicesMergerLiveData: MediatorLiveData<List<Service>> = MediatorLiveData()

    private val _stateFlowGiftingAvailability = MutableStateFlow(false)
    override val stateFlowGiftingAvailability: StateFlow<Boolean> = _stateFlowGiftingAvailability.asStateFlow()

    /**
     * SIMPLE returns the filtered list as it is. SECTIONED rebuilds it with header items added.
     */
    private fun getList(filteredList: List<SOC>) = when (listType) {
        ListType.SIMPLE -> filteredList
        ListType.SECTIONED -> getSectionedServiceList(filteredList)
    }

    /**
     * The sections come out in a fixed order: suspended, current, renewable, then one-time.
     * Example: A (CURRENT, ACTIVE), B (CURRENT, SUSPENDED), C (AVAILABLE, renewable), D
     * (AVAILABLE, not renewable) and E (CURRENT, null state) give [suspended header, B, "Your
     * services" header, A, renewable header, C, one-time header, D]. E is dropped, and the count
     * becomes 1.
     */
    private fun getSectionedServiceList(listInput: List<SOC>): MutableList<SOC> {
        val mutableServiceList = mutableListOf<SOC>()
        val renewableServiceList = mutableListOf<SOC>()
        val currentServiceList = mutableListOf<SOC>()
        val suspendedServiceList = mutableListOf<SOC>()

        listInput.forEach { soc ->

            when (soc.serviceStatus) {
                ServiceStatus.CURRENT -> {

                    // A CURRENT item with a null state lands in no list, so it is left out of the
                    // sectioned result.
                    soc.state?.let { serviceState ->
                        val targetList = when (isActiveOrWillBeActive(serviceState)) {
                            true -> currentServiceList
                            false -> suspendedServiceList
                        }

                        // contains compares with equals, so an item equal to one already added
                        // appears only once.
                        if (!targetList.contains(soc)) {
                            targetList.add(soc)
                        }
                    }
                }

                ServiceStatus.AVAILABLE -> {
                    if (!renewableServiceList.contains(soc))
                        renewableServiceList.add(soc)
                }

                else -> {}
            }
        }
        // updateSuspendedSOCState also writes this count and counts any state other than ACTIVE or
        // NOT_ACTIVE as suspended, as here.
        stateSuspendedServicesCount.value = suspendedServiceList.size
        // The list is still empty at this point, so index 0 is also its end.
        if (suspendedServiceList.isNotEmpty()) {
            mutableServiceList.add(
                0, ServiceSection(
                    /*Your suspended services*/
                    serviceCategory = null,
                    section = ServicesLocalizationKey.SERVICES_YOUR_SERVICES_SUSPEND_TITLE.localized(),
                    serviceStatus = ServiceStatus.CURRENT,
                    state = ActiveServiceState.SUSPENDED
                )
            )
            mutableServiceList.addAll(mutableServiceList.size, suspendedServiceList)
        }
        if (currentServiceList.isNotEmpty()) {
            mutableServiceList.add(
                when (mutableServiceList.isEmpty()) {
                    true -> mutableServiceList.size
                    false -> mutableServiceList.size
                }, ServiceSection(
                    /* Your services */
                    serviceCategory = null,
                    section = null,
                    serviceStatus = ServiceStatus.CURRENT,
                    state = ActiveServiceState.ACTIVE
                )
            )
            mutableServiceList.addAll(mutableServiceList.size, currentServiceList)
        }
        // AVAILABLE items are split by isRenewable, and each part keeps its input order. Renewable
        // items go before one-time items.
        if (renewableServiceList.isNotEmpty()) {
            val renewableDataServices = mutableListOf<SOC>()
            renewableServiceList.forEach { soc ->
                if (soc.isRenewable) {
                    renewableDataServices.add(soc)
                }
            }
            val generalServiceList = mutableListOf<SOC>()
            renewableServiceList.forEach { soc ->
                if (!soc.isRenewable) {
                    generalServiceList.add(soc)
                }
            }

            if (renewableDataServices.isNotEmpty()) {
                mutableServiceList.add(
                    when (mutableServiceList.isEmpty()) {
                        true -> mutableServiceList.size
                        false -> mutableServiceList.size
                    }, ServiceSection(
                        serviceCategory = null,
                        section = ServicesLocalizationKey.SERVICES_DATA_RENEWABLE_TITLE.localized(),
                        serviceStatus = ServiceStatus.AVAILABLE,
                        state = null
                    )
                )
                mutableServiceList.addAll(mutableServiceList.size, renewableDataServices)
            }
            if (generalServiceList.isNotEmpty()) {
                mutableServiceList.add(
                    when (mutableServiceList.isEmpty()) {
                        true -> mutableServiceList.size
                        false -> mutableServiceList.size
                    }, ServiceSection(
                        serviceCategory = null,
                        section = ServicesLocalizationKey.SERVICES_DATA_ONETIME_TITLE.localized(),
                        serviceStatus = ServiceStatus.AVAILABLE,
                        state = null
                    )
                )
                mutableServiceList.addAll(mutableServiceList.size, generalServiceList)
            }
        }
        return mutableServiceList
    }

    /**
     * NOT_ACTIVE is grouped with ACTIVE. Any other state, SUSPENDED included, is treated as
     * suspended.
     */
    private fun isActiveOrWillBeActive(activeServiceState: ActiveServiceState): Boolean {
        return (activeServiceState
                    == ActiveServiceState.ACTIVE) || (activeServiceState == ActiveServiceState.NOT_ACTIVE)
    }


    @Suppress("SameParameterValue")
    private fun mergeList(
        mergedServices: MutableList<Service>,
        services: List<out Service>
    ) {
        // Appends items not already present (by equals) and keeps their order. It never removes
        // anything.
        var i = 0
        val count = services.size
        while (i < count) {
            services[i].also {
                if (!mergedServices.contains(it)) {
                    mergedServices.add(it)
                }
            }
            i++
        }
    }

    /**
     * Active services are merged first and available services second. So when an item is in both,
     * its place comes from the active list.
     */
    private fun observeActiveServices(mediatorLiveData: MediatorLiveData<List<Service>>) {
        activeServicesLiveData.let {
            mediatorLiveData.addSource(it) { currentServices: ActiveServices ->

                val c = mutableListOf<Service>()

                // Rebuilds the list from the latest active and available services.
                mergeList(c, currentServices.services)
                // If available services have not loaded yet, the list holds only active services
                // until the available source fires and rebuilds it.
                availableServicesLiveData.value?.let { available -> mergeList(c, available.services) }

                // Setting the value notifies the mediator's observers.
                mediatorLiveData.value = c

                // When filteredServicesLiveData is active, setting the value above has already run
                // its sectioning pass synchronously. This call therefore replaces that filtered
                // count with the count over all active services.
                updateSuspendedSOCState()
                // postValue delivers on the main thread later, not during this callback.
                pendingServiceLiveData.postValue(pendingService)
            }
        }
    }

    /**
     * Each source replaces the whole filtered list, so the screen shows whichever of offers or
     * merged services was posted last, not their union. Because postValue is used, only the last
     * of several quick posts is delivered.
     */
    private fun observeAllServicesLiveData(mediatorLiveData: MediatorLiveData<List<SOC>>) {
        mediatorLiveData.addSource(offerServiceLiveData) { campaignOffers ->
            campaignOffers?.offers?.let {

                it.forEach { offer ->

                    Timber.tag(TAG).d(
                        "Offer: id:${offer.id},soc: ${offer.soc},mpgCode: ${offer.mpgCode},mpgIndex: ${offer.mpgIndex}"
                    )
                }

                // Emissions with null offers, or a null offers list, are ignored.
                mediatorLiveData.postValue(getList(serviceFilterModel.setup(it.toMutableList())))
            }
        }
        mediatorLiveData.addSource(allServicesMergerLiveData) { mergedList ->
            mergedList?.let {
                // The null that clearLiveData and observeServices write to the merger is skipped
                // here, so that null alone never replaces the shown list.
                mediatorLiveData.postValue(getList(serviceFilterModel.setup(it.toMutableList())))
            }
        }
        isSOCListLoaded = true
    }


    /**
     * Active services are still merged first here, so the merged order is the same whichever
     * source fired. This path does not update the suspended count or the pending service.
     */
    private fun observeAvailableServices(mediatorLiveData: MediatorLiveData<List<Service>>) {
        mediatorLiveData.addSource(availableServicesLiveData) { availableServices: Services ->

            val c = mutableListOf<Service>()

            activeServicesLiveData.value?.let { active -> mergeList(c, active.services) }
            mergeList(c, availableServices.services)

            mediatorLiveData.value = c
        }
        isSOCListLoaded = true
    }

    /**
     * A service with a null state is not counted. If there is no active-services value yet, the
     * count is left as it was.
     */
    private fun updateSuspendedSOCState() {
        activeServicesLiveData.value?.let { activeServices ->
            val mutableService = activeServices.services
            val list = mutableService.filter { service ->
                service.state?.let { state -> !isActiveOrWillBeActive(state) } ?: false
            }
            stateSuspendedServicesCount.value = list.size
        }
    }

    override fun clearLiveData() {
        // The merger's source callback ignores this null. It is the empty-list post below that
        // clears the screen.
        allServicesMergerLiveData.value = null
        filteredServicesLiveData.postValue(emptyList())
    }

    override fun observeServices() {
        // Resetting the merger first means the merged list is rebuilt only from emissions that
        // arrive after the sources are added.
        allServicesMergerLiveData.value = null
        observeActiveServices(allServicesMergerLiveData)
        observeAvailableServices(allServicesMergerLiveData)
        // The merger becomes an active source only once filteredServicesLiveData itself has an
        // active observer. Until then, active and available emissions are not merged.
        observeAllServicesLiveData(filteredServicesLiveData)
    }

    override fun observeServicesList(viewLifecycleOwner: LifecycleOwner, observer: Observer<List<SOC>>) {
        // Delivery follows the lifecycle of viewLifecycleOwner, so the observer gets updates only
        // while that owner is at least STARTED.
        filteredServicesLiveData.observe(viewLifecycleOwner, observer)
    }

    override fun postListResult(filteredList: List<SOC>) {
        // This skips serviceFilterModel.setup. Only sectioning is applied to the given list.
        filteredServicesLiveData.postValue(getList(filteredList))
    }

    enum class ListType {
        SIMPLE, SECTIONED
    }
}
