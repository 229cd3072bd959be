/*
 * Shows a roaming details screen with a pager of roaming operator data, a list of roaming services
 * and offers, a help view and a no-offer view. It takes its view model from RoamingDetailActivity
 * in onCreate and wires every view in onViewCreated before any loading starts. When operators fail
 * to load, the data card is swapped for an error state view whose button retries. Services fill
 * the adapter, and an empty list is reported back through the interactor callback. An Otto event
 * for a selected service or offer opens ServiceDetailActivity.
 */
package com.talrimex.mytelenor.genesys.view.fragment.roaming

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.roaming.RoamingDetailActivity
import com.talrimex.mytelenor.genesys.controller.service.ServiceDetailActivity
import com.talrimex.mytelenor.genesys.core.extension.toPix
import com.talrimex.mytelenor.genesys.core.interactor.NumberCallListener
import com.talrimex.mytelenor.genesys.core.localisation.roaming.RoamingLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.databinding.FragmentRoamingDetailBinding
import com.talrimex.mytelenor.genesys.domain.model.services.CampaignOffer
import com.talrimex.mytelenor.genesys.domain.model.services.Service
import com.talrimex.mytelenor.genesys.event.ServiceDetailSelectedEvent
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.extension.visibleOrGone
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig
import com.talrimex.mytelenor.genesys.model.state.StateModel
import com.talrimex.mytelenor.genesys.subscription.services.ServicesAdapter
import com.talrimex.mytelenor.genesys.view.adapter.RoamingOperatorDataPagerAdapter
import com.talrimex.mytelenor.genesys.view.adapter.VerticalSpaceDecoration
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.viewmodel.roaming.RoamingDetailViewModel

class RoamingDetailFragment : BaseViewBinderFragment<FragmentRoamingDetailBinding>() {

    /**
     * Stays null until operators load successfully, and a new adapter replaces it after each
     * successful load.
     */
    private var adapterRoamingOperatorData: RoamingOperatorDataPagerAdapter? = null
    /**
     * Shared with the host activity, so state loaded there is seen here and kept across view
     * recreation.
     */
    private lateinit var viewModel: RoamingDetailViewModel
    /**
     * Assigned in setupSOCRecyclerView, which must run before loadServices delivers a list, or
     * reload would hit an uninitialized property.
     */
    private lateinit var servicesAdapter: ServicesAdapter

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_roaming_detail
    }

    override fun getScreeName(): String {
        return ScreenName.ROAMING_DETAILS.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the fragment is attached to any activity other than
        // RoamingDetailActivity.
        viewModel = (activity as RoamingDetailActivity).viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs each time the view is torn down, not only when the fragment is destroyed.
        viewModel.onDestroy()
    }

    /**
     * The selected item may be a Service or a CampaignOffer, and both go under the same key. If it
     * is neither, the intent carries no extra.
     */
    @Subscribe
    fun onServiceDetailSelectedEvent(event: ServiceDetailSelectedEvent) {

        val selectedItem = event.service
        val intent = Intent(activity, ServiceDetailActivity::class.java).apply {
            val service = selectedItem as? Service
            if (service != null) {
                putExtra(BundleKey.PARCELABLE.value, service)
            }
            val offer = selectedItem as? CampaignOffer
            if (offer != null)
                putExtra(BundleKey.PARCELABLE.value, offer)
        }
        // Started from the activity, so the result with request code 3 goes to the activity's
        // onActivityResult, not to this fragment.
        activity?.startActivityForResult(intent, 3)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the interactor and the adapter must exist before loadServices can call
        // back, and the loading state model is set before operators are requested.
        checkUserProfileType()
        setupRoamingViewInteractor()
        setupSOCRecyclerView()
        setupSorryView()
        setupHelpView()
        setStateFlackView()

        loadData()
    }


    private fun checkUserProfileType() {
        // For SOHO1, SOHO2 and SME_KAC_FLEET profiles, the second header, the second info text and
        // the under-details frame are hidden. Other profiles keep the layout defaults.
        if (viewModel.userProfileType == ProfileType.SOHO2 || viewModel.userProfileType == ProfileType.SME_KAC_FLEET || viewModel.userProfileType == ProfileType.SOHO1) {
            binding?.textViewRoamingDetailHeader2?.visibility = View.GONE
            binding?.textViewRoamingDetailInfo2?.visibility = View.GONE
            binding?.frameLayoutRoamingUnderDetails?.visibility = View.GONE
        }
    }

    private fun showDataState() {
        binding?.let {
            it.roamingSorryFlackView.gone()
            it.constraitLayoutRoamingSocList.visible()
        }
    }

    private fun showEmptyState() {
        binding?.let {
            // Logs an error screen view on every call, so each empty result is tracked.
            logScreenViewEvent(ScreenName.ROAMING_DETAILS_ERROR.value)
            hideProgressbar()
            it.roamingSorryFlackView.visible()
            it.constraitLayoutRoamingSocList.gone()
        }
    }

    private fun showProgressbar() {
        binding?.progressbarRoamingUnderDetails?.visibility = View.VISIBLE
    }

    private fun hideProgressbar() {
        binding?.progressbarRoamingUnderDetails?.visibility = View.GONE
    }


    private fun loadData() {
        loadRoamingOperators()
        loadServices()
    }

    private fun loadServices() {
        // The spinner is shown only when the view model has no SOC list yet, so an already loaded
        // list appears without it.
        if (viewModel.isSOCListEmpty())
            showProgressbar()

        viewModel.loadServices(viewLifecycleOwner) { list ->
            if (binding != null && !list.isNullOrEmpty()) {
                hideProgressbar()
                showDataState()
                servicesAdapter.reload(list)
            }
        }
    }

    private fun loadRoamingOperators() {
        viewModel.loadRoamingOperators(viewLifecycleOwner) {
            // A true value is handled as a load failure.
            if (it) {

                logScreenViewEvent(ScreenName.ROAMING_DETAILS_ERROR.value)

                binding?.cardViewRoamingDataContainer?.gone()
                binding?.stateFlackViewRoamingDetail?.visible()

                // The error model's button calls reloadData, which resets to the loading state and
                // then requests operators again.
                binding?.stateFlackViewRoamingDetail?.setStateModel(StateModel(RoamingLocalizationKey.ROAMING_LOADING_FLECK_ERROR_HEADER.localized(), RoamingLocalizationKey.ROAMING_LOADING_FLECK_ERROR_TEXT.localized(), false, ButtonConfig(RoamingLocalizationKey.ROAMING_LOADING_FLECK_ERROR_BTN.localized(), 0) {
                    //Reload data
                    reloadData()
                }
                ))

            } else {
                binding?.cardViewRoamingDataContainer?.visible()
                binding?.stateFlackViewRoamingDetail?.gone()
                setupRoamingDataPager()
            }
        }
    }

    private fun reloadData() {
        // Restores the loading model first, so the retry does not keep showing the error text.
        setStateFlackView()
        // Only operators are retried. The services list is not reloaded.
        loadRoamingOperators()
    }

    private fun setStateFlackView() {
        binding?.stateFlackViewRoamingDetail?.setStateModel(StateModel(RoamingLocalizationKey.ROAMING_LOADING_FLECK_HEADER.localized(), RoamingLocalizationKey.ROAMING_LOADING_FLECK_TEXT.localized(), true, null))
    }

    private fun setupHelpView() {
        viewModel.facadeHelpModel.setCallNumberListener(object : NumberCallListener {
            override fun onCall(phoneNumber: String) {
                // The call is skipped if the fragment is no longer attached and context is null.
                context?.let { Util.makePhoneCall(it, phoneNumber) }
            }
        })

        // Visible only when isInValidRoamingZone is true. setupSorryView applies the opposite rule
        // to the no-offer view.
        binding?.roamingHelpView?.visibleOrGone(viewModel.isInValidRoamingZone())
        binding?.roamingHelpView?.roamingHelpFacade?.value = viewModel.facadeHelpModel
    }

    private fun setupRoamingDataPager() {
        binding?.let {
            // Built with childFragmentManager and the view model's current operator list, so the
            // pages are nested in this fragment.
            adapterRoamingOperatorData = RoamingOperatorDataPagerAdapter(childFragmentManager, viewModel.listRoamingOperator)
            it.viewPagerRoamingServiceProviderData.adapter = adapterRoamingOperatorData
            // The true argument makes the tabs refresh when the adapter's data changes.
            it.tabLayoutRoamingServiceProviders.setupWithViewPager(it.viewPagerRoamingServiceProviderData, true)
        }
    }

    private fun setupRoamingViewInteractor() {
        viewModel.setRoamingDetailViewIteractor(object : RoamingDetailViewModel.RoamingDetailViewIteractor {
            override fun onShowEmptySOCState() {
                showEmptyState()
            }
        })
    }

    private fun setupSOCRecyclerView() {
        servicesAdapter = ServicesAdapter(mutableListOf())
        binding?.recyclerViewServices?.run {
            // The spacing is 8 converted with toPix and is applied between list items.
            val spaceDecoration: Int = 8.toPix(requireContext())
            addItemDecoration(VerticalSpaceDecoration(spaceDecoration))
            adapter = servicesAdapter
        }
    }

    private fun setupSorryView() {
        val sorryView = binding?.roamingSorryFlackView
        sorryView?.apply {
            // This is only the starting visibility. showDataState and showEmptyState override it
            // once the services load.
            visibility = if (viewModel.isInValidRoamingZone()) View.GONE else View.VISIBLE
            flackTitle.value = RoamingLocalizationKey.ROAMING_MENU_NOOFFER_HEADER.localized()
            flackContent.value = RoamingLocalizationKey.ROAMING_MENU_NOOFFER_TEXT.localized()
        }
    }
}
