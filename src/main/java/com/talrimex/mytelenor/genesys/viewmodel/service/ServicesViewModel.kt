/*
 * Builds the list of service categories shown for the user's profile and exposes service data held
 * by a separate model component. At construction the component starts observing services, then the
 * category list is filled from remote config for the stored profile type, optionally without
 * excluded categories. The category list is a Compose snapshot list, so screens reading it see its
 * additions and clears. loadServices resets the component and reads the repository's services and
 * campaign offers, while the SOC list observer and the suspended-count state both read through the
 * component.
 */
package com.talrimex.mytelenor.genesys.viewmodel.service

import android.app.Application

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import timber.log.Timber
import com.squareup.otto.Subscribe

import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceTypeDeeplink
import com.talrimex.mytelenor.genesys.core.model.services.ServiceCategoryItem
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.domain.model.services.SOC
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceCategory
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager

class ServicesViewModel(application: Application) : AndroidViewModel(application) {
    
    var serviceStatus: String? = null
    /**
     * Must be created before serviceModelComponent, which takes it, because properties initialize
     * in declaration order.
     */
    private val serviceFilter = ServiceFilterModel()
    private val serviceModelInteractor: ServiceModelInteractor = ServiceModelInteractorImpl(this)
    private val serviceModelComponent: IServiceModel = ServicesModelComponent(serviceFilter)
    var serviceCategoryModel: ServiceCategoryModel =
        ServiceCategoryModelImpl(serviceModelInteractor)

    /**
     * Returns null when no profile type is stored; otherwise converts the stored value through
     * ProfileType.getProfileType.
     */
    private fun getProfileType(): ProfileType? {
        val type = CoreDependencyFactory.yettelPreferences.getUserProfileType()
        return type?.let { ProfileType.getProfileType(it) }
    }

    /**
     * Sits above the init block because initializers and init run in textual order, and the fetch
     * in init adds to this list; declared lower, it would still be unset at that point.
     */
    val snapshotStateListCategories: SnapshotStateList<ServiceCategoryItem> = mutableStateListOf()

    init {
        serviceModelComponent.observeServices()
        fetchServiceCategories()
    }

    fun fetchServiceCategories(
        reload: Boolean = false,
        excludedCategory: List<ServiceCategory> = emptyList()
    ) {
        // With reload the list is cleared first; without it, new results are appended to whatever
        // is already there.
        if (reload) snapshotStateListCategories.clear()
        // Stays null, and nothing is added, when no profile type is stored, its value is null, or
        // remote config returns no categories for it.
        val serviceCategoryItems: MutableList<ServiceCategoryItem>? = getProfileType()?.value?.let { value ->
            RemoteConfigManager.getServiceCategories(value)?.toMutableList()?.let { list ->
                when (excludedCategory.isEmpty()) {
                    true -> list
                    // Keeps items whose type is not excluded: with excluded [A] and item types A
                    // and B, only B remains. An item whose type makes valueOf throw
                    // IllegalStateException is logged and dropped.
                    false -> list.filter { item ->
                        try {
                            !excludedCategory.contains(ServiceCategory.Companion.valueOf(item.type))
                        } catch (ex: IllegalStateException) {
                            Timber.e(ex)
                            false
                        }
                    }.toMutableList()
                }
            }
        }
        serviceCategoryItems?.let {
            snapshotStateListCategories.addAll(it)
        }
    }

    fun setupServiceCategoryViewInteractor(serviceCategoryViewInteractor: ServiceCategoryViewInteractor) {
        serviceCategoryModel.setViewInteractor(serviceCategoryViewInteractor)
    }

    fun getServiceFilterType(serviceCategoryItem: ServiceCategoryItem): ServiceTypeDeeplink? {
        return try {
            ServiceTypeDeeplink.getFilterType(serviceCategoryItem.type)
        } catch (ex: Exception) {
            Timber.e(ex)
            null
        }
    }


    val suspendedSOCState: State<Int>
        get() = serviceModelComponent.stateSuspendedServicesCount

    /**
     * Resets the loaded flag and clears the component's data before the repository reads, so old
     * results are gone first.
     */
    fun loadServices() {
        serviceModelComponent.isSOCListLoaded = false
        serviceModelComponent.clearLiveData()
        // The two property reads only run their getters; their values are not kept here.
        RepositoryFactory.servicesRepository.services
        RepositoryFactory.servicesRepository.campaignOffers
    }

    fun observeServicesList(viewLifecycleOwner: LifecycleOwner, observer: Observer<List<SOC>>) {
        serviceModelComponent.observeServicesList(viewLifecycleOwner, observer)
    }

    /**
     * Runs only while this instance is registered on an Otto bus; it only logs the services error
     * screen view.
     */
    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
        AnalyticsManager.logScreenViewEvent(ScreenName.SERVICES_ERROR)
    }
}
