/*
 * Shows the services category screen and turns the user's category choices into navigation and
 * analytics. After the base fragment creates ServicesViewModel, onViewModelCreated registers this
 * fragment as the view model's ServiceCategoryViewInteractor, and setup sets the title and starts
 * loading the service list. Selections come back through onActiveServicesSelected or
 * onAvailableServicesSelected. Each one opens the matching screen through ServiceDetailNavigator
 * and then logs a screen-view event for the chosen type.
 */
package com.talrimex.mytelenor.genesys.view.fragment.services

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.service.ServiceDetailNavigator
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.model.LocalizedItem
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceTypeDeeplink
import com.talrimex.mytelenor.genesys.core.model.services.ServiceCategoryItem
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceCategory
import com.talrimex.mytelenor.genesys.view.compose.service.ServiceCategoryContentView
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseComposeFragment
import com.talrimex.mytelenor.genesys.viewmodel.service.ServiceCategoryViewInteractor
import com.talrimex.mytelenor.genesys.viewmodel.service.ServicesViewModel

class ServiceCategoryFragmentV2 : BaseComposeFragment<ServicesViewModel>(), ServiceCategoryViewInteractor {
    companion object {
        const val TAG = "ServiceCategoryFragment"
    }

    private val screeName: String = ScreenName.SERVICES_MAIN.value

    override fun getModelClass(): Class<ServicesViewModel> = ServicesViewModel::class.java
    override fun getScreeName(): String = screeName

    @Composable
    override fun ContentView(hideColorWidgets: Boolean) {
        // remember captures the model reference on first composition and hands that same reference
        // to the content view on every recomposition.
        val serviceCategoryModel = remember { viewModel.serviceCategoryModel }
        ServiceCategoryContentView().ContentView(serviceCategoryModel)
    }

    override fun onViewModelCreated() {
        viewModel.setupServiceCategoryViewInteractor(this)
    }

    override fun setup(view: View, savedInstanceState: Bundle?) {
        setTitle(getLocalizedString(R.string.loc_menu_services))
        loadServices()
    }

    private fun loadServices() {
        // The observer callback is empty, and binding it to viewLifecycleOwner ends the
        // subscription when the view is destroyed. It is registered before the load is started.
        viewModel.observeServicesList(viewLifecycleOwner) {}
        viewModel.loadServices()
    }

    private fun logScreen(serviceCategoryItemType: String?) {

        // The raw type string is matched against each filter value in order. For example,
        // INTERNET's filterValue yields SERVICES_DATA_LIST. Both roaming deeplinks log the same
        // roaming list screen. A null or unmatched type gives null, so null is what reaches
        // logScreenViewEvent.
        val screenName: ScreenName? = when (serviceCategoryItemType) {
            ServiceTypeDeeplink.ACTIVE.filterValue -> {
                ScreenName.SERVICES_LIST_AVAILABLE
            }

            ServiceTypeDeeplink.OFFER.filterValue -> {
                ScreenName.SERVICES_OFFER_AVAILABLE
            }

            ServiceTypeDeeplink.VOICE.filterValue -> {
                ScreenName.SERVICES_VOICE_LIST
            }

            ServiceTypeDeeplink.INTERNET_AND_VOICE.filterValue -> {
                ScreenName.SERVICE_VOICE_AND_DATA_LIST
            }

            ServiceTypeDeeplink.INTERNET.filterValue -> {
                ScreenName.SERVICES_DATA_LIST
            }

            ServiceTypeDeeplink.ENTERTAINMENT.filterValue -> {
                ScreenName.SERVICES_ENTERTAINMENT_LIST
            }

            ServiceTypeDeeplink.PORTABILITY.filterValue -> {
                ScreenName.SERVICES_PORTABILITY_LIST
            }

            ServiceTypeDeeplink.ROAMING1.filterValue -> {
                ScreenName.SERVICES_ROAMING_LIST
            }

            ServiceTypeDeeplink.ROAMING2.filterValue -> {
                ScreenName.SERVICES_ROAMING_LIST
            }
            else -> null
        }
        logScreenViewEvent(screenName?.value)
    }

    private fun showServices(status: ServiceTypeDeeplink, categoryFilter: ServiceTypeDeeplink?, typeName: LocalizedItem? = null) {
        // Compares the filter's string with the gifting category value. A null filter, as on the
        // active path, never matches and always goes to the generic navigate call.
        if (categoryFilter?.filterValue == ServiceCategory.GIFTING.value) {
            ServiceDetailNavigator.navigateToGifting(requireActivity(), Pair("", ""))
        } else {
            ServiceDetailNavigator.navigate(requireActivity(), status, categoryFilter, typeName)
        }
    }

    override fun onActiveServicesSelected() {
        // Active services carry no category filter, so this path never reaches the gifting branch.
        // It logs as SERVICES_LIST_AVAILABLE.
        showServices(ServiceTypeDeeplink.ACTIVE, null)
        logScreen(ServiceTypeDeeplink.ACTIVE.filterValue)
    }

    override fun onAvailableServicesSelected(serviceCategoryItem: ServiceCategoryItem) {
        // The filter comes from the view model's mapping of the item. The analytics below use the
        // item's own raw type string, not that derived filter.
        showServices(ServiceTypeDeeplink.AVAILABLE, viewModel.getServiceFilterType(serviceCategoryItem), serviceCategoryItem.typeName)
        logScreen(serviceCategoryItem.type)
    }
}
