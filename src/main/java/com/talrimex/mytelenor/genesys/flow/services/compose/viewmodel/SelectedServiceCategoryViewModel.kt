/*
 * Backs a screen that lists the services of one category. The filter is a status plus an optional
 * category, held in a ServiceFilterModel that is shared with a ServicesModelComponent; the
 * component's filtered services LiveData is mapped into a ServicesUiState flow. Callers set the
 * filter with setFilterArrayFromFilterPasser or setupFilter. refreshServices raises isRefreshing,
 * and the flag drops when uiState next emits. selectService publishes the matching SOC on
 * selectedSOCFlow, and sendPageVisitEvent tracks a page visit named after the filter's category.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.exponea.event.pagevisit.PageVisitEvent
import com.talrimex.mytelenor.genesys.base.exponea.`object`.PageMapper
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceTypeDeeplink
import com.talrimex.mytelenor.genesys.core.model.services.ServiceFilterPasser
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase
import com.talrimex.mytelenor.genesys.domain.model.services.SOC
import com.talrimex.mytelenor.genesys.flow.services.controller.ServicesActivity
import com.talrimex.mytelenor.genesys.flow.services.mapper.SOCUiModelMapper
import com.talrimex.mytelenor.genesys.flow.services.model.ServiceUiModel
import com.talrimex.mytelenor.genesys.flow.services.model.ServicesUiState
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.viewmodel.service.IServiceModel
import com.talrimex.mytelenor.genesys.viewmodel.service.ServiceFilterModel
import com.talrimex.mytelenor.genesys.viewmodel.service.ServicesModelComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SelectedServiceCategoryViewModel @Inject constructor(
    application: Application,
    internal val socUiModelMapper: SOCUiModelMapper,
) : AndroidViewModel(application) {

    /**
     * The same instance is passed to the component below and read by getSOCCategory and
     * isPortabilityCategory, so replacing filterArray changes what both sides see.
     */
    private val serviceFilterModel = ServiceFilterModel()
    private val serviceModelComponent: IServiceModel = ServicesModelComponent(serviceFilterModel)
    /**
     * It has no replay, so a SOC emitted while nothing collects selectedSOCFlow is not delivered
     * later.
     */
    private val _selectedSOCFlow = MutableSharedFlow<SOC>()
    val selectedSOCFlow = _selectedSOCFlow.asSharedFlow()

    /**
     * Written by setFilterArrayFromFilterPasser and compared case-insensitively in isSOCListEmpty;
     * null falls to the plain emptiness check.
     */
    var serviceStatus: String? = null

    private val mutableTitle = MutableStateFlow<String>(InitializeLocalizationKey.SERVICES_YOUR_SERVICES.localized())
    val title = mutableTitle.asStateFlow()
    val titleValue: String get() = mutableTitle.value

    private val mutableIsRefreshing = MutableStateFlow(false)
    val isRefreshing = mutableIsRefreshing.asStateFlow()

    /**
     * This init block runs before the uiState initializer below, so observation starts when the
     * view model is constructed.
     */
    init {
        serviceModelComponent.observeServices()
    }

    /**
     * Null LiveData values are skipped. WhileSubscribed collects upstream only while uiState has
     * collectors, and Loading is the value until the first mapped list arrives.
     */
    val uiState: StateFlow<ServicesUiState> = serviceModelComponent.filteredServicesLiveData
        .asFlow()
        .filterNotNull()
        .map { models ->
            determineUiState(models.map { socUiModelMapper.toUiModel(it) })
        }
        .onEach {
            // Any emitted state, including Loading, ends a pull-to-refresh started by
            // refreshServices.
            mutableIsRefreshing.value = false
        }
        .stateIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            ServicesUiState.Loading,
        )

    /**
     * The order of the branches decides the result. A non-empty list always wins. An empty
     * portability list under OTP login comes next. ServicesUnavailable needs both the available
     * and active LiveData to hold values. Otherwise the data is treated as still loading.
     */
    private fun determineUiState(serviceItemsUiModel: List<ServiceUiModel>): ServicesUiState = when {
        isSOCListEmpty(serviceItemsUiModel).not() -> ServicesUiState.Success.ServicesAvailable(
            serviceItemsUiModel,
        )

        isPortabilityCategory() && AccountManager.isOtpLogin() -> ServicesUiState.Success.OtpPortabilityUnavailable
        isSocLoaded() -> ServicesUiState.Success.ServicesUnavailable
        else -> ServicesUiState.Loading
    }

    /**
     * filterArray holds [status] or [status, category]. The category is returned when present,
     * otherwise the first entry, and null for an empty list: ["a", "b"] gives "b", ["a"] gives
     * "a".
     */
    private fun getSOCCategory(): String? {
        val serviceTypes = serviceFilterModel.filterArray
        return if (1 < serviceTypes.size) serviceTypes[1] else serviceTypes.firstOrNull()
    }

    private fun isPortabilityCategory(): Boolean = serviceFilterModel.filterArray.contains(ServiceTypeDeeplink.PORTABILITY.filterValue)
    private fun isSocLoaded(): Boolean = serviceModelComponent.availableServicesLiveData.value != null && serviceModelComponent.activeServicesLiveData.value != null

    /**
     * Capitalises only the first character, so "roaming" becomes "Roaming". An empty category
     * makes substring(0, 1) throw; the exception is logged and "" is returned.
     */
    fun getSOCCategoryForPageVisit(): String {
        var socCategory = ""
        try {
            getSOCCategory()?.let {
                socCategory = it.substring(0, 1).uppercase() + it.substring(1)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return socCategory
    }

    /**
     * With status "available", the list counts as empty unless some item's status name is
     * AVAILABLE. With "active", the list counts as empty unless some item's status is CURRENT. Any
     * other or null status only checks whether the list itself is empty.
     */
    fun isSOCListEmpty(services: List<ServiceUiModel>): Boolean = when (serviceStatus?.lowercase()) {
        "AVAILABLE".lowercase() -> services.isEmpty() || services.none {
            it.serviceStatus?.name.equals(
                "AVAILABLE",
                true,
            )
        }
        "ACTIVE".lowercase() -> services.isEmpty() || services.none { it.serviceStatus?.name.equals("CURRENT", true) }
        else -> services.isEmpty()
    }

    /**
     * Otto delivers this only to an instance registered on a bus.
     */
    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
        AnalyticsManager.logScreenViewEvent(ScreenName.SERVICES_ERROR)
    }

    /**
     * The flag is raised first so the UI shows refreshing. isSOCListLoaded is reset and the
     * LiveData cleared, so isSocLoaded reads false until both lists arrive again. Then the
     * services and campaignOffers repository properties are read.
     */
    fun refreshServices() {
        mutableIsRefreshing.value = true
        serviceModelComponent.isSOCListLoaded = false
        serviceModelComponent.clearLiveData()
        RepositoryFactory.servicesRepository.services
        RepositoryFactory.servicesRepository.campaignOffers
    }

    /**
     * Searches the component's current filtered list rather than uiState. A null list or an
     * unmatched id emits nothing. emit suspends, hence the coroutine.
     */
    fun selectService(serviceId: String) {
        viewModelScope.launch {
            serviceModelComponent.filteredServicesLiveData.value?.firstOrNull { it.id == serviceId }
                ?.let {
                    _selectedSOCFlow.emit(it)
                }
        }
    }

    /**
     * No event is tracked when PageMapper finds no page for this screen and category.
     */
    fun sendPageVisitEvent() {
        val page =
            PageMapper.getPage(ServicesActivity::class.java.simpleName, getSOCCategoryForPageVisit())
        page?.let {
            TrackEventUseCase().invoke(
                PageVisitEvent(
                    page.location,
                    page.attributedPageTitle,
                ),
            )
        }
    }

    /**
     * Builds [status] or [status, category]. The title comes from the passer's typeName, or else
     * from the remote-config category whose type equals the passer's category for the stored
     * profile type. If neither is found, the title is left unchanged. The English text is used
     * only when the language code is exactly "en".
     */
    fun setFilterArrayFromFilterPasser(serviceFilterPasser: ServiceFilterPasser) {
        val filterArray = mutableListOf(serviceFilterPasser.status)
        serviceStatus = serviceFilterPasser.status
        serviceFilterPasser.category?.let {
            filterArray.add(it)
        }

        val translation = serviceFilterPasser.typeName ?: run {
            val userProfileName = CoreDependencyFactory.yettelPreferences.getUserProfileType()
            userProfileName?.let {
                RemoteConfigManager.getServiceCategories(userProfileName)
                    .firstOrNull { it.type == serviceFilterPasser.category }?.typeName
            }
        }

        translation?.let {
            mutableTitle.value = if (GetLanguageCodeUseCase().invoke() == "en") {
                "${it.en}"
            } else {
                "${it.hu}"
            }
        }

        serviceFilterModel.filterArray = filterArray
    }

    /**
     * An existing non-empty filter is kept. A null or empty link sets an empty filter, so a later
     * call can still set one. Otherwise the link is split on single spaces, so "a b" becomes ["a",
     * "b"].
     */
    fun setupFilter(link: String?) {
        if (serviceFilterModel.filterArray.isNotEmpty()) {
            return
        }
        if (link.isNullOrEmpty()) {
            serviceFilterModel.filterArray = listOf()
            return
        }
        serviceFilterModel.filterArray = link.split(" ")
    }
}
