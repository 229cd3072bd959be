/*
 * Backs the roaming detail screen for one Country. It asks the roaming repository for that
 * country's operators and gets the result by observing a LiveData held by ResponseHandler.
 * Operator results are copied into listRoamingOperator, which getRoamingDataList then reads by
 * position, so operators must have arrived before positions are requested. Service loading writes
 * zone-dependent filters into a ServiceFilterModel shared with a ServicesModelComponent. Zones
 * other than 1, 2 and 3 go to the view's empty-services callback instead. onDestroy clears the
 * shared operators LiveData so the next observer does not get stale operators.
 */
package com.talrimex.mytelenor.genesys.viewmodel.roaming

import android.util.Log

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.core.localisation.roaming.RoamingLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceTypeDeeplink
import com.talrimex.mytelenor.genesys.core.model.roaming.Country
import com.talrimex.mytelenor.genesys.core.model.roaming.IRoamingHelpFacade
import com.talrimex.mytelenor.genesys.core.model.roaming.RoamingDataItem
import com.talrimex.mytelenor.genesys.core.model.roaming.RoamingHelpFacade
import com.talrimex.mytelenor.genesys.core.model.roaming.RoamingHelpModel
import com.talrimex.mytelenor.genesys.core.model.roaming.RoamingOperator
import com.talrimex.mytelenor.genesys.core.model.roaming.RoamingOperatorsRequest
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.core.repository.interfaces.RoamingRepository
import com.talrimex.mytelenor.genesys.domain.model.services.SOC
import com.talrimex.mytelenor.genesys.viewmodel.service.IServiceModel
import com.talrimex.mytelenor.genesys.viewmodel.service.ServiceFilterModel
import com.talrimex.mytelenor.genesys.viewmodel.service.ServicesModelComponent

class RoamingDetailViewModel(private val country: Country) : ViewModel() {

    private val repository: RoamingRepository = RepositoryFactory.roamingRepository
    private val helpModel = RoamingHelpModel(RoamingLocalizationKey.ROAMING_MENU_HELP_FLEKK_HEADER.key,
        RoamingLocalizationKey.ROAMING_MENU_HELP_FLEKK_TEXT.key, RoamingLocalizationKey.ROAMING_MENU_HELP_FLEKK_CALL.key, "+36201234567".phoneNumberFormat())
    /**
     * Held by ResponseHandler rather than by this view model, so it outlives it, which is why
     * onDestroy resets it to null.
     */
    private val liveDataRoamingOperators = ResponseHandler.roamingOperatorsLiveData
    /**
     * Set once services start loading and never cleared, so loadServices starts observing services
     * at most once per view model.
     */
    private var isServicesLoading = false
    /**
     * Optional view callback; while it is null, the empty-services state is not reported.
     */
    private var roamingDetailViewIteractor: RoamingDetailViewIteractor? = null
    val facadeHelpModel: IRoamingHelpFacade = RoamingHelpFacade(helpModel)
    /**
     * Filled only through mutateRoamingOperatorList, which clears and refills this same instance,
     * so outside references see each refresh.
     */
    val listRoamingOperator = mutableListOf<RoamingOperator>()

    private val serviceFilterModel: ServiceFilterModel = ServiceFilterModel()
    /**
     * Built around serviceFilterModel, the same instance that loadServices writes the zone filters
     * into.
     */
    private val serviceModelComponent: IServiceModel = ServicesModelComponent(serviceFilterModel, ServicesModelComponent.ListType.SIMPLE)


    /**
     * Registers the observer before it issues the request. Null responses, such as the one
     * onDestroy posts, are ignored. A response with operators replaces the list and reports
     * whether it is empty. A response without operators reports false.
     */
    fun loadRoamingOperators(viewLifecycleOwner: LifecycleOwner, updateCompletion: (isListEmpty: Boolean) -> Unit){
        liveDataRoamingOperators.observe(viewLifecycleOwner) { response ->
            response?.let {
                response.operators?.let {
                    mutateRoamingOperatorList(it)
                    updateCompletion(it.isEmpty())
                } ?: updateCompletion(false);
            }
        }
        loadRoamingOperators()
    }

    private fun loadRoamingOperators() {
        // The request is keyed only by the country's mcc.
        repository.getRoamingOperators(RoamingOperatorsRequest(country.mcc))
    }

    private fun getMappedRoamingData(position: Int): Collection<RoamingDataItem> {
        // Throws IndexOutOfBoundsException if position is outside listRoamingOperator; an operator
        // with null details yields an empty collection.
        return listRoamingOperator[position].details?.map {
            RoamingDataItem(it)
        } ?: run {
            emptyList<RoamingDataItem>()
        }
    }

    private fun mutateRoamingOperatorList(list: List<RoamingOperator>) {
        listRoamingOperator.clear()
        listRoamingOperator.addAll(list)
    }

    private fun observeServices(viewLifecycleOwner: LifecycleOwner, observer: Observer<List<SOC>>) {
        serviceModelComponent.observeServicesList(viewLifecycleOwner, observer)
        serviceModelComponent.observeServices()
    }

    fun getRoamingDataList(position: Int): SnapshotStateList<RoamingDataItem> {
        // Each call builds a fresh Compose state list, so edits to it never touch
        // listRoamingOperator.
        return mutableStateListOf<RoamingDataItem>().apply {
            addAll(getMappedRoamingData(position))
        }
    }

    val userProfileType: ProfileType?
        get() = CoreDependencyFactory.yettelPreferences.getUserProfileType()?.let {
            ProfileType.getProfileType(it)
        }


    /**
     * True only for zones 1, 2 and 3; zone 4, for example, gives false.
     */
    fun isInValidRoamingZone(): Boolean = with(country.zone.toInt()) {
        this == 1 || this == 2 || this == 3
    }


    /**
     * True when the filtered list is null or empty; false only when it holds at least one SOC.
     */
    fun isSOCListEmpty() = serviceModelComponent.filteredServicesLiveData.value?.isNotEmpty() != true


    fun loadServices(viewLifecycleOwner: LifecycleOwner, observer: Observer<List<SOC>>) {
        // Example: zone 2 sets the AVAILABLE and ROAMING2 filters, marks loading and starts
        // observing. Zone 5 leaves the filters as they were and reports the empty state.
        if(!isServicesLoading) {
            // Service filters depend on the country's roaming zone
            when(country.zone.toInt()) {
                1 -> {
                    serviceFilterModel.filterArray = (
                        arrayListOf(
                            ServiceTypeDeeplink.AVAILABLE.filterValue, ServiceTypeDeeplink.INTERNET.filterValue
                        )
                    )
                }
                // Zones 2 and 3 use the same filters.
                2 -> {
                    serviceFilterModel.filterArray = (
                        arrayListOf(
                            ServiceTypeDeeplink.AVAILABLE.filterValue, ServiceTypeDeeplink.ROAMING2.filterValue
                        )
                    )
                }
                3 -> {
                    serviceFilterModel.filterArray = (
                        arrayListOf(
                            ServiceTypeDeeplink.AVAILABLE.filterValue, ServiceTypeDeeplink.ROAMING2.filterValue
                        )
                    )
                }
            }
            if(isInValidRoamingZone()) {
                isServicesLoading = true
                observeServices(viewLifecycleOwner, observer)
                RepositoryFactory.servicesRepository.services
            } else {
                roamingDetailViewIteractor?.onShowEmptySOCState()
            }
        }
    }

    fun onDestroy() {
        // LiveData replays its latest value to new observers, so clearing it keeps a later screen
        // from receiving this country's operators. The observer in loadRoamingOperators skips the
        // null.
        ResponseHandler.roamingOperatorsLiveData.postValue(null)
    }

    val toolbarTitle: String
        get() = "Roaming"

    init {
        Log.d("Roaming", "Roaming in :  ${country.zone}, ${country.country}, ${country.mcc}")
    }

    fun getRoamingDetailViewIteractor(): RoamingDetailViewIteractor? = roamingDetailViewIteractor

    fun setRoamingDetailViewIteractor(roamingDetailViewIteractor: RoamingDetailViewIteractor?) {
        this.roamingDetailViewIteractor = roamingDetailViewIteractor
    }

    /**
     * Implemented by the view to show the no-services state for a country outside zones 1 to 3.
     */
    interface RoamingDetailViewIteractor {
        fun onShowEmptySOCState()
    }
}
