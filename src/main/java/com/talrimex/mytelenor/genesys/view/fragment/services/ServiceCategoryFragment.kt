/*
 * Shows one category of services as a sectioned list, with a skeleton placeholder, filter chips
 * and pull-to-refresh. onViewCreated reads the category from the arguments and gets the
 * activity-scoped ServicesViewModel. It builds the adapter and skeleton, then attaches observers
 * created by initObservers to the view model's LiveData, with the activity as lifecycle owner. The
 * services observer groups incoming services into suspended, active and available sections, each
 * headed by a ServiceSection, and reloads the adapter. The loading observer drives the adapter's
 * transaction state and the refresh spinner, and removeObservers detaches all three, because the
 * activity owner outlives this view.
 */
package com.talrimex.mytelenor.genesys.view.fragment.services

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonAdapter
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.domain.model.services.ActiveServiceState
import com.talrimex.mytelenor.genesys.domain.model.services.SOC
import com.talrimex.mytelenor.genesys.domain.model.services.Service
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceCategory
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceSection
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceCategoryFilterType
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceStatus
import com.talrimex.mytelenor.genesys.databinding.FragmentServiceCategoryBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.subscription.services.ServicesAdapter
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.ServicesViewModel

class ServiceCategoryFragment : BaseFragment<FragmentServiceCategoryBinding>() {

    private lateinit var viewModel: ServicesViewModel
    /**
     * Placeholder rows shown until the first service list arrives; hideLoaders hides them.
     */
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null
    private var serviceCategory: ServiceCategory? = null
    private lateinit var selectedFilterObserver: Observer<ServiceCategoryFilterType>
    /**
     * Receives the category's service list and rebuilds the sectioned adapter data; it is assigned
     * only in initObservers, so it must run before removeObservers reads it.
     */
    private lateinit var filteredServicesLiveData: Observer<List<Service?>?>
    private lateinit var loadingObserver: Observer<LoadingStatus>

    private lateinit var servicesAdapter: ServicesAdapter

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_service_category
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the key is absent the category stays null, no observers are attached below, and the
        // skeleton stays visible.
        if (arguments != null && arguments!!.containsKey(BundleKey.SERVICE_CATEGORY.value)) {
            serviceCategory = arguments?.getParcelable(BundleKey.SERVICE_CATEGORY.value)
        }
        // Scoped to the hosting activity, so fragments in the same activity share one
        // ServicesViewModel; the cast requires the host to be a FragmentActivity.
        viewModel = ViewModelProviders.of(context as FragmentActivity).get(ServicesViewModel::class.java)
        binding?.swipeRefreshLayout?.let { swipeRefreshLayout ->
            DependencyFactory.localisationManager.setTexts(swipeRefreshLayout)

        }
        servicesAdapter = ServicesAdapter(ArrayList())
        // Shows four static copies of the skeleton item layout in the recycler view, with
        // servicesAdapter as the adapter restored when the skeleton is hidden.
        skeletonScreen = Skeleton.bind(binding?.servicesRecyclerView)
            .adapter(servicesAdapter)
            .shimmer(false)
            .load(R.layout.view_service_skeleton_item)
            .frozen(false)
            .count(4)
            .show()
        // Must come before removeObservers and the observe calls, which read these lateinit
        // observers.
        initObservers()
        val category = serviceCategory
        if (category != null) {
            removeObservers()
            // The ACTIVE category hides the filter selector container.
            if(category == ServiceCategory.ACTIVE){
                binding?.linearLayoutServiceSelectorContainer?.gone()
            }
            // removeObservers calls getServicesByCategory again, so detaching works only if the
            // same LiveData comes back for the same category.
            viewModel.getServicesByCategory(category)
                .observe(context as FragmentActivity, filteredServicesLiveData)
            viewModel.loadingLiveData.observe(context as FragmentActivity, loadingObserver)
            viewModel.selectedFilter.observe(context as FragmentActivity, selectedFilterObserver)
        }

        // Each chip sends its filter to the view model and deselects the other two at once;
        // selectedFilterObserver then selects the chosen chip when the new value is delivered.
        binding?.renewableFilter?.setOnClickListener {
            viewModel.selectFilter(ServiceCategoryFilterType.RENEWABLE)
            binding?.singleFilter?.deselect()
            binding?.allFilter?.deselect()

        }
        binding?.singleFilter?.setOnClickListener {
            viewModel.selectFilter(ServiceCategoryFilterType.SINGLE)
            binding?.renewableFilter?.deselect()
            binding?.allFilter?.deselect()
        }
        binding?.allFilter?.setOnClickListener {
            viewModel.selectFilter(ServiceCategoryFilterType.ALL)
            binding?.renewableFilter?.deselect()
            binding?.singleFilter?.deselect()
        }

        // While the loading status is SWIPED, the loading observer leaves the spinner running.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.swipedToRefresh()
        }

    }

    private fun initObservers() {

        // Example: [CURRENT/ACTIVE a, AVAILABLE/null b, CURRENT/SUSPENDED c] becomes [suspended
        // header, c, active header, a, available header, b].
        filteredServicesLiveData = Observer {

            val sectionedData: MutableList<SOC> = arrayListOf()

            val availableServices = mutableListOf<Service>()
            val activeServices = mutableListOf<Service>()
            val suspendedServices = mutableListOf<Service>()


            // AVAILABLE and CURRENT services in ACTIVE state both go to the active section. Other
            // AVAILABLE services are listed as available. Other CURRENT services are listed as
            // suspended, except those with a null state, which are skipped. Services with any
            // other status are dropped.
            it.orEmpty().filterNotNull().forEach { service ->
                when (service.serviceStatus) {
                    ServiceStatus.AVAILABLE -> {
                        when (service.state) {
                            ActiveServiceState.ACTIVE -> activeServices.add(service)
                            else -> availableServices.add(service)
                        }
                    }
                    ServiceStatus.CURRENT -> {

                        when (service.state) {
                            ActiveServiceState.ACTIVE -> activeServices.add(service)
                            null -> return@forEach
                            else -> suspendedServices.add(service)
                        }
                    }
                    else -> {}
                }
            }

            // Sections are only appended, so the header index always equals the list size at that
            // point and each header lands at the end.
            var index: Int = 0

            if (suspendedServices.isNotEmpty()) {
                sectionedData.add(
                    index,
                    ServiceSection(serviceCategory = serviceCategory, serviceStatus = ServiceStatus.CURRENT, state = ActiveServiceState.SUSPENDED)
                )
                sectionedData.addAll(sectionedData.size, suspendedServices)
                index = sectionedData.size
            }

            if (activeServices.isNotEmpty()) {
                sectionedData.add(
                    index,
                    ServiceSection(serviceCategory = serviceCategory, serviceStatus = ServiceStatus.CURRENT, state = ActiveServiceState.ACTIVE)
                )
                sectionedData.addAll(sectionedData.size, activeServices)
                index = sectionedData.size
            }
            if (availableServices.isNotEmpty()) {
                sectionedData.add(index, ServiceSection(serviceCategory = serviceCategory, serviceStatus = ServiceStatus.AVAILABLE, state = null))
                sectionedData.addAll(sectionedData.size, availableServices)
            }

            servicesAdapter.reload(sectionedData)
            // Whether the label is shown follows the incoming list, not the sectioned one: it
            // stays visible only for a null or empty list.
            binding?.noAvailableServicesLabel?.visible()
            if (!it.isNullOrEmpty()) {
                binding?.noAvailableServicesLabel?.gone()
            }
            // The first delivered list removes the skeleton and stops the refresh spinner.
            hideLoaders()
        }
        // Keeps chip selection in step with the view model's filter, including a value replayed
        // when the observer is attached; any other value leaves the chips as they are.
        selectedFilterObserver = Observer { serviceCategoryFilterType ->
            if (serviceCategoryFilterType == ServiceCategoryFilterType.RENEWABLE) {
                binding?.renewableFilter?.select()
                binding?.singleFilter?.deselect()
                binding?.allFilter?.deselect()
            } else if (serviceCategoryFilterType == ServiceCategoryFilterType.SINGLE) {
                binding?.singleFilter?.select()
                binding?.renewableFilter?.deselect()
                binding?.allFilter?.deselect()
            } else if (serviceCategoryFilterType == ServiceCategoryFilterType.ALL) {
                binding?.allFilter?.select()
                binding?.renewableFilter?.deselect()
                binding?.singleFilter?.deselect()
            }
        }

        loadingObserver = Observer {
            // During a service transaction, the adapter marks the view model's selected service
            // and shows its loading state.
            if (it == LoadingStatus.SERVICE_TRANSACTION) {
                binding?.servicesRecyclerView?.adapter?.let { adapt ->
                    val adapter = adapt as ServicesAdapter
                    adapter.setSelectedService(viewModel.selectedService.value)
                    adapter.loading = true
                }
            }
            if (it != LoadingStatus.SERVICE_TRANSACTION) {
                // Any other status clears the adapter's loading flag.
                servicesAdapter.loading = false

                val currentAdapter = binding?.servicesRecyclerView?.adapter
                if (currentAdapter is SkeletonAdapter) {
                    currentAdapter.also { skeletonAdapter ->

                    }
                }
            }
            // Only SWIPED keeps the pull-to-refresh spinner running; every other status stops it.
            if (it != LoadingStatus.SWIPED) {
                binding?.swipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    /**
     * Detaches each observer from the LiveData it was attached to, looking up the category's list
     * again by category.
     */
    private fun removeObservers() {
        serviceCategory?.also {
            viewModel.getServicesByCategory(it).removeObserver(filteredServicesLiveData)
        }
        viewModel.selectedFilter.removeObserver(selectedFilterObserver)
        viewModel.loadingLiveData.removeObserver(loadingObserver)
    }

    /**
     * Called after each delivered service list, so the skeleton and the spinner end together.
     */
    private fun hideLoaders() {
        skeletonScreen?.hide()
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * The observers are tied to the activity's lifecycle, so without this they would keep firing
     * after the view and its binding are gone.
     */
    override fun onDestroyView() {
        removeObservers()
        super.onDestroyView()
    }
}
