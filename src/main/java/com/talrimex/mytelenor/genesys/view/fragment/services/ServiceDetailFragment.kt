/*
 * Shows the detail screen for the service held by the parent activity's view model and runs the
 * order and cancel flows for it. onViewCreated fills the views from viewModel.service, sets up the
 * action button in setupOperationButton and starts observing confirmation results. A button press
 * posts a selection event on the shared bus. The @Subscribe handlers in this fragment then send
 * the request through the view model, lock back navigation and show loading. Later bus events
 * carry the server's transaction response or an error: they unlock back, stop loading and show a
 * confirmation or error dialog, and confirming that dialog calls the view model's confirm method.
 */
package com.talrimex.mytelenor.genesys.view.fragment.services

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.PropertiesList
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.ServiceEvent
import com.talrimex.mytelenor.genesys.base.analytics.SubscriptionEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventCategory
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.ServiceConfirmationDialogModel
import com.talrimex.mytelenor.genesys.base.exponea.CancelItemEvent
import com.talrimex.mytelenor.genesys.base.exponea.CheckoutEvent
import com.talrimex.mytelenor.genesys.base.exponea.ExponeaEvent
import com.talrimex.mytelenor.genesys.base.exponea.ExponeaEventType
import com.talrimex.mytelenor.genesys.base.exponea.ViewItemEvent
import com.talrimex.mytelenor.genesys.controller.base.YtelDialog
import com.talrimex.mytelenor.genesys.controller.service.ActiveServiceDetailActivity
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.CancelServiceResponseEvent
import com.talrimex.mytelenor.genesys.core.event.OrderCampaignResponseEvent
import com.talrimex.mytelenor.genesys.core.event.OrderServiceResponseEvent
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.event.ServiceManipulationGeneralErrorEvent
import com.talrimex.mytelenor.genesys.core.event.ServiceManipulationNotEnoughBalanceErrorEvent
import com.talrimex.mytelenor.genesys.core.model.CampaignOrderResponse
import com.talrimex.mytelenor.genesys.core.model.ConfirmServiceTransactionData
import com.talrimex.mytelenor.genesys.core.model.Service
import com.talrimex.mytelenor.genesys.core.model.ServiceTransactionResponse
import com.talrimex.mytelenor.genesys.domain.model.services.ActiveServiceState
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardEvent
import com.talrimex.mytelenor.genesys.core.model.enumeration.DataType
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceCategory
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceStatus
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.databinding.FragmentServiceDetailBinding
import com.talrimex.mytelenor.genesys.event.ServiceSelectedForCancelEvent
import com.talrimex.mytelenor.genesys.event.ServiceSelectedForOrderEvent
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.toFormattedStringNoDecimal
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.view.fragment.base.ErrorDialogFragment
import com.talrimex.mytelenor.genesys.view.fragment.base.ServiceConfirmationFullscreenDialogFragment
import com.talrimex.mytelenor.genesys.viewmodel.ActiveServiceDetailViewModel
import java.util.Locale
import kotlin.reflect.full.memberProperties

class ServiceDetailFragment : BaseFragment<FragmentServiceDetailBinding>() {
    private val TAG = ServiceDetailFragment::class.java.simpleName
    /**
     * Drawable id chosen by setupIndicator in onViewCreated, or 0 when there is no category. It is
     * also passed as the icon of the transaction confirmation dialogs.
     */
    var icon: Int = 0
    /**
     * Set in onCreate by casting the host activity, so hosting this fragment in any other activity
     * throws ClassCastException there. Reading it before onCreate throws because it is lateinit.
     */
    lateinit var parentActivity: ActiveServiceDetailActivity
    /**
     * Taken from the parent activity rather than created here, so the service, the selected
     * category and the transaction state are shared with the activity.
     */
    private lateinit var viewModel: ActiveServiceDetailViewModel

    /**
     * The confirmation dialog currently shown, replaced whenever a new one is built. Most response
     * and error handlers dismiss it first so a stale dialog does not stay on screen.
     */
    private var serviceConfirmationFragment: ServiceConfirmationFullscreenDialogFragment? = null

    /**
     * Light gray resolved once in onCreate from the parent activity's resources.
     */
    var disabledColor: Int = 0

    override fun getContentViewLayout() = R.layout.fragment_service_detail

    /**
     * Runs before onViewCreated, so parentActivity and viewModel are ready by the time the views
     * are filled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentActivity = activity as ActiveServiceDetailActivity
        viewModel = parentActivity.viewModel
        disabledColor = ContextCompat.getColor(parentActivity, R.color.light_gray)
    }

    /**
     * Builds the additional-button action for the one-time order error dialog in onGeneralError:
     * it starts the top-up exit, then dismisses the dialog it captured.
     */
    private fun generalErrorTopup(dialog: ErrorDialogFragment): () -> Unit = {
        topupBalance()
        dialog.dismiss()
    }

    /**
     * Same action as generalErrorTopup, built for the not-enough-balance dialog in
     * onServiceManipulationNotEnoughBalanceError.
     */
    private fun notEnoughBalanceTopup(dialog: ErrorDialogFragment): () -> Unit = {
        topupBalance()
        dialog.dismiss()
    }

    /**
     * Leaves the detail screen with RESULT_OK and the "topup" extra set to true, so the caller of
     * the activity can tell a top-up request apart from a plain finish. The analytics event is
     * logged before the activity finishes.
     */
    private fun topupBalance() {
        AnalyticsManager.logServiceEvent(ServiceEvent(AnalyticsEventAction.SUSPENDED_TOPUP_ACTION.value, viewModel.service.analyticActiveLabel))
        val returnIntent = Intent()
        returnIntent.putExtra("topup", true)
        parentActivity.setResult(Activity.RESULT_OK, returnIntent)
        parentActivity.supportFinishAfterTransition()
    }

    /**
     * Secondary action for the campaign error dialog, whose secondary label is null, so there is
     * nothing for it to do.
     */
    private val campaignOrderErrorNoop: () -> Unit = {
        //NOOP
    }

    /**
     * The closure captures the given dialog instance, so the cancel button dismisses exactly that
     * dialog; allowing state loss lets the dismiss work even after the activity state was saved.
     */
    private fun campaignOrderErrorDismiss(campaignOrderErrorDialog: ServiceConfirmationFullscreenDialogFragment): () -> Unit = {
        campaignOrderErrorDialog.dismissAllowingStateLoss()
    }

    // Sends the non-null properties of the event to Exponea
    private inline fun <reified T : ExponeaEvent> trackExponeaEvent(event: T, type: ExponeaEventType) {
        // Nothing is tracked or logged while the Exponea SDK is not initialized.
        if (Exponea.isInitialized) {
            val properties = HashMap<String, Any>()
            // The list holds only the given event, so this loop body runs once.
            listOf(event).forEach { item ->
                val typedEvent = T::class.java.cast(item) ?: return@forEach
                val values = HashMap<String, Any>()
                // Uses kotlin-reflect to read every member property of the static type T by name
                // and keeps only non-null values. For example, an event with properties a = "x"
                // and b = null becomes the map {a=x}, so null fields are never sent.
                T::class.memberProperties.associateBy { it.name }.forEach { (name, property) ->
                    property.get(typedEvent)?.let { values[name] = it }
                }
                // putAll overwrites on equal keys, though with one event the names are already
                // unique.
                properties.putAll(values)
            }
            val propertiesList = PropertiesList(properties)
            Log.d("ExponeaManager", "$propertiesList,  eventType = ${type.value}")
            Exponea.trackEvent(propertiesList, eventType = type.value)
        }
    }

    /**
     * Locks or unlocks both the activity's back handling and the on-screen back button together.
     * It is called with true when an order or cancel request starts, and with false in the
     * response and error handlers.
     */
    private fun disableBackPress(disable: Boolean) {
        // Disabled back button as well if service state is changing
        parentActivity.disableBack = disable
        binding?.telenorButtonServiceDetailBack?.viewModel?.buttonEnabled = !disable
    }

    /**
     * Builds the localisation key from serviceStatus when present, otherwise from state,
     * lowercased with the default locale. For example, serviceStatus CURRENT gives the key
     * "current", which is then passed to getText. The result is null when both fields are null.
     */
    private fun getServiceStateText(service: Service): String? {
        return ((service.serviceStatus?.toString()?.lowercase(Locale.getDefault())
            ?: if (service.state != null) service.state.toString().lowercase(Locale.getDefault()) else null)?.let {
            DependencyFactory.localisationManager.getText(it)
        })
    }

    /**
     * Maps isAutoRenew true to the auto-renew string and false to the one-time string. It returns
     * 0 when the flag is null, and callers treat 0 as "no type" and show an empty value.
     */
    private fun getServiceTypeText(service: Service): Int {
        return service.isAutoRenew?.let {
            if (it) R.string.service_type_auto_renew
            else R.string.service_type_one_time
        } ?: 0
    }

    /**
     * Must be called after the view exists, because it observes with viewLifecycleOwner. The open
     * confirmation dialog is dismissed on every emission, including null ones.
     */
    private fun observe() {
        viewModel.confirmOrderLiveData.observe(viewLifecycleOwner, Observer {
            serviceConfirmationFragment?.dismissAllowingStateLoss()
            it?.let { response ->
                response.statusCode?.let { statusCode ->
                    val isConfirmation = viewModel.confirmServiceTransactionData?.isConfirmation
                            ?: true
                    if (statusCode == StatusCode.OK.value) {
                        viewModel.logServiceItemEvent(StatusCode.OK)
                        // showTransactionDialog sends isConfirmation = !isCancel, so a confirmed
                        // cancel arrives here as false. In that case the activity finishes with
                        // RESULT_OK instead of showing the success dialog.
                        if (isConfirmation) {
                            showSuccessDialog()
                        } else {
                            activity?.let { fragmentActivity ->
                                val intent = Intent()
                                fragmentActivity.setResult(Activity.RESULT_OK, intent)
                                fragmentActivity.finish()
                            }
                        }
                    } else {
                        // Any status code other than OK counts as a failure. The dialog text and
                        // button label depend on auto-renew, but no top-up action is attached to
                        // the button here.
                        viewModel.onServiceOrderError()
                        val message = if (viewModel.service.isAutoRenew == true) {
                            DependencyFactory.localisationManager.getText(R.string.loc_services_order_renewable_confirmation_error_message)

                        } else {
                            DependencyFactory.localisationManager.getText(R.string.loc_services_order_onetime_confirmation_error_message)
                        }

                        val btnText = if (viewModel.service.isAutoRenew == true) R.string.loc_back_action_btn
                        else R.string.loc_services_order_onetime_confirmation_error_topup_btn
                        val errorDialog = ErrorDialogFragment(R.string.loc_service_order_popup_title,
                                message = message,
                                buttonTitleResource = btnText)
                        parentActivity.navigationManager.showDialog(errorDialog)
                    }
                }
            }
        })
    }

    /**
     * Reached only from onGeneralError for campaign orders. It resets back navigation and the
     * loading button itself, because onGeneralError returns before its own cleanup in this case.
     */
    private fun onCampaignOrderError(event: ServiceManipulationGeneralErrorEvent) {
        serviceConfirmationFragment?.dismissAllowingStateLoss()
        disableBackPress(false)
        binding?.telenorButtonServiceDetailAction?.finishLoading { }
        val campaignOrderErrorDialog = ServiceConfirmationFullscreenDialogFragment(R.drawable.ic_error, ServiceConfirmationFullscreenDialogFragment.ConfirmType.GENERAL_ERROR)
        campaignOrderErrorDialog.bind(ServiceConfirmationDialogModel(title = DependencyFactory.localisationManager.getText(R.string.loc_service_order_popup_title), content = DependencyFactory.localisationManager.getText(R.string.loc_ERR_SERVICE_MANIPULATION_GENERAL_ERROR), label3 = DependencyFactory.localisationManager.getText(R.string.loc_back_action_btn), cancelAction = campaignOrderErrorDismiss(campaignOrderErrorDialog), label4 = null, secondaryAction = campaignOrderErrorNoop))
        parentActivity.showDialogFragment(campaignOrderErrorDialog)
    }

    /**
     * Picks the icon from the view model's category, not from the model argument, and returns 0
     * when the category is null. Because the when is used as an expression, it must cover every
     * ServiceCategory value, so a new category needs a mapping here.
     */
    private fun setupIndicator(model: Service): Int {
        return viewModel.serviceCategory?.let {
            when (it) {
                ServiceCategory.MOBILE_NET, ServiceCategory.OFFER, ServiceCategory.ACTIVE -> R.drawable.ic_yettel_service_mobile_net
                ServiceCategory.ENTERTAINMENT -> R.drawable.ic_yettel_service_entertainment
                ServiceCategory.ROAMING -> R.drawable.ic_yettel_service_roaming
                ServiceCategory.VOICE_CALL -> R.drawable.ic_yettel_service_voice_call
            }
        } ?: 0
    }

    /**
     * Sets up the action button from the first matching branch, and the order of the branches
     * matters. A current, deletable, active service with auto-renew matches the second branch, not
     * the third. When no branch matches, the button keeps its layout state with only the light
     * label color set above.
     */
    private fun setupOperationButton(model: Service) {

        binding?.telenorButtonServiceDetailAction?.setLabelColor(ContextCompat.getColor(parentActivity, R.color.light_button_color))

        // Current service that cannot be deleted: the cancel styling is applied, but the button is
        // hidden.
        if (model.serviceStatus == ServiceStatus.CURRENT && !model.isDeletable) {
            binding?.telenorButtonServiceDetailAction?.setBackgroundDrawable(R.drawable.background_light_rounded)
            binding?.telenorButtonServiceDetailAction?.setLoadingButtonLabel(DependencyFactory.localisationManager.getText(R.string.loc_service_cancel))
            binding?.telenorButtonServiceDetailAction?.setLabelColor(ContextCompat.getColor(parentActivity, R.color.ocean_blue))
            binding?.telenorButtonServiceDetailAction.gone()

        } else if (model.serviceStatus == ServiceStatus.CURRENT && model.isDeletable && model.state == ActiveServiceState.ACTIVE) {
            binding?.telenorButtonServiceDetailAction?.visible()
            binding?.telenorButtonServiceDetailAction?.setLoadingButtonLabel(DependencyFactory.localisationManager.getText(R.string.loc_service_cancel))
            binding?.telenorButtonServiceDetailAction?.setOnClickListener {

                CoreDependencyFactory.bus.post(ServiceSelectedForCancelEvent(model))
            }

            binding?.telenorButtonServiceDetailAction?.setBackgroundDrawable(R.drawable.background_button_navy_primary)
            binding?.telenorButtonServiceDetailAction?.setProgressBarColor(ContextCompat.getColor(parentActivity, R.color.white))
            binding?.telenorButtonServiceDetailAction?.setLabelColor(ContextCompat.getColor(parentActivity, R.color.white))

        } else if (model.serviceStatus == ServiceStatus.CURRENT && model.isAutoRenew == true || model.isAutoRenew == null && model.state == ActiveServiceState.SUSPENDED) {
            binding?.telenorButtonServiceDetailBack.gone()
            binding?.telenorButtonServiceDetailAction?.visible()
            binding?.telenorButtonServiceDetailAction?.setLoadingButtonLabel(DependencyFactory.localisationManager.getText(R.string.loc_service_cancel))
            binding?.telenorButtonServiceDetailAction?.setOnClickListener {
                AnalyticsManager.logServiceEvent(ServiceEvent(AnalyticsEventAction.SUSPENDED_START_UNSUBSCRIBE_ACTION.value, viewModel.service.analyticActiveLabel))
                // The suspended unsubscribe action above is always logged. The generic one is
                // skipped for the CARDS_GEN_OFFER category, like the other analytics in this file.
                if (viewModel.selectedCategory != AnalyticsEventCategory.CARDS_GEN_OFFER) {
                    AnalyticsManager.logServiceEvent(ServiceEvent(AnalyticsEventAction.START_UNSUBSCRIBE_ACTION.value, viewModel.service.analyticActiveLabel))
                }
                CoreDependencyFactory.bus.post(ServiceSelectedForCancelEvent(model))
            }
            binding?.telenorButtonServiceDetailAction?.setProgressBarColor(ContextCompat.getColor(parentActivity, R.color.white))
            binding?.telenorButtonServiceDetailAction?.setLabelColor(ContextCompat.getColor(parentActivity, R.color.white))

            binding?.textViewInvoiceDetailError?.visible()
            binding?.textViewInvoiceDetailError?.setTextResource(R.string.loc_services_detail_suspended_note)

            binding?.textViewServiceDetailAdditionalButton?.visible()
            binding?.textViewServiceDetailAdditionalButton?.setText(R.string.loc_services_detail_topup_btn)
            binding?.textViewServiceDetailAdditionalButton?.setOnClickListener {
                topupBalance()
            }

        } else if (model.serviceStatus == ServiceStatus.AVAILABLE) {
            binding?.telenorButtonServiceDetailAction?.visible()
            binding?.telenorButtonServiceDetailAction?.setLoadingButtonLabel(DependencyFactory.localisationManager.getText(R.string.loc_activate))
            binding?.telenorButtonServiceDetailAction?.setOnClickListener {
                if (viewModel.service.isOffer) {
                    viewModel.sendOfferEvent(CardEvent.POSITIVE_ACTION_BUTTON)
                }
                CheckoutEvent.newInstanceFromService(viewModel.service)?.let {
                    trackExponeaEvent(it, ExponeaEventType.Checkout)
                }
                CoreDependencyFactory.bus.post(ServiceSelectedForOrderEvent(model))
            }
            binding?.telenorButtonServiceDetailAction?.setBackgroundDrawable(R.drawable.background_button_navy_primary)
            binding?.telenorButtonServiceDetailAction?.setProgressBarColor(ContextCompat.getColor(parentActivity, R.color.white))
            binding?.telenorButtonServiceDetailAction?.setLabelColor(ContextCompat.getColor(parentActivity, R.color.white))

        }
    }

    /**
     * Builds the campaign confirmation dialog with fixed localized texts and the ACTIVATE type.
     * Activate confirms the campaign order with the response's transaction id and isConfirmation =
     * true, then puts the dialog in its loading state. The dialog stays in that state until a
     * handler that dismisses serviceConfirmationFragment runs.
     */
    private fun showCampaignTransactionDialog(title: String?, message: String?, tip: String?, transactionResponse: CampaignOrderResponse, resId: Int?, buttonTitleCancel: Int, buttonTitleRedirect: Int, isCancel: Boolean, unit: String? = null, type: ServiceConfirmationFullscreenDialogFragment.ConfirmType, label4Text: String? = null, action: (() -> Unit)? = null) {
        serviceConfirmationFragment = ServiceConfirmationFullscreenDialogFragment(resId, ServiceConfirmationFullscreenDialogFragment.ConfirmType.ACTIVATE)
        serviceConfirmationFragment?.bind(
                ServiceConfirmationDialogModel(
                        title = DependencyFactory.localisationManager.getText(R.string.loc_service_order_popup_title),
                        content = DependencyFactory.localisationManager.getText(R.string.loc_campaign_offer_confirmation_text),
                        label3 = DependencyFactory.localisationManager.getText(R.string.loc_cancel),
                        cancelAction = {
                            serviceConfirmationFragment?.dismissAllowingStateLoss()
                        },
                        label4 = DependencyFactory.localisationManager.getText(R.string.loc_activate),
                        secondaryAction = {
                            viewModel.confirmCampaignServiceOrder(ConfirmServiceTransactionData(transactionId = transactionResponse.transactionId, isConfirmation = true))
                            serviceConfirmationFragment?.startLoading()
                        },
                        screenName = ScreenName.SERVICES_CONFIRM_ORDER.value
                )
        )
        // The field was assigned just above on the same thread, so the non-null assertion holds
        // here.
        parentActivity.showDialogFragment(serviceConfirmationFragment!!)
    }

    /**
     * Does nothing if the fragment is no longer attached. Otherwise the dialog's only button
     * closes the activity with its exit transition.
     */
    private fun showSuccessDialog() {
        activity?.let { fragmentActivity ->
            YtelDialog.Builder()
                    .screenName(ScreenName.SERVICES_ORDER_SUCCESS.value)
                    .icon(R.drawable.ic_success_vector)
                    .title(getLocalizedString(R.string.loc_services_confirmation_successful_title))
                    .message(getLocalizedString(R.string.loc_services_confirmation_successful_text))
                    .buttonTitle(getLocalizedString(R.string.loc_services_confirmation_successful_btn))
                    .buttonAction { fragmentActivity.supportFinishAfterTransition() }
                    .build()
                    .show(parentActivity)
        }
    }

    /**
     * Shows a dialog only when the response has a non-null message; otherwise nothing is shown.
     * The callers have already stopped the loading state and unlocked back before or right after
     * this call.
     */
    private fun showTransactionDialog(
            title: String?, message: String?,
            tip: String?,
            transactionResponse: ServiceTransactionResponse?, resId: Int?, buttonTitleCancel: Int,
            buttonTitleRedirect: Int, isCancel: Boolean, unit: String? = null,
            type: ServiceConfirmationFullscreenDialogFragment.ConfirmType,
            label4Text: String? = null, action: (() -> Unit)? = null
    ) {
        if (transactionResponse?.message != null) {
            // The model's arguments below are positional, so their order must match the
            // constructor of ServiceConfirmationDialogModel.
            serviceConfirmationFragment = ServiceConfirmationFullscreenDialogFragment(resId, type)
            serviceConfirmationFragment?.bind(
                    ServiceConfirmationDialogModel(
                            title,
                            message,
                            null,
                            tip,
                            transactionResponse.price,
                            unit,
                            DependencyFactory.localisationManager.getText(buttonTitleCancel),
                            {
                                serviceConfirmationFragment?.dismissAllowingStateLoss()
                            },
                            DependencyFactory.localisationManager.getText(buttonTitleRedirect),
                            {
                                // Analytics are logged only when selectedService holds a value,
                                // but the confirm call below runs either way.
                                val service = viewModel.selectedService.value
                                service?.let {
                                    val transactionRes = transactionResponse
                                    // Cancel path: tracks the Exponea CancelItem event and the
                                    // confirm-unsubscribe action, which is skipped for
                                    // CARDS_GEN_OFFER.
                                    if (isCancel) {
                                        val viewItemEvent = CancelItemEvent.newInstanceFromService(viewModel.service, null)
                                        viewItemEvent?.let {
                                            trackExponeaEvent(it, ExponeaEventType.CancelItem)
                                        }

                                        if (viewModel.selectedCategory != AnalyticsEventCategory.CARDS_GEN_OFFER) {
                                            AnalyticsManager.logServiceEvent(ServiceEvent(AnalyticsEventAction.CONFIRMUNSUBSCRIBE_ACTION.value, it.analyticActiveLabel))
                                        }
                                    } else {
                                        // Order path: auto-renew services log confirm-subscribe
                                        // and others log confirm-order. The ticket event with
                                        // price, message and transaction id is logged whatever the
                                        // category.
                                        if (service.isAutoRenew == true) {
                                            if (viewModel.selectedCategory != AnalyticsEventCategory.CARDS_GEN_OFFER) {
                                                AnalyticsManager.logServiceEvent(
                                                        ServiceEvent(AnalyticsEventAction.CONFIRMSUBSCRIBE_ACTION.value, it.analyticLabel))
                                            }
                                        } else {
                                            if (viewModel.selectedCategory != AnalyticsEventCategory.CARDS_GEN_OFFER) {
                                                AnalyticsManager.logServiceEvent(
                                                        ServiceEvent(AnalyticsEventAction.CONFIRMORDER_ACTION.value, it.analyticLabel))
                                            }
                                        }

                                        AnalyticsManager.faceBookLogTicketEvent(transactionRes.price, transactionRes.message, transactionRes.transactionId)
                                    }
                                }
                                // isConfirmation is the inverse of isCancel. The
                                // confirmOrderLiveData observer reads it to choose between the
                                // success dialog and finishing the activity.
                                viewModel.confirmServiceTransaction(ConfirmServiceTransactionData(transactionId = transactionResponse.transactionId, isConfirmation = !isCancel))
                                serviceConfirmationFragment?.startLoading()
                            },
                            label4Text,
                            action,
                            ScreenName.SERVICES_CONFIRM_ORDER.value
                    )
            )
            parentActivity.showDialogFragment(serviceConfirmationFragment!!)
        }
    }

    /**
     * Answer to the cancel request started in onServiceSelectedForCancel. It builds the cancel
     * confirmation from the service name, or "" when the name is null, with a different tip for
     * suspended services. It then shows a DEACTIVATE dialog and unlocks back.
     */
    @Subscribe
    fun onCancelServiceResponse(event: CancelServiceResponseEvent) {
        binding?.telenorButtonServiceDetailAction?.finishLoading { }

        val body: String = String.format(DependencyFactory.localisationManager.getText(R.string.loc_services_cancel_confirmation_message), viewModel.service.name
                ?: "")
        val stateWarnText = if (viewModel.service.state == ActiveServiceState.SUSPENDED)
            DependencyFactory.localisationManager.getText(R.string.loc_services_cancel_suspended_confirmation_tip)
        else
            DependencyFactory.localisationManager.getText(R.string.loc_services_cancel_confirmation_tip)
        val transactionResponse = event.response
        val title = DependencyFactory.localisationManager.getText(R.string.loc_services_confirmation_title)
        showTransactionDialog(title, body, stateWarnText, transactionResponse, icon, R.string.loc_cancel, R.string.loc_service_cancel, true, viewModel.selectedService.value?.unitOfMeasure, ServiceConfirmationFullscreenDialogFragment.ConfirmType.DEACTIVATE)
        viewModel.transactionResponseArrived()
        disableBackPress(false)
    }

    /**
     * Handles a general failure for the request named by the server error's data type. Each order
     * or cancel type gets its own texts, and campaign orders are sent to onCampaignOrderError.
     */
    @Subscribe
    fun onGeneralError(event: ServiceManipulationGeneralErrorEvent) {
        serviceConfirmationFragment?.dismissAllowingStateLoss()
        AnalyticsManager.logServiceEvent(ServiceEvent(AnalyticsEventAction.CONFIRM_ERROR_ACTION.value, viewModel.service.analyticLabel))
        // Marks the order as failed for both order types before the branch below; campaign orders
        // are marked here too, even though they return early.
        if (event.serverError.dataType == DataType.OrderCampaign || event.serverError.dataType == DataType.OrderService) {
            viewModel.onServiceOrderError()
        }
        // Defaults. title stays null for data types that have no branch, and then no dialog is
        // shown, but the cleanup at the end still runs.
        var message = ""
        var cancelTxt: Int? = null
        var confirmTxt = R.string.loc_back_action_btn
        var title: Int? = null
        var showTopup = false

        when (event.serverError.dataType) {
            // Example: a failed one-time order (isAutoRenew false or null) gets the top-up button
            // label and showTopup = true, so the dialog gets an extra top-up button. An auto-renew
            // order only gets a back button.
            DataType.OrderService -> {
                message = if (viewModel.service.isAutoRenew == true) {
                    DependencyFactory.localisationManager.getText(R.string.loc_services_order_renewable_confirmation_error_message)
                } else {
                    DependencyFactory.localisationManager.getText(R.string.loc_services_order_onetime_confirmation_error_message)
                }
                confirmTxt = if (viewModel.service.isAutoRenew == true) R.string.loc_back_action_btn
                else {
                    showTopup = true
                    R.string.loc_services_order_onetime_confirmation_error_topup_btn
                }
                title = R.string.loc_service_order_popup_title
            }

            // Failed cancel: the message contains the service name, and the secondary text depends
            // on whether the service is suspended.
            DataType.CancelService -> {
                message = String.format(DependencyFactory.localisationManager.getText(R.string.loc_services_cancel_confirmation_error_message), viewModel.service.name
                        ?: "")
                cancelTxt = if (viewModel.service.state == ActiveServiceState.SUSPENDED)
                    R.string.loc_services_cancel_suspended_confirmation_error_tip
                else
                    R.string.loc_services_cancel_confirmation_error_tip
                title = R.string.loc_subscription_services_cancel_service
            }

            // Returns before the shared cleanup below, so transactionResponseArrived and
            // confirmServiceTransaction(null) are not called for campaign orders.
            DataType.OrderCampaign -> {
                onCampaignOrderError(event)
                return
            }
            else -> {
            }
        }
        if (title != null) {
            val errorDialog = ErrorDialogFragment(title, message = message, buttonTitleResource = confirmTxt, cancelMessage = cancelTxt)
            if (showTopup) {
                errorDialog.setAdditionalButton(R.string.loc_services_detail_topup_btn, generalErrorTopup(errorDialog))
            }
            parentActivity.navigationManager.showDialog(errorDialog)
        }
        // Clears the pending transaction for every data type except OrderCampaign, then unlocks
        // back and stops the button's loading.
        viewModel.transactionResponseArrived()
        viewModel.confirmServiceTransaction(null)
        disableBackPress(false)
        binding?.telenorButtonServiceDetailAction?.finishLoading { }
    }

    /**
     * Answer to a campaign order request. It closes any earlier dialog, stops loading, shows the
     * campaign confirmation dialog and unlocks back.
     */
    @Subscribe
    fun onOrderCampaignResponse(event: OrderCampaignResponseEvent) {
        serviceConfirmationFragment?.dismissAllowingStateLoss()
        binding?.telenorButtonServiceDetailAction?.finishLoading { }

        val body: String = if (viewModel.service.isAutoRenew == true) {
            String.format(DependencyFactory.localisationManager.getText(R.string.loc_services_order_renewable_confirmation_message),
                    viewModel.service.name ?: "")
        } else {
            String.format(DependencyFactory.localisationManager.getText(R.string.loc_services_order_onetime_confirmation_message),
                    viewModel.service.name ?: "")
        }
        val tip: String = if (viewModel.service.isAutoRenew == true) {
            DependencyFactory.localisationManager.getText(R.string.loc_services_order_renewable_confirmation_tip)
        } else {
            DependencyFactory.localisationManager.getText(R.string.loc_services_order_onetime_confirmation_tip)
        }
        val title = DependencyFactory.localisationManager.getText(R.string.loc_services_confirmation_title)
        showCampaignTransactionDialog(title, body, tip, event.response, icon, R.string.loc_cancel, R.string.loc_activate, false, viewModel.selectedService.value?.unitOfMeasure, ServiceConfirmationFullscreenDialogFragment.ConfirmType.ACTIVATE)
        viewModel.transactionResponseArrived()
        disableBackPress(false)
    }

    /**
     * Answer to orderService. Auto-renew services get the renewable message and tip, and all
     * others get the one-time ones, with the service name or "" filled into the message. The
     * ACTIVATE dialog is shown only if the response carries a message.
     */
    @Subscribe
    fun onOrderServiceResponse(event: OrderServiceResponseEvent) {
        serviceConfirmationFragment?.dismissAllowingStateLoss()
        binding?.telenorButtonServiceDetailAction?.finishLoading { }

        val body: String = if (viewModel.service.isAutoRenew == true) {
            String.format(DependencyFactory.localisationManager.getText(R.string.loc_services_order_renewable_confirmation_message),
                    viewModel.service.name ?: "")
        } else {
            String.format(DependencyFactory.localisationManager.getText(R.string.loc_services_order_onetime_confirmation_message),
                    viewModel.service.name ?: "")
        }
        val tip: String = if (viewModel.service.isAutoRenew == true) {
            DependencyFactory.localisationManager.getText(R.string.loc_services_order_renewable_confirmation_tip)
        } else {
            DependencyFactory.localisationManager.getText(R.string.loc_services_order_onetime_confirmation_tip)
        }
        val title = DependencyFactory.localisationManager.getText(R.string.loc_services_confirmation_title)
        showTransactionDialog(title, body, tip, event.response, icon, R.string.loc_cancel, R.string.loc_activate, false, viewModel.selectedService.value?.unitOfMeasure, ServiceConfirmationFullscreenDialogFragment.ConfirmType.ACTIVATE)
        viewModel.transactionResponseArrived()
        disableBackPress(false)
    }

    /**
     * Only resets the screen state. No dialog is shown from this handler.
     */
    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
        disableBackPress(false)
        serviceConfirmationFragment?.dismissAllowingStateLoss()
        binding?.telenorButtonServiceDetailAction?.finishLoading { }
    }

    /**
     * Shows an error dialog with a back button and adds a top-up button that leaves the screen
     * through topupBalance.
     */
    @Subscribe
    fun onServiceManipulationNotEnoughBalanceError(event: ServiceManipulationNotEnoughBalanceErrorEvent) {
        serviceConfirmationFragment?.dismissAllowingStateLoss()
        AnalyticsManager.logServiceEvent(ServiceEvent(AnalyticsEventAction.CONFIRM_ERROR_ACTION.value, viewModel.service.analyticLabel))
        disableBackPress(false)
        binding?.telenorButtonServiceDetailAction?.finishLoading { }
        val errorDialog = ErrorDialogFragment(R.string.loc_service_order_popup_title, message = DependencyFactory.localisationManager.getText(R.string.loc_ERR_SERVICE_MANIPULATION_NOT_ENOUGH_BALANCE), buttonTitleResource = R.string.loc_back_action_btn)
        parentActivity.navigationManager.showDialog(errorDialog)
        errorDialog.setAdditionalButton(R.string.loc_services_detail_topup_btn, notEnoughBalanceTopup(errorDialog))
    }

    /**
     * Locks back and starts loading before sending the cancel request. The answer arrives as
     * CancelServiceResponseEvent or as one of the error events, which undo both.
     */
    @Subscribe
    fun onServiceSelectedForCancel(event: ServiceSelectedForCancelEvent) {
        disableBackPress(true)
        binding?.telenorButtonServiceDetailAction?.startLoading { }

        viewModel.cancelService(event.service)
        if (viewModel.selectedCategory != AnalyticsEventCategory.CARDS_GEN_OFFER) {
            AnalyticsManager.logSubscriptionEvent(SubscriptionEvent(AnalyticsEventAction.STARTUNSUBSCRIBE_ACTION.value, event.service.analyticActiveLabel, viewModel.selectedCategory))
        }
    }

    /**
     * orderService takes no argument, so the order uses the view model's own service. The
     * analytics below use event.service, with auto-renew choosing subscription instead of order.
     */
    @Subscribe
    fun onServiceSelectedForOrder(event: ServiceSelectedForOrderEvent) {
        disableBackPress(true)
        viewModel.orderService()
        binding?.telenorButtonServiceDetailAction?.startLoading { }
        if (viewModel.selectedCategory != AnalyticsEventCategory.CARDS_GEN_OFFER) {
            if (event.service.isAutoRenew == true) {
                AnalyticsManager.logSubscriptionEvent(SubscriptionEvent(AnalyticsEventAction.START_SUBSCRIPTION_ACTION.value, event.service.analyticLabel
                        ?: "", viewModel.selectedCategory))
            } else {
                AnalyticsManager.logSubscriptionEvent(SubscriptionEvent(AnalyticsEventAction.STARTORDER_ACTION.value, event.service.analyticLabel
                        ?: "", viewModel.selectedCategory))
            }
        }
    }

    /**
     * Fills every view from viewModel.service, tracks the view and screen events, sets up the
     * action button and starts observing. For offers, some labels are reused at the end.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.service.let { service ->
            ViewItemEvent.newInstanceFromService(service)?.let {
                trackExponeaEvent(it, ExponeaEventType.ViewItem)
            }
            AnalyticsManager.logScreenViewEvent(
                requireActivity(),
                if (service.serviceStatus == ServiceStatus.CURRENT) {
                    ScreenName.SERVICES_ACTIVE_DETAILS.value
                } else {
                    ScreenName.SERVICES_INACTIVE_DETAILS.value
                }
            )

            // The price value is the price formatted without decimals, followed by a space and the
            // unit when the unit is non-null. A null price leaves the layout's value unchanged.
            service.price?.let {
                binding?.labelValueServiceDetailPrice?.value = StringBuilder()
                        .append(it.toDouble().toFormattedStringNoDecimal())
                        .apply {
                            if (service.unitOfMeasure != null) {
                                append(" ").append(service.unitOfMeasure)
                            }
                        }
                        .toString()
                
            }

            binding?.textViewServiceDatailName?.text = service.name

            // Stored in the field so the confirmation dialogs can reuse the same icon; 0 leaves
            // the image view as it is in the layout.
            icon = setupIndicator(service)
            if (icon != 0) {
                binding?.imageViewServiceDetailIcon?.setImageResource(icon)
            }

            setupOperationButton(service)

            // The description is parsed as HTML, so tags in it are rendered as formatting instead
            // of shown as text.
            service.description?.let {
                val data = Html.fromHtml(it)
                binding?.textViewServiceDetailContent?.text = data
            }

            // Called after the views are set and inside onViewCreated, so viewLifecycleOwner is
            // available.
            observe()

            val serviceType = getServiceTypeText(service)
            if (serviceType != 0) {
                binding?.labelValueServiceDetailType?.value = getString(serviceType)
            } else {
                binding?.labelValueServiceDetailType?.value = ""
            }

            // The state row is hidden when no state text can be built.
            val serviceStateText = getServiceStateText(service)
            if (serviceStateText != null) {
                binding?.labelValueServiceDetailState?.visible()
                binding?.labelValueServiceDetailState?.value = getServiceStateText(service) ?: ""
            } else {
                binding?.labelValueServiceDetailState?.gone()
            }

            // Back works only while the button is enabled; disableBackPress(true) disables it, and
            // taps in that state do nothing.
            binding?.telenorButtonServiceDetailBack?.setOnclickListener(object : YtelOnClickListener {
                override fun onClickEnabled(view: View) {
                    parentActivity.onBackPressed()

                }

                override fun onClickDisabled(view: View) {

                }

            })

            // Offers reuse the rows: the price row shows the service type, the type row shows the
            // state text, and the state row is hidden. This overwrites the values set above.
            if (service.isOffer) {
                binding?.labelValueServiceDetailState?.gone()
                binding?.labelValueServiceDetailPrice?.label = getString(R.string.loc_services_detail_type)
                if (serviceType != 0) {
                    binding?.labelValueServiceDetailPrice?.value = getString(serviceType)
                } else {
                    binding?.labelValueServiceDetailPrice?.value = ""
                }
                binding?.labelValueServiceDetailState?.gone()
                binding?.labelValueServiceDetailType?.label = getString(R.string.loc_services_detail_state)
                // When there is no state text, the type row keeps its new label but still shows
                // the type value set earlier.
                if (serviceStateText != null) {
                    binding?.labelValueServiceDetailType?.value = getServiceStateText(service) ?: ""
                }
            }
        }
    }
}
