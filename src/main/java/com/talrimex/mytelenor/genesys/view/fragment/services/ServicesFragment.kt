/*
 * Hosts a tabbed pager of service categories and runs the order and cancel flows that its pages
 * start through Otto `@Subscribe` events. Setup is deferred until the enter animation ends, or
 * runs at once when there is none. A selection event sends a request through the activity-scoped
 * `ServicesViewModel` and locks back press and paging. The matching response, server error or
 * general error handler unlocks them again. A response opens a confirmation dialog whose buttons
 * report the user's choice back through `confirmServiceTransaction`.
 */
package com.talrimex.mytelenor.genesys.view.fragment.services

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.OffersEvent
import com.talrimex.mytelenor.genesys.base.analytics.ServiceEvent
import com.talrimex.mytelenor.genesys.base.analytics.SubscriptionEvent
import com.talrimex.mytelenor.genesys.base.analytics.TicketsEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventCategory
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.SubscriptionEventLabel
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.TicketsEventLabel
import com.talrimex.mytelenor.genesys.base.customview.ServiceConfirmationDialog
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.ServiceConfirmationDialogModel
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.controller.service.ActiveServiceDetailActivity
import com.talrimex.mytelenor.genesys.core.event.CancelServiceResponseEvent
import com.talrimex.mytelenor.genesys.core.event.OrderServiceResponseEvent
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.event.ServiceManipulationGeneralErrorEvent
import com.talrimex.mytelenor.genesys.core.model.ConfirmServiceTransactionData
import com.talrimex.mytelenor.genesys.core.model.ServiceTransactionResponse
import com.talrimex.mytelenor.genesys.core.model.enumeration.DataType
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceCategoryFilterType
import com.talrimex.mytelenor.genesys.databinding.FragmentServicesBinding
import com.talrimex.mytelenor.genesys.event.ServiceDetailSelectedEvent
import com.talrimex.mytelenor.genesys.event.ServiceSelectedForCancelEvent
import com.talrimex.mytelenor.genesys.event.ServiceSelectedForOrderEvent
import com.talrimex.mytelenor.genesys.event.SuspendedServiceSelectedForTopupEvent
import com.talrimex.mytelenor.genesys.extension.onAnimationEnd
import com.talrimex.mytelenor.genesys.extension.onPageChange
import com.talrimex.mytelenor.genesys.extension.visibleOrGone
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.adapter.ServicesPagerAdapter
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.view.fragment.topup.YettelTopupFragment
import com.talrimex.mytelenor.genesys.viewmodel.ServicesViewModel

/**
 *  This class is used to show services tab details.
 */
@Deprecated("ServicesFragment deprecated not in use anymore")
class ServicesFragment : BaseFragment<FragmentServicesBinding>() {

    /**
     * Obtained in `onViewCreated` from the activity's `ViewModelProvider`, so the pages and this
     * fragment share one instance. Every handler and `init` dereference it, so reaching them
     * before `onViewCreated` throws an uninitialized-lateinit error.
     */
    private lateinit var viewModel: ServicesViewModel

    /**
     * Assigned in `onCreate` by a hard cast, so the host must be a `MainActivity`. Used to
     * navigate to the dashboard and to the top-up screen.
     */
    private lateinit var parentActivity: MainActivity

    /**
     * Sets the host's `disableBack` flag through a cast, which requires the fragment to be
     * attached to a `BaseActivity`.
     */
    private fun disableBackPress(disable: Boolean) {
        (activity as BaseActivity<*, *>).disableBack = disable
    }

    /**
     * Shows `blockView` over the pager while a request is pending. Because `init` gives it a click
     * listener, it takes the touches the pager would otherwise get.
     */
    private fun disablePageChange(disable: Boolean) {
        binding?.blockView?.visibleOrGone(disable)
    }

    /**
     * Method used to initialise view pager adapter and refresh view model data
     */
    internal fun init() {
        // `init` can run from an animation-end callback, so the guard skips setup when the
        // fragment is no longer attached.
        if (isAdded) {
            view?.isFocusableInTouchMode = true
            view?.requestFocus()
            // Builds a fresh adapter on the child fragment manager each time `init` runs, so the
            // page fragments are children of this fragment.
            binding?.viewPager?.adapter = ServicesPagerAdapter(childFragmentManager)
            binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
            binding?.viewPager?.setCurrentPage()
            viewModel.refreshData()
            logTabChangeEvent()
            // The empty listener makes `blockView` clickable, so taps on it are swallowed instead
            // of falling through.
            binding?.blockView?.setOnClickListener {}
        }
    }

    /**
     * On every page change the filter is reset to ALL. `selectedCategory` is then set from the
     * page index and a matching analytics event is logged. For example, moving to index 2 sets
     * `MOBILE_DATA_GEN` and logs a tickets event with `MOBILEDATA_LABEL`. Indices outside 0 to 5
     * keep the previous category and log nothing.
     */
    private fun logTabChangeEvent() {
        binding?.viewPager?.onPageChange {
            viewModel.selectFilter(ServiceCategoryFilterType.ALL)
            when (it) {
                0 -> {
                    viewModel.selectedCategory = AnalyticsEventCategory.SERVICES_NEW_GEN
                    AnalyticsManager.logSubscriptionEvent(SubscriptionEvent(AnalyticsEventAction.DISPLAY_ACTION.value,
                        SubscriptionEventLabel.SUBSCRIPTIONINFOTAB_LABEL.value))
                }
                1 -> {
                    viewModel.selectedCategory = AnalyticsEventCategory.CARDS_GEN_OFFER
                    AnalyticsManager.logOffersEvent(OffersEvent(AnalyticsEventAction.DISPLAY_ACTION.value,
                        TicketsEventLabel.OFFERS_LABEL.value))
                }
                2 -> {
                    viewModel.selectedCategory = AnalyticsEventCategory.MOBILE_DATA_GEN
                    AnalyticsManager.logTicketsEvent(TicketsEvent(AnalyticsEventAction.DISPLAY_ACTION.value,
                        TicketsEventLabel.MOBILEDATA_LABEL.value,
                        AnalyticsEventCategory.MOBILE_DATA_GEN))
                }
                // Pages 3 to 5 log PRESS or OPEN actions rather than DISPLAY, each with its own
                // category.
                3 -> {
                    viewModel.selectedCategory = AnalyticsEventCategory.VOICETICKETS
                    AnalyticsManager.logTicketsEvent(TicketsEvent(AnalyticsEventAction.PRESS_ACTION.value,
                        TicketsEventLabel.VOICE_LABEL.value,
                        AnalyticsEventCategory.VOICETICKETS))
                }
                4 -> {
                    viewModel.selectedCategory = AnalyticsEventCategory.ROAMINGTICKETS
                    AnalyticsManager.logTicketsEvent(TicketsEvent(AnalyticsEventAction.OPEN_ACTION.value,
                        TicketsEventLabel.ROAMING_LABEL.value,
                        AnalyticsEventCategory.ROAMINGTICKETS))
                }
                5 -> {
                    viewModel.selectedCategory = AnalyticsEventCategory.DIGITALSERVICES
                    AnalyticsManager.logTicketsEvent(TicketsEvent(AnalyticsEventAction.OPEN_ACTION.value,
                        TicketsEventLabel.DIGITALSERVICES_LABEL.value,
                        AnalyticsEventCategory.DIGITALSERVICES))
                }
            }
        }
    }

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_services
    }

    /**
     * The animation is returned unchanged. When there is one, `init` runs when it ends, and only
     * on enter, so an exit animation triggers no setup. When there is none, the null result falls
     * to the elvis branch and `init` runs immediately.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return super.onCreateAnimation(transit, enter, nextAnim).apply {
            this?.onAnimationEnd { if (enter) init() } ?: init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentActivity = activity as MainActivity
    }

    /**
     * Starts an order and logs either a subscription start (auto-renew service) or a one-off order
     * start. It then locks back press and paging until a response or error handler releases them.
     */
    @Subscribe
    fun onServiceSelectedForOrder(event: ServiceSelectedForOrderEvent) {
        viewModel.orderService(event.service)
        if (event.service.isAutoRenew == true) {
            AnalyticsManager.logServiceEvent(ServiceEvent(AnalyticsEventAction.START_SUBSCRIPTION_ACTION.value,
                event.service.analyticLabel))
        } else {
            AnalyticsManager.logServiceEvent(ServiceEvent(AnalyticsEventAction.STARTORDER_ACTION.value,
                event.service.analyticLabel))
        }
        disableBackPress(true)
        disablePageChange(true)
    }

    /**
     * The `?: return` operators inside the arguments leave the method early if the service has no
     * active label or no category is selected. In that case no event is logged and back press and
     * paging stay enabled, although `cancelService` has already been called.
     */
    @Subscribe
    fun onServiceSelectedForCancel(event: ServiceSelectedForCancelEvent) {
        viewModel.cancelService(event.service)
        AnalyticsManager.logSubscriptionEvent(SubscriptionEvent(AnalyticsEventAction.STARTUNSUBSCRIBE_ACTION.value,
            event.service.analyticActiveLabel ?: return,
            viewModel.selectedCategory ?: return))
        disableBackPress(true)
        disablePageChange(true)
    }

    /**
     * Tells the view model the request failed and releases both locks, so the user is not left
     * stuck after a server error.
     */
    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
        viewModel.serverErrorOccurred()
        disableBackPress(false)
        disablePageChange(false)
    }

    /**
     * The dialog uses the unit of measure of the service currently selected in the view model. The
     * response is marked as arrived and the locks are released whether or not the dialog could be
     * shown.
     */
    @Subscribe
    fun onOrderServiceResponse(event: OrderServiceResponseEvent) {
        showTransactionDialog(DependencyFactory.localisationManager.getText(R.string.loc_service_order_popup_title),
            event.response,
            false,
            viewModel.selectedService.value?.unitOfMeasure)

        viewModel.transactionResponseArrived()
        disableBackPress(false)
        disablePageChange(false)
    }

    /**
     * Same as the order response, but with the cancel title and `isCancel` true. That choice
     * switches which analytics events the confirm button logs.
     */
    @Subscribe
    fun onCancelServiceResponse(event: CancelServiceResponseEvent) {
        showTransactionDialog(DependencyFactory.localisationManager.getText(R.string.loc_subscription_services_cancel_service),
            event.response,
            true,
            viewModel.selectedService.value?.unitOfMeasure)

        viewModel.transactionResponseArrived()
        disableBackPress(false)
        disablePageChange(false)
    }

    /**
     * The dialog title is chosen from the failed request's data type. For any type other than
     * order or cancel, no dialog is shown, but the view model state is still reset and the locks
     * released.
     */
    @Subscribe
    fun onGeneralError(event: ServiceManipulationGeneralErrorEvent) {
        when (event.serverError.dataType) {
            DataType.OrderService -> DependencyFactory.localisationManager.getText(R.string.loc_service_order_popup_title)
            DataType.CancelService -> DependencyFactory.localisationManager.getText(R.string.loc_subscription_services_cancel_service)
            else -> null
        }?.also { title ->
            context?.let { ServiceConfirmationDialog(it) }?.also { dialog ->
                dialog.bind(ServiceConfirmationDialogModel(
                    title,
                    DependencyFactory.localisationManager.getText(R.string.loc_ERR_SERVICE_MANIPULATION_GENERAL_ERROR),
                    firstButtonTitle = "",
                    onFirstButtonClick = { },
                    lastButtonTitle = DependencyFactory.localisationManager.getText(R.string.loc_close),
                    onLastButtonClick = { dialog.dismiss() },
                    topButtonTitle = null,
                    onTopButtonClick = null
                ))
            }?.show()
        }

        // Marks the response as arrived and passes null to `confirmServiceTransaction`, since
        // there is no transaction to confirm after the error.
        viewModel.transactionResponseArrived()
        viewModel.confirmServiceTransaction(null)
        disableBackPress(false)
        disablePageChange(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Casting the context to `FragmentActivity` scopes the view model to the host activity
        // rather than to this fragment.
        viewModel = ViewModelProvider(context as FragmentActivity).get(ServicesViewModel::class.java)

        viewModel.resetIncreaseNumber()

        setTitle(DependencyFactory.localisationManager.getText(R.string.loc_services_title))
    }

    /**
     * Shows nothing when the response, its message or the context is null. In that case the
     * transaction is neither confirmed nor declined from here. Cancel reports the transaction id
     * with false. Confirm logs analytics, reports the id with true, dismisses the dialog and
     * returns to the dashboard.
     */
    private fun showTransactionDialog(title: String?,
                                      transactionResponse: ServiceTransactionResponse?,
                                      isCancel: Boolean,
                                      unitOfMeasurement: String? = null) {
        transactionResponse?.message?.also {
            context?.let { ServiceConfirmationDialog(it) }?.also { dialog ->
                dialog.bind(ServiceConfirmationDialogModel(
                    title = title,
                    message = transactionResponse.message,
                    price = transactionResponse.price,
                    unitOfMeasure = unitOfMeasurement,
                    firstButtonTitle = DependencyFactory.localisationManager.getText(R.string.loc_cancel),
                    onFirstButtonClick = {
                        viewModel.confirmServiceTransaction(ConfirmServiceTransactionData(transactionResponse.transactionId,
                            false))
                        dialog.dismiss()
                    },
                    lastButtonTitle = DependencyFactory.localisationManager.getText(R.string.loc_confirm),
                    onLastButtonClick = {
                        viewModel.selectedService.value?.also {
                            // Cancellations are always logged under `SERVICES_NEW_GEN`, whatever
                            // tab is selected, with an empty label when the service has none.
                            if (isCancel) {
                                AnalyticsManager.logSubscriptionEvent(SubscriptionEvent(AnalyticsEventAction.CONFIRMUNSUBSCRIBE_ACTION.value,
                                    it.analyticActiveLabel ?: "",
                                    AnalyticsEventCategory.SERVICES_NEW_GEN))
                            } else {
                                // Orders are logged under the currently selected tab category, as
                                // a subscription confirm for auto-renew services or an order
                                // confirm otherwise.
                                if (it.isAutoRenew == true) {
                                    AnalyticsManager.logSubscriptionEvent(SubscriptionEvent(AnalyticsEventAction.CONFIRMSUBSCRIBE_ACTION.value,
                                        it.analyticLabel ?: "",
                                        viewModel.selectedCategory))
                                } else {
                                    AnalyticsManager.logSubscriptionEvent(SubscriptionEvent(AnalyticsEventAction.CONFIRMORDER_ACTION.value,
                                        it.analyticLabel ?: "",
                                        viewModel.selectedCategory))
                                }

                                // The ticket event with price, message and transaction id is
                                // logged only for orders, never for cancellations.
                                AnalyticsManager.faceBookLogTicketEvent(transactionResponse.price, transactionResponse.message, transactionResponse.transactionId)
                            }
                        }
                        viewModel.confirmServiceTransaction(ConfirmServiceTransactionData(transactionResponse.transactionId,
                            true))
                        dialog.dismiss()
                        parentActivity.showDashboard()
                    },
                    topButtonTitle = null,
                    onTopButtonClick = null))
            }?.show()
        }
    }

    /**
     * Opens the top-up screen, then logs a subscription or tickets press event depending on
     * whether the service auto-renews.
     */
    @Subscribe
    fun onSuspendedServiceSelectedForTopup(event: SuspendedServiceSelectedForTopupEvent) {
        parentActivity.navigateTo(YettelTopupFragment::class.java)
        if (event.service.isAutoRenew == true) {
            AnalyticsManager.logSubscriptionEvent(SubscriptionEvent(AnalyticsEventAction.PRESS_ACTION.value,
                TicketsEventLabel.SUSPENDEDTOPUP_LABEL.value))
        } else {
            AnalyticsManager.logTicketsEvent(TicketsEvent(AnalyticsEventAction.PRESS_ACTION.value,
                TicketsEventLabel.SUSPENDEDTOPUP_LABEL.value))
        }
    }

    /**
     * Opens the detail screen only when the event carries a service. The category and the tab's
     * analytics category are added as extras only when each is non-null, so the detail screen must
     * handle their absence.
     */
    @Subscribe
    fun onServiceDetailSelectedEvent(event: ServiceDetailSelectedEvent) {
        val service = event.service
        val serviceCategory = event.serviceCategory
        if (service != null) {
            val intent = Intent(activity, ActiveServiceDetailActivity::class.java)
            intent.putExtra(BundleKey.PARCELABLE.value, service)
            if (serviceCategory != null) {
                // The category is passed through the `Parcelable` overload of `putExtra` by an
                // explicit cast.
                intent.putExtra(BundleKey.SERVICE_CATEGORY.value, serviceCategory as Parcelable)
            }
            viewModel.selectedCategory?.also {
                intent.putExtra(BundleKey.ANALYTICS_EVENT_CATEGORY.value, it)
            }
            // The result comes back to the activity under REQUEST_CODE_SERVICE_DETAIL, not to this
            // fragment.
            activity?.startActivityForResult(intent, ActiveServiceDetailActivity.REQUEST_CODE_SERVICE_DETAIL)
        }
    }
}
