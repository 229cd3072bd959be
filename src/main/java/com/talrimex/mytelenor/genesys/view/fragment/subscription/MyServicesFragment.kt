/*
 * Shows the user's active services in a list and lets them cancel a service or top up a suspended
 * one. In onCreate it takes the activity-scoped SubscriptionViewModel and observes two LiveData
 * streams. Active services rebuild the list adapter, and the loading status switches between two
 * loaders, the adapter's row loading flag and the swipe-refresh spinner. Bus events drive
 * cancellation: a selection asks the view model to cancel, the response opens a dialog whose
 * buttons reject or confirm the transaction by its id, and a general error opens a close-only
 * dialog. onCreate must run with an attached activity before onDestroy or any event handler, since
 * the lateinit fields they use are set only there.
 */
package com.talrimex.mytelenor.genesys.view.fragment.subscription

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.SubscriptionEvent
import com.talrimex.mytelenor.genesys.base.analytics.TicketsEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventCategory
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.TicketsEventLabel
import com.talrimex.mytelenor.genesys.base.customview.ServiceConfirmationDialog
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.ServiceConfirmationDialogModel
import com.talrimex.mytelenor.genesys.core.event.CancelServiceResponseEvent
import com.talrimex.mytelenor.genesys.core.event.ServiceManipulationGeneralErrorEvent
import com.talrimex.mytelenor.genesys.core.model.ActiveServices
import com.talrimex.mytelenor.genesys.core.model.ConfirmServiceTransactionData
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.databinding.FragmentMyServicesBinding
import com.talrimex.mytelenor.genesys.event.ServiceSelectedForCancelEvent
import com.talrimex.mytelenor.genesys.event.SuspendedServiceSelectedForTopupEvent
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.subscription.services.ServicesAdapter
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.view.fragment.dashboard.YettelDashboardV2
import com.talrimex.mytelenor.genesys.view.fragment.topup.YettelTopupFragment
import com.talrimex.mytelenor.genesys.viewmodel.SubscriptionViewModel

class MyServicesFragment : BaseFragment<FragmentMyServicesBinding>() {

    /**
     * Set in onCreate only when an activity is present; dialog callbacks and the top-up handler
     * navigate through it.
     */
    private lateinit var parentActivity : MainActivity
    /**
     * Taken from the activity's ViewModelProvider, so it is scoped to the activity and outlives
     * this fragment.
     */
    private lateinit var viewModel : SubscriptionViewModel
    /**
     * Kept as fields so onDestroy can remove the exact instances registered in
     * initObserversAndObserve.
     */
    private lateinit var activeServicesObserver: Observer<ActiveServices?>
    private lateinit var loadingObserver: Observer<LoadingStatus>

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_my_services
    }

    /**
     * Observers are registered against the context cast to LifecycleOwner, which is the hosting
     * activity, not this fragment, so they would outlive the fragment; onDestroy removes them for
     * that reason. With a null context nothing is created and both observer fields stay unset.
     */
    private fun initObserversAndObserve() {
        context?.let {
            activeServicesObserver = Observer {activeServices ->
                activeServices?.let {
                    // Each emission swaps in a new adapter over a mutable copy of the list; a null
                    // value leaves the current list as it is.
                    binding?.servicesRecyclerView?.adapter = ServicesAdapter(activeServices.services.toMutableList(),false)
                }
            }

            loadingObserver = Observer {loadingStatus ->
                when(loadingStatus) {
                    LoadingStatus.LARGE -> {
                        binding?.largeLoader.visible()
                        binding?.smallLoader.gone()
                    }
                    LoadingStatus.SMALL -> {
                        binding?.largeLoader.gone()
                        binding?.smallLoader.visible()
                    }
                    LoadingStatus.SERVICE_TRANSACTION -> {
                        // The cast relies on the active-services observer being the only place
                        // that sets this adapter; before any services arrive the adapter is null
                        // and the step is skipped.
                        binding?.servicesRecyclerView?.adapter?.let { adapter ->
                            (adapter as ServicesAdapter).run {
                                setSelectedService(viewModel.selectedService.value)
                                loading = true
                            }
                        }
                        binding?.largeLoader.gone()
                        binding?.smallLoader.gone()
                    }
                    else -> {
                        binding?.largeLoader.gone()
                        binding?.smallLoader.gone()
                    }
                }
                // Any status other than SERVICE_TRANSACTION clears the adapter's loading flag, so
                // a row spinner started by a transaction ends on the next status change.
                if (loadingStatus != LoadingStatus.SERVICE_TRANSACTION) {
                    binding?.servicesRecyclerView?.adapter?.let { adapter ->
                        (adapter as ServicesAdapter).run {
                            loading = false
                        }
                    }
                }
                // Only SWIPED keeps the pull-to-refresh spinner running; for example SWIPED
                // followed by SMALL stops it and shows the small loader.
                if (loadingStatus != LoadingStatus.SWIPED) {
                    binding?.swipeRefreshLayout?.setRefreshing(false)
                }
            }

            viewModel.activeServicesLiveData.observe(it as LifecycleOwner, activeServicesObserver)
            val loadingStatusLiveData : LiveData<LoadingStatus> = viewModel.loadingLiveData
            loadingStatusLiveData.observe(it as LifecycleOwner, loadingObserver)
        }
    }

    /**
     * Called from onViewCreated, so view is non-null for the cast; texts are localised across the
     * whole view tree before the refresh listener is attached.
     */
    private fun initView() {
        val localisationManager = DependencyFactory.localisationManager
        localisationManager.setTexts(view as ViewGroup)

        binding?.swipeRefreshLayout?.run {
            setOnRefreshListener {
                // A pull only asks the view model to reload; stopping the spinner is left to the
                // loading observer.
                viewModel?.currentServicesSwipedToRefresh()
            }
        }
    }


    /**
     * Without an activity here, viewModel and parentActivity remain uninitialised and any later
     * access, including in onDestroy, throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let{
            parentActivity = activity as MainActivity
            viewModel = ViewModelProvider(it).get(SubscriptionViewModel::class.java)
            initObserversAndObserve()
        }
    }

    /**
     * Removes the observers before the superclass call, because they are tied to the activity
     * lifecycle rather than to this fragment.
     */
    override fun onDestroy() {
        viewModel.activeServicesLiveData.removeObserver(activeServicesObserver)
        val loadingStatusLiveData : LiveData<LoadingStatus> = viewModel.loadingLiveData
        loadingStatusLiveData.removeObserver(loadingObserver)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

    }

    @Subscribe
    fun onServiceSelectedForCancel(event: ServiceSelectedForCancelEvent) {
        // Only starts the request; the message, price and transaction id come back later in a
        // CancelServiceResponseEvent. Analytics is logged only when the service has a name.
        viewModel.cancelService(event.service)
        event.service.name?.let {
            AnalyticsManager.logSubscriptionEvent(SubscriptionEvent(
                AnalyticsEventAction.STARTUNSUBSCRIBE_ACTION.value, service = it
            ))

        }
    }

    @Subscribe
    fun onCancelServiceResponse(evt: CancelServiceResponseEvent) {
        // No dialog is built without a context, yet the view model reset calls below still run.
        var serviceConfirmationDialog = context?.let {
            ServiceConfirmationDialog(it)
        }
        serviceConfirmationDialog?.run {
            // The first button rejects the transaction with its id and false; the second logs
            // analytics, confirms with true, closes the dialog and navigates to the dashboard. The
            // unit comes from the currently selected service and may be null.
            bind(ServiceConfirmationDialogModel(
                    title = DependencyFactory.localisationManager.getText(R.string.loc_subscription_services_cancel_service),
                    text = evt.response.message,
                    null,
                    null,
                    startingPrice = evt.response.price,
                    unit = viewModel?.selectedService?.value?.unitOfMeasure,
                    actionText = DependencyFactory.localisationManager.getText(R.string.loc_cancel),
                    actionCallback = {
                        viewModel?.confirmServiceTransaction(
                                ConfirmServiceTransactionData(evt.response.transactionId, false)
                        )
                        dismiss()
                    },
                    actionText2 = DependencyFactory.localisationManager.getText(R.string.loc_confirm),
                    action2Callback = {
                        viewModel?.selectedService?.value?.let {
                            AnalyticsManager.logSubscriptionEvent(SubscriptionEvent(
                                AnalyticsEventAction.CONFIRMUNSUBSCRIBE_ACTION.value, service = it.name ?: "",
                                AnalyticsEventCategory.SERVICES_NEW_GEN
                            ))
                        }
                        viewModel?.confirmServiceTransaction(
                                ConfirmServiceTransactionData(evt.response.transactionId, true)
                        )
                        dismiss()
                        parentActivity.navigateTo(YettelDashboardV2::class.java)
                    },
                    null,
                    null
            ))
        }
        serviceConfirmationDialog?.show()

        //Reset states after alert opens
        viewModel.transactionResponseArrived()
        viewModel.transactionResponseArrived()
    }

    @Subscribe
    fun onGeneralError(event: ServiceManipulationGeneralErrorEvent) {
        // As in the cancel response, a missing context skips the dialog but not the reset calls.
        var serviceConfirmationDialog = context?.let {
            ServiceConfirmationDialog(it)
        }
        serviceConfirmationDialog?.run {
            // The first button has no text and an empty callback, so only the close button acts.
            bind(ServiceConfirmationDialogModel(
                    title = DependencyFactory.localisationManager.getText(R.string.loc_subscription_services_cancel_service),
                    text = DependencyFactory.localisationManager.getText(R.string.loc_ERR_SERVICE_MANIPULATION_GENERAL_ERROR),
                    null,
                    null,
                    startingPrice = null,
                    unit = null,
                    actionText = null,
                    actionCallback = {},
                    actionText2 = DependencyFactory.localisationManager.getText(R.string.loc_close),
                    action2Callback = {
                        dismiss()
                    },
                    null,
                    null
            ))
        }
        serviceConfirmationDialog?.show()

        //Reset states after alert opens
        viewModel.transactionResponseArrived()
        viewModel.confirmServiceTransaction(null)

    }

    @Subscribe
    fun onSuspendedServiceSelectedForTopup(event: SuspendedServiceSelectedForTopupEvent) {
        // Navigation happens first, whatever the service's renewal setting.
        parentActivity.navigateTo(YettelTopupFragment::class.java)
        // A true isAutoRenew is logged as a subscription event; false or null goes to the tickets
        // event. Both use the press action and the suspended top-up label.
        if(event.service.isAutoRenew == true){
            AnalyticsManager.logSubscriptionEvent(SubscriptionEvent(
                    AnalyticsEventAction.PRESS_ACTION.value, TicketsEventLabel.SUSPENDEDTOPUP_LABEL.value
            ))
        } else {
            AnalyticsManager.logTicketsEvent(TicketsEvent(
                    AnalyticsEventAction.PRESS_ACTION.value, TicketsEventLabel.SUSPENDEDTOPUP_LABEL.value
            ))
        }
    }

}
