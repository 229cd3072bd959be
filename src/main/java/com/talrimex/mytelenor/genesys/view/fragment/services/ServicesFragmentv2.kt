/*
 * Drives the services screen: a summary card with mobile data and either days left in the billing
 * cycle or remaining voice, above a sectioned list of services that opens a detail screen on tap.
 * onCreate picks the view model's filter list from the navigation link or from remote config.
 * onViewCreated shows skeleton placeholders, builds the observers, attaches them to the view
 * model's LiveData and then asks for fresh data. The balances observer fills the summary card, and
 * the filtered-services observer regroups services into headed sections for the adapter. Otto
 * handlers react to server errors and to a tapped service.
 */
package com.talrimex.mytelenor.genesys.view.fragment.services

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.a_2
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.ServiceEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.navigation.FragmentData
import com.talrimex.mytelenor.genesys.controller.service.ActiveServiceDetailActivity
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.model.BalanceAndQuotas
import com.talrimex.mytelenor.genesys.core.model.Service
import com.talrimex.mytelenor.genesys.core.model.ServiceFilterItem
import com.talrimex.mytelenor.genesys.core.model.ServiceSection
import com.talrimex.mytelenor.genesys.domain.model.services.ActiveServiceState
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardEvent
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceStatus
import com.talrimex.mytelenor.genesys.core.model.enumeration.Unit
import com.talrimex.mytelenor.genesys.databinding.FragmentServicesV2Binding
import com.talrimex.mytelenor.genesys.event.ServiceDetailSelectedEvent
import com.talrimex.mytelenor.genesys.extension.toPix
import com.talrimex.mytelenor.genesys.extension.withUnit
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.subscription.services.ServicesAdapter
import com.talrimex.mytelenor.genesys.view.adapter.OnServiceFilterItemClickedListener
import com.talrimex.mytelenor.genesys.view.adapter.ServiceFilterAdapter
import com.talrimex.mytelenor.genesys.view.adapter.VerticalSpaceDecoration
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.ServiceFilterBottomSheet
import com.talrimex.mytelenor.genesys.viewmodel.ServicesViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ServicesFragmentv2 : BaseFragment<FragmentServicesV2Binding>() {

    /**
     * Set in onCreate by a hard cast, so hosting this fragment in anything other than MainActivity
     * throws ClassCastException there.
     */
    private var parentActivity: MainActivity? = null

    private lateinit var viewModel: ServicesViewModel
    private lateinit var servicesAdapter: ServicesAdapter
    private lateinit var filterAdapter: ServiceFilterAdapter

    /**
     * These lateinit observers are only assigned in initObservers, so reading one before it runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var balancesObserver: Observer<BalanceAndQuotas>
    private lateinit var filterListLiveDataObserver: Observer<List<ServiceFilterItem>>
    private lateinit var filteredServicesLiveDataObserver: Observer<List<Service>>
    /**
     * Created in onViewCreated over the services list and hidden by hideLoaders, either after the
     * first filtered list arrives or on a server error.
     */
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null

    override fun getScreeName() = ScreenName.SERVICES.value

    private fun hideLoaders() {

        skeletonScreen?.hide()
    }

    /**
     * Initialize observers of live data.
     */
    private fun initObservers() {

        balancesObserver = Observer {

            // The placeholder is swapped for the real view before the value is known, so when the
            // data circle is null the view becomes visible with whatever text it already held.
            if (it != null) {
                binding?.cardViewSkeletonBalance?.gone()
                binding?.textViewMobileDataValue?.visible()
                if (it.mobileNet?.circle != null) {

                    if (it.mobileNet?.circle?.isUnlimited == true) {
                        binding?.textViewMobileDataValue?.text = "∞"
                    } else if (it.mobileNet?.circle?.middleValue != null) {
                        binding?.textViewMobileDataValue?.text =
                            it.mobileNet?.circle?.middleValue?.withUnit(it.mobileNet?.circle?.middleUnit)
                    } else {
                        // Neither unlimited nor a middle value falls back to zero megabytes
                        // formatted with the unit, not to a dash as the invoice value does.
                        binding?.textViewMobileDataValue?.text = 0.0.withUnit(Unit.MB)
                    }
                }
                binding?.cardViewSkeletonInvoiceValue?.gone()
                binding?.textViewNewInvoiceValue?.visible()

                // Read again on every emission, so the summary follows the current profile type;
                // types other than POSTPAID and PREPAID leave the invoice view visible but
                // unchanged.
                val userProfileType = CoreDependencyFactory.yettelPreferences.getUserProfileType()

                if (userProfileType != null) {

                    val profileType: ProfileType? = ProfileType.getProfileType(userProfileType)

                    when (profileType) {

                        ProfileType.POSTPAID -> {

                            val value = it.summary?.circle


                            // With no summary circle or bottom value the whole observer returns
                            // early, leaving the invoice text as it was.
                            val textDate = value?.bottomValue ?: return@Observer


                            // The pattern needs the trailing dot; a value without it fails to
                            // parse and lands in the ParseException branch, which shows a dash.
                            val format = SimpleDateFormat("yyyy.MM.dd.")

                            val date: Date
                            try {

                                date = format.parse(textDate)

                                val today = Calendar.getInstance().time

                                val dif = date.time - today.time
                                // 86,400,000 ms per day; the Long division truncates toward zero,
                                // so 2.5 days left (216,000,000 ms) shows 2, and a cycle end half
                                // a day in the past shows 0 rather than a negative count.
                                val dayCount = dif / (60 * 60 * 24 * 1000)
                                binding?.textViewNewInvoiceValue?.text =
                                    "$dayCount ${DependencyFactory.localisationManager.getText(R.string.loc_services_cycle_text)}"

                            } catch (e: ParseException) {

                                e.printStackTrace()
                                binding?.textViewNewInvoiceValue?.text = "-"

                            }

                        }
                        ProfileType.PREPAID -> {

                            // Prepaid users see remaining voice instead of a day count; a missing
                            // voice circle returns early without touching the text.
                            val value = it.voice?.circle ?: return@Observer

                            if (value.isUnlimited == true) {
                                binding?.textViewNewInvoiceValue?.text = "∞"

                            } else if (value.middleValue != null) {

                                binding?.textViewNewInvoiceValue?.text = value.middleValue?.withUnit(value.middleUnit)
                            } else {
                                binding?.textViewNewInvoiceValue?.text = "-"
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }

        filteredServicesLiveDataObserver = Observer {

            // Three buckets fill in one pass and decide the section order below: suspended, then
            // active, then available.
            val availableServices: MutableList<Service> =
                ArrayList<Service>()

            val activeServices: MutableList<Service> =
                ArrayList<Service>()

            val suspendedServices: MutableList<Service> =
                ArrayList<Service>()

            if (it != null) {

                for (service in it) {

                    when (service.serviceStatus) {

                        ServiceStatus.AVAILABLE -> {

                            availableServices.add(service)
                            // A display event is logged for every emission that contains the
                            // service, so repeated emissions log the same service again.
                            AnalyticsManager.logServiceEvent(
                                ServiceEvent(
                                    AnalyticsEventAction.DISPLAY_ACTION.value,
                                    service.analyticLabel
                                )
                            )
                        }
                        ServiceStatus.CURRENT -> {

                            // A current service with no state is skipped entirely via continue,
                            // landing in no section; any state other than ACTIVE counts as
                            // suspended.
                            when (service.state ?: continue) {

                                ActiveServiceState.ACTIVE -> {
                                    AnalyticsManager.logServiceEvent(
                                        ServiceEvent(
                                            AnalyticsEventAction.DISPLAY_ACTION.value,
                                            service.analyticActiveLabel
                                        )
                                    )
                                    activeServices.add(service)
                                }
                                else -> {

                                    suspendedServices.add(service)
                                }
                            }
                        }
                        else -> {

                        }
                    }
                }
            }

            // Holds ServiceSection headers and Service items mixed, hence the Any element type;
            // each non-empty group gets one header placed before its items.
            val adapterList: MutableList<Any> = ArrayList()

            if (suspendedServices.isNotEmpty())

                run {

                    val suspendedHeader =
                        ServiceSection(null, ServiceStatus.CURRENT, ActiveServiceState.SUSPENDED)

                    // Index 0 on the still-empty list, so the suspended header always comes first.
                    adapterList.add(0, suspendedHeader)
                    adapterList.addAll(suspendedServices)
                }
            if (activeServices.isNotEmpty()) {

                val activeHeader =
                    ServiceSection(null, ServiceStatus.CURRENT, ActiveServiceState.ACTIVE)

                // Inserting at size is an append, placing the active section after any suspended
                // one.
                adapterList.add(adapterList.size, activeHeader)
                adapterList.addAll(activeServices)
            }
            if (availableServices.isNotEmpty()) {

                // Offers come first among the available services
                availableServices.sortWith(Comparator<Service>
                    { o1, o2 -> when {
                    o1.isOffer && !o2.isOffer -> -1
                    !o1.isOffer && o2.isOffer -> 1
                    else -> 0
                }

                })

                // Although named activeHeader, this header is built with the AVAILABLE status and
                // no state.
                val activeHeader =
                    ServiceSection(null, ServiceStatus.AVAILABLE, null)

                adapterList.add(adapterList.size, activeHeader)
                adapterList.addAll(availableServices)
            }

            servicesAdapter.reload(adapterList)

            // The filter button is only enabled here; an empty result leaves it in the disabled
            // state set in onViewCreated or onServerError.
            if (adapterList.isNotEmpty()) {

                binding?.buttonServicesFilter?.isEnabled = true
            }
            hideLoaders()
            // A later successful emission clears the message that onServerError may have shown.
            binding?.textViewServicesError?.gone()
        }

        // Feeds the chips row; clicks on it go back through viewModel.removeFilter in
        // onViewCreated.
        filterListLiveDataObserver = Observer { filters -> filterAdapter.update(filters) }

        // Keeps an observer on this LiveData for the view's lifetime while ignoring its values.
        viewModel.pendingServiceLiveData.observe(viewLifecycleOwner) { }
    }

    /**
     * Remove observers of viewmodels live data objects.
     */
    private fun removeObservers() {

        viewModel.balancesLiveData.removeObserver(Observer {

            if (!::balancesObserver.isInitialized) {

                throw UninitializedPropertyAccessException("balancesObserver")
            }
        })
    }

    override fun onDestroyView() {

        // Called before super.onDestroyView so the binding and view model are still reachable.
        removeObservers()
        super.onDestroyView()
    }

    @Subscribe
    fun onServerError(event: ServerErrorEvent) {

        // Ends the loading state and disables filtering until a later non-empty list enables it
        // again.
        hideLoaders()
        binding?.textViewServicesError?.visible()
        // Fixed text assigned directly rather than through localisationManager as the title is.
        binding?.textViewServicesError?.text ="A szolgáltatások betöltése sajnos nem sikerült, de dolgozunk a megoldáson"
        binding?.buttonServicesFilter?.isEnabled = false
    }

    @Subscribe
    fun onServiceDetailSelectedEvent(event: ServiceDetailSelectedEvent) {

        val service = event.service
        val serviceCategory = event.serviceCategory

        if (service != null) {

            // Current services are tracked under their active label, all others under the general
            // one, matching the labels used when they were displayed.
            if (service.serviceStatus == ServiceStatus.CURRENT) {

                AnalyticsManager.logServiceEvent(
                    ServiceEvent(
                        AnalyticsEventAction.VIEWDETAILS_ACTION.value,
                        service.analyticActiveLabel
                    )
                )
            } else {

                AnalyticsManager.logServiceEvent(
                    ServiceEvent(
                        AnalyticsEventAction.VIEWDETAILS_ACTION.value,
                        service.analyticLabel
                    )
                )
            }

            val intent = Intent(activity, ActiveServiceDetailActivity::class.java)
            intent.putExtra(BundleKey.PARCELABLE.value, service)

            if (serviceCategory != null) {

                // The category is cast to Parcelable, so a non-Parcelable category throws
                // ClassCastException here before the screen opens.
                intent.putExtra(BundleKey.SERVICE_CATEGORY.value, serviceCategory as Parcelable)
            }

            // The extra is only added when the view model has a selected category.
            viewModel.selectedCategory?.let { intent.putExtra(BundleKey.ANALYTICS_EVENT_CATEGORY.value, it) }

            // The offer touch event is sent before the detail screen starts, for every tapped
            // service whatever its status.
            viewModel.sendOfferEvent(service, CardEvent.TOUCH)

            // The activity starts the detail screen, so the result for REQUEST_CODE_SERVICE_DETAIL goes
            // to the activity's onActivityResult, not to this fragment.
            activity?.startActivityForResult(intent,ActiveServiceDetailActivity.REQUEST_CODE_SERVICE_DETAIL)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        parentActivity = activity as MainActivity
        viewModel = ViewModelProvider(this)[ServicesViewModel::class.java]
        // Runs on every fragment creation, before any data is requested in onViewCreated.
        viewModel.resetIncreaseNumber()

        val fragmentData : FragmentData? = arguments?.getParcelable(BundleKey.FRAGMENT_DATA.value)
        val link = fragmentData?.link

        // A non-empty navigation link overrides the remote config list.
        if(link.isNullOrEmpty())
        {

            viewModel.filterArray = RemoteConfigManager.getFilterArray().toList()

        }
        else{

            // Split on single spaces: "a b" gives [a, b], while a double space yields an empty
            // entry between them.
            val routeList = link.split(" ")

            viewModel.filterArray = routeList
        }

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        super.onViewCreated(view, savedInstanceState)

        setTitle(DependencyFactory.localisationManager.getText(R.string.loc_services_title))
        // Starts with an empty list; real content arrives through reload in the filtered-services
        // observer.
        servicesAdapter = ServicesAdapter(ArrayList(), true)

        binding?.recyclerViewServices?.addItemDecoration(VerticalSpaceDecoration(8.toPix(requireContext())))
        // The builder chain wraps the list so placeholder rows show until hideLoaders is called.
        skeletonScreen = a_2.a(binding?.recyclerViewServices)
            .j(servicesAdapter)
            .l(false)
            .m(R.layout.view_service_skeleton_item_2)
            .n(false)
            .k(4)
            .o()

        // Both summary values start hidden behind placeholders, which the balances observer
        // reverses.
        binding?.cardViewSkeletonBalance?.visible()
        binding?.textViewMobileDataValue?.gone()

        binding?.cardViewSkeletonInvoiceValue?.visible()
        binding?.textViewNewInvoiceValue?.gone()
        // Must run before the observe calls below, because they pass the lateinit observers this
        // method assigns.
        initObservers()

        viewModel.balancesLiveData.observe(viewLifecycleOwner, balancesObserver)
        viewModel.filterListLiveData.observe(viewLifecycleOwner, filterListLiveDataObserver)
        viewModel.filteredServicesLiveData.observe(
            viewLifecycleOwner,
            filteredServicesLiveDataObserver
        )
        // Observed only to keep these sources active; their values are not used here.
        viewModel.availableServicesLiveData.observe(viewLifecycleOwner) {}
        viewModel.activeServicesLiveData.observe(viewLifecycleOwner) {}
        // Requested only after all observers are attached, so results reach them.
        viewModel.refreshData()
        binding?.textViewServicesError?.gone()

        // Starts disabled until the first non-empty service list arrives.
        binding?.buttonServicesFilter?.isEnabled = false

        binding?.buttonServicesFilter?.setOnClickListener {

            AnalyticsManager.logServiceEvent(
                ServiceEvent(
                    AnalyticsEventAction.PRESS_ACTION.value,
                    "filter button"
                )
            )
            val serviceFilterBottomSheet = ServiceFilterBottomSheet()
            serviceFilterBottomSheet.show(childFragmentManager, serviceFilterBottomSheet.tag)
        }

        // The click passes only the position to the view model; the category argument is unused.
        filterAdapter = ServiceFilterAdapter(object : OnServiceFilterItemClickedListener {

            override fun onItemClicked(
                category: Int,
                adapterPosition: Int
            ) {

                viewModel.removeFilter(adapterPosition)
            }
        })

        binding?.recyclerViewServicesFilterItems?.adapter = filterAdapter

        // Sets the label that matches the value the balances observer writes: minutes for prepaid,
        // cycle days for postpaid; other types leave the label as the layout has it.
        val userProfileType = CoreDependencyFactory.yettelPreferences.getUserProfileType()
        if (userProfileType != null) {
            when(ProfileType.getProfileType(userProfileType))
            {
                ProfileType.PREPAID -> binding?.textViewNewInvoiceLabel?.text = getString(R.string.loc_services_minutes_title)
                ProfileType.POSTPAID -> binding?.textViewNewInvoiceLabel?.text = getString(R.string.loc_services_cycle_title)
                else -> {
                }
            }
        }
    }

    override fun getContentViewLayout() : Int {

        return R.layout.fragment_services_v2
    }
}
