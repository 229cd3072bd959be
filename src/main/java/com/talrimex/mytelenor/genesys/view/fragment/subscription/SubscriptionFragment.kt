/*
 * Shows a subscriber's account details: the active tariff with its attributes, subscriber and
 * billing rows, and device instalment (EPA) rows, each in its own section whose adapter is filled
 * from SubscriptionViewModel LiveData. onCreate builds the observers and attaches them with the
 * fragment as lifecycle owner. onViewCreated then wires the views and adapters and asks the view
 * model for subscriber data, current services and the current price plan; those answers come back
 * through the observers. EPA rows accumulate in two fragment-level lists that outlive the view, so
 * a recreated view shows them again. The tariff buttons depend on the stored profile type:
 * postpaid dials the call center, prepaid opens a promo dialog, and a price-plan answer either
 * shows an error dialog or starts the tariff change screen.
 */
package com.talrimex.mytelenor.genesys.view.fragment.subscription

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.telephony.PhoneNumberUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.AppConstant.REQUEST_CODE_ACCOUNT_PROMO
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.SubscriptionEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventCategory
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.SubscriptionEventLabel
import com.talrimex.mytelenor.genesys.base.customview.attributed.YtelAttributeItemView
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.TariffAttributeItemModel
import com.talrimex.mytelenor.genesys.base.navigation.NavigationManager
import com.talrimex.mytelenor.genesys.controller.base.YtelPromoDialog
import com.talrimex.mytelenor.genesys.controller.promo.AccountPromoStartActivity
import com.talrimex.mytelenor.genesys.controller.tariff_change.TariffChangeActivity
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ServiceManipulationGeneralErrorEvent
import com.talrimex.mytelenor.genesys.core.model.ActiveServices
import com.talrimex.mytelenor.genesys.core.model.EpaData
import com.talrimex.mytelenor.genesys.core.model.SubscriberData
import com.talrimex.mytelenor.genesys.core.model.TariffChangePricePlan
import com.talrimex.mytelenor.genesys.core.model.enumeration.BillType
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.core.model.enumeration.PaymentType
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.databinding.FragmentSubscriptionBinding
import com.talrimex.mytelenor.genesys.extension.getIsoCountryCode
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.extension.toFormattedDate
import com.talrimex.mytelenor.genesys.extension.disable
import com.talrimex.mytelenor.genesys.extension.enable
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.model.PromoTextItem
import com.talrimex.mytelenor.genesys.subscription.SubscriptionDataAdapter
import com.talrimex.mytelenor.genesys.subscription.SubscriptionDataItem
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.view.fragment.tariff_change.TariffChangeErrorDialogFragment
import com.talrimex.mytelenor.genesys.viewmodel.SubscriptionViewModel

@Deprecated(message = "SubscriptionDetailFragment is used instead of this.")
class SubscriptionFragment : BaseFragment<FragmentSubscriptionBinding>() {

    //region Instance Variables
    private lateinit var viewModel: SubscriptionViewModel

    /**
     * Log tag, used only by the debug output of the price-plan observer.
     */
    private val TAG = SubscriptionFragment::class.java.simpleName

    /**
     * The three adapters are created in initAdapters on each view creation and stay null until
     * then; rows that arrive earlier are dropped by the ?. calls.
     */
    private var subscriberDataAdapter: SubscriptionDataAdapter? = null

    private var billingDataAdapter: SubscriptionDataAdapter? = null

    private var epaDataAdapter: SubscriptionDataAdapter? = null

    /**
     * Rendered EPA rows. addEpaData appends to this list and nothing in this class clears it, so
     * the rows survive view recreation and initAdapters pushes them again.
     */
    private val epaDataItems: ArrayList<SubscriptionDataItem> = ArrayList()

    /**
     * Every EpaData already handled, with or without a description. Its size numbers the device
     * titles, and its contains() check stops the observer from adding the same entry twice.
     */
    private val epaDataList: ArrayList<EpaData> = ArrayList()

    /**
     * Observers are kept in fields so onDestroy can detach exactly the instances that observe()
     * attached.
     */
    private lateinit var activeServicesObserver : Observer<ActiveServices>
    private lateinit var subscriberDataObserver: Observer<SubscriberData>
    private lateinit var epaDataObserver: Observer<List<EpaData>>
    private lateinit var loadingObserver: Observer<LoadingStatus>
    private lateinit var tariffChangePricePlanObserver: Observer<TariffChangePricePlan>
    //endregion

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so it and its LiveData live as long as the
        // fragment, not as long as its view.
        viewModel = ViewModelProvider(this).get(SubscriptionViewModel::class.java)
        // The observers must be built before observe() hands them to LiveData, because reading an
        // unset lateinit field throws.
        initObservers()
        observe()
    }

    override fun onDestroy() {
        // Detaches each observer before the base class tears down.
        viewModel.subscriberLiveData.removeObserver(subscriberDataObserver)
        viewModel.epaLiveData.removeObserver(epaDataObserver)
        viewModel.loadingLiveData.removeObserver(loadingObserver)
        viewModel.activeServicesLiveData.removeObserver(activeServicesObserver)
        viewModel.pricePlanLiveData.removeObserver(tariffChangePricePlanObserver)

        super.onDestroy()
    }

    /**
     * Otto calls this for each posted ServiceManipulationGeneralErrorEvent while the instance is
     * registered on the bus. The error is reported to the view model as an arrived transaction
     * response.
     */
    @Subscribe
    fun onGeneralError(event: ServiceManipulationGeneralErrorEvent) {
        viewModel.transactionResponseArrived()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called before any request, so the loading count kept by the view model starts from its
        // reset value for the new view.
        viewModel.resetLoadingNumber()

        // Views and adapters are set up before the requests, so observers that fire with the
        // answers find adapters in place. Without an activity, nothing is wired or requested.
        if (activity != null) {
            setupTariffFlack()
            setTexts()
            initAdapters()

            setupSwipeToRefresh()
            setupSwitchToEBillingButton()

            viewModel.getSubscriberData()
            viewModel.getCurrentServices()
            viewModel.getCurrentPricePlan()
        }

        // The title is set even when there is no activity.
        setTitle(DependencyFactory.localisationManager.getText(R.string.loc_subscription_page_subscriptions_title))
    }

    //endregion

    //region Private Interface
    private fun addEpaData(epaData : EpaData) {
        epaDataList.add(epaData)

        val epaDescription = epaData.epaDescription
        if (epaDescription != null) {
            val title = String.format("%d. " + DependencyFactory.localisationManager.getText(R.string.loc_subscription_device_buy_fleck_device), epaDataList.size)
            epaDataItems.add(SubscriptionDataItem(title, epaDescription))
        }

        // The instalment row appears only when both the amount and the remaining count are
        // nonzero.
        if (epaData.installmentAmount != 0 && epaData.remainingNumberOfInstallments != 0) {
            val title = DependencyFactory.localisationManager.getText(R.string.loc_subscription_device_buy_fleck_instalment)

            // Example: installmentAmount 5000 and remainingNumberOfInstallments 3 give "5000
            // <per-month text> (3 <end-of-month text>)".
            val value = String.format("%d " + DependencyFactory.localisationManager.getText(R.string.loc_subscriptions_ft_per_month) + " (%d " + DependencyFactory.localisationManager.getText(R.string.loc_subscriptions_end_of_the_month) + ")", epaData.installmentAmount, epaData.remainingNumberOfInstallments)

            epaDataItems.add(SubscriptionDataItem(title, value))
        }

        // The EPA section is made visible when it has rows, never hidden.
        if (epaDataItems.isNotEmpty()) {
            epaDataAdapter?.setSubscriptionDataItems(epaDataItems)

            binding?.flackEpa?.visible()
        }
    }

    /**
     * Runs on each view creation. The adapters are new but epaDataItems persists, so EPA rows
     * gathered earlier are shown at once. Waiting for a new emission would not restore them,
     * because the contains() check in epaDataObserver would skip them.
     */
    private fun initAdapters() {
        subscriberDataAdapter = SubscriptionDataAdapter()
        billingDataAdapter = SubscriptionDataAdapter()
        epaDataAdapter = SubscriptionDataAdapter()

        binding?.subscriberRecyclerView?.adapter = subscriberDataAdapter
        binding?.billingRecyclerView?.adapter = billingDataAdapter
        binding?.epaRecyclerView?.adapter = epaDataAdapter

        if (epaDataItems.isNotEmpty()) {
            epaDataAdapter?.setSubscriptionDataItems(epaDataItems)
            binding?.flackEpa?.visible()
        }
    }

    private fun initObservers() {
        // The services observer is built only when a context is present, since it needs one to
        // create YtelAttributeItemView rows.
        context?.let { context ->
            activeServicesObserver = Observer {
                val pricePlan = it.pricePlan
                if (pricePlan != null) {
                    binding?.tariffTitleTextView?.text = pricePlan.name
                    binding?.tariffFlack?.visible()
                    // Cleared first, so a repeated emission replaces the attribute rows instead of
                    // appending a second set.
                    binding?.attributeContainerLinearLayout?.removeAllViews()
                    pricePlan.attributes?.forEach {
                        val attributeText = it
                        val tariffAttributeView = YtelAttributeItemView(context)
                        tariffAttributeView.bind(TariffAttributeItemModel(attributeText))
                        binding?.attributeContainerLinearLayout?.addView(tariffAttributeView)
                    }
                }
            }
        }

        subscriberDataObserver = Observer {
            if (it != null) {
                setData(it)
            }
        }

        // Only entries not yet in epaDataList are added, judged by EpaData equality through
        // contains(). A re-emitted list therefore adds only its new entries.
        epaDataObserver = Observer {
            if (it != null) {
                it.forEach {
                    if (!epaDataList.contains(it))
                        addEpaData(it)
                }
            }
        }

        // LARGE shows only the large loader, SMALL shows only the small one, and any other status
        // hides both.
        loadingObserver = Observer {
            when(it){
                LoadingStatus.LARGE -> {
                    binding?.largeLoader?.visible()
                    binding?.smallLoader?.gone()
                }
                LoadingStatus.SMALL -> {
                    binding?.largeLoader?.gone()
                    binding?.smallLoader?.visible()
                }
                else -> {
                    binding?.largeLoader?.gone()
                    binding?.smallLoader?.gone()
                }
            }
            // The pull-to-refresh spinner stops for every status except SWIPED. A SWIPED status
            // keeps it turning while both loaders stay hidden.
            if (it != LoadingStatus.SWIPED)
                binding?.swipeRefreshLayout?.isRefreshing = false
        }

        // Compares a price-plan answer with the current tariff read from activeServicesLiveData.
        // If active services have not arrived yet, the current id is null and nothing is shown or
        // started.
        tariffChangePricePlanObserver = Observer {
            it?.let {
                Log.d(TAG, it.toString())

                val targetPricePlanId = it.availablePricePlan
                val forbiddenPricePlans = it.forbiddenPricePlans

                val myPricePlanCode = viewModel.activeServicesLiveData.value?.let {
                    it.pricePlan?.id
                }

                Log.d(TAG, "my price plan : $myPricePlanCode")

                if (myPricePlanCode != null) {
                    // Forbidden only when a forbidden list exists and either holds the current id
                    // or the current id equals the offered id, ignoring case. Example: current
                    // "PP1", offered "pp1" and a non-null list gives forbidden. The same ids with
                    // a null list give not forbidden, and the tariff change screen opens.
                    val forbidden = forbiddenPricePlans != null && (forbiddenPricePlans!!.contains(myPricePlanCode) || myPricePlanCode.equals(targetPricePlanId, true))
                    // Nothing is logged, shown or started unless the tariff section's view exists.
                    binding?.tariffFlack?.let {

                        if (forbidden) {
                            AnalyticsManager.logSubscriptionEvent(
                                SubscriptionEvent(
                                    actionName = AnalyticsEventAction.DISPLAY_ACTION.value,
                                    label = SubscriptionEventLabel.ERROR_UNAUTHORIZED.value,
                                    category = AnalyticsEventCategory.SERVICES_NEW_GEN
                                )
                            )

                            NavigationManager.showDialog(TariffChangeErrorDialogFragment())
                        } else {
                            AnalyticsManager.logSubscriptionEvent(
                                SubscriptionEvent(
                                    actionName = AnalyticsEventAction.PRESS_ACTION.value,
                                    label = SubscriptionEventLabel.CHANGE_PP_PREPAID.value,
                                    category = AnalyticsEventCategory.SERVICES_NEW_GEN
                            ))
                            val intent = Intent(activity, TariffChangeActivity::class.java)
                            intent.putExtra("pricePlanId", targetPricePlanId)
                            // Started on the activity with REQUEST_CODE_TARIFF_CHANGE, so the result goes to
                            // the activity, not this fragment.
                            activity?.startActivityForResult(intent, TariffChangeActivity.REQUEST_CODE_TARIFF_CHANGE)

                        }

                    }

                }

            }
            // Runs for every emission, including null or an unknown current plan, and re-enables
            // the prepaid button that its click listener disables. Handler() takes the looper of
            // the calling thread, which runOnUiThread makes the main one, so the button comes back
            // 1000 ms after the answer.
            activity?.runOnUiThread {
                Handler().postDelayed({
                    binding?.buttonChangeTariffPrepaid?.enable()
                }, 1000)
            }
        }
    }

    /**
     * The fragment, not its view, is the lifecycle owner. These observers therefore stay attached
     * across view recreation and reach the views only through ?. calls on the binding.
     */
    private fun observe() {
        viewModel.subscriberLiveData.observe(this, subscriberDataObserver)
        viewModel.epaLiveData.observe(this, epaDataObserver)
        viewModel.loadingLiveData.observe(this, loadingObserver)
        viewModel.activeServicesLiveData.observe(this, activeServicesObserver)
        viewModel.pricePlanLiveData.observe(this, tariffChangePricePlanObserver)
    }

    /**
     * Builds fresh subscriber and billing row lists from one SubscriberData. When an MSISDN is
     * stored, the phone number row comes first. For a prepaid product the address joins the
     * subscriber rows; for any other product it starts the billing rows, followed by the deadline,
     * payment method, printing category and elin rows where present. An empty list leaves that
     * adapter's previous rows and its section visibility unchanged.
     */
    private fun setData(subscriberData : SubscriberData) {

        val tmpSubscriberDataItems: ArrayList<SubscriptionDataItem> = ArrayList()
        val tmpBillingDataItems: ArrayList<SubscriptionDataItem> = ArrayList()

        CoreDependencyFactory.yettelPreferences.getMsisdn()?.let {
            val title = DependencyFactory.localisationManager.getText(R.string.loc_subscription_subscriber_fleck_phone_number)
            // Formatted with the ISO country code of the host activity, so digit grouping follows
            // that region's numbering rules.
            val value = PhoneNumberUtils.formatNumber(CoreDependencyFactory.yettelPreferences.getMsisdn(), activity?.getIsoCountryCode())
            tmpSubscriberDataItems.add(SubscriptionDataItem(title, value))
        }

        // The product type is compared with the string value of ProfileType.PREPAID, and the next
        // block handles every other value.
        if(subscriberData.productDesc == ProfileType.PREPAID.value) {
            binding?.billingNameTextView?.text = subscriberData.name
            binding?.flackSubscriber?.visible()

            subscriberData.address?.let {
                val title = DependencyFactory.localisationManager.getText(R.string.loc_subscription_subscriber_fleck_billing_address)
                tmpSubscriberDataItems.add(SubscriptionDataItem(title, it))
            }
        }


        if (subscriberData.productDesc != ProfileType.PREPAID.value) {
            binding?.billingNameTextView?.text = subscriberData.name
            binding?.flackSubscriber?.visible()

            subscriberData.address?.let {
                val title = DependencyFactory.localisationManager.getText(R.string.loc_subscription_subscriber_fleck_billing_address)
                tmpBillingDataItems.add(SubscriptionDataItem(title, it))
            }

            subscriberData.nextCycleStartDate?.let {
                val title = DependencyFactory.localisationManager.getText(R.string.loc_subscription_invoice_info_fleck_deadline)
                val value = it.toLong().toFormattedDate()
                tmpBillingDataItems.add(SubscriptionDataItem(title, value))
            }

            // Each branch uses the same payment method title and differs only in the localised
            // value key.
            subscriberData.paymentMethod?.let {
                when (it) {
                    PaymentType.DEBIT_CARD -> {
                        val title = DependencyFactory.localisationManager.getText(R.string.loc_payment_method)
                        val value = DependencyFactory.localisationManager.getText(R.string.loc_DEBIT_CARD)
                        tmpBillingDataItems.add(SubscriptionDataItem(title, value))
                    }
                    PaymentType.DIRECT_DEBIT -> {
                        val title = DependencyFactory.localisationManager.getText(R.string.loc_payment_method)
                        val value = DependencyFactory.localisationManager.getText(R.string.loc_DIRECT_DEBIT)
                        tmpBillingDataItems.add(SubscriptionDataItem(title, value))
                    }
                    PaymentType.BANK_TRANSFER -> {
                        val title = DependencyFactory.localisationManager.getText(R.string.loc_payment_method)
                        val value = DependencyFactory.localisationManager.getText(R.string.loc_BANK_TRANSFER)
                        tmpBillingDataItems.add(SubscriptionDataItem(title, value))
                    }
                    PaymentType.CHEQUE -> {
                        val title = DependencyFactory.localisationManager.getText(R.string.loc_payment_method)
                        val value = DependencyFactory.localisationManager.getText(R.string.loc_CHEQUE)
                        tmpBillingDataItems.add(SubscriptionDataItem(title, value))
                    }
                }
            }

            subscriberData.printingCategory?.let {
                when (it) {
                    BillType.ELECTRONIC -> {
                        val title = DependencyFactory.localisationManager.getText(R.string.loc_subscription_printing_category_label)
                        val value = DependencyFactory.localisationManager.getText(R.string.loc_ELECTRONIC)
                        tmpBillingDataItems.add(SubscriptionDataItem(title, value))
                    }
                    BillType.PAPER -> {
                        val title = DependencyFactory.localisationManager.getText(R.string.loc_subscription_printing_category_label)
                        val value = DependencyFactory.localisationManager.getText(R.string.loc_PAPER)
                        tmpBillingDataItems.add(SubscriptionDataItem(title, value))
                    }
                }

                // The e-billing switch is only made visible here, for any category other than
                // ELECTRONIC; nothing in this method hides it again.
                if (it !== BillType.ELECTRONIC) {
                    binding?.switchToEBilling?.visible()
                }

            }

            // Builds one elin row from the email, the CTN, or both joined by a newline. Example:
            // email E and CTN C give "E\nC", and only a CTN gives "C". One of the fields is
            // non-null here, so value is never null and the early return below never skips the
            // adapter updates.
            if (subscriberData.elinEmail != null || subscriberData.elinCtn != null) {
                var value: String? = null

                subscriberData.elinEmail?.let {
                    value = it
                }

                subscriberData.elinCtn?.let {
                    // Inside this let, it is the email already stored in value, so the CTN is
                    // appended after it.
                    value = value?.let {
                        "${it}\n${subscriberData.elinCtn}"
                    } ?: it
                }

                val title = DependencyFactory.localisationManager.getText(R.string.loc_subscription_elin_label)
                tmpBillingDataItems.add(SubscriptionDataItem(title, value ?: return))
            }
        }

        if (tmpSubscriberDataItems.isNotEmpty()) {
            subscriberDataAdapter?.setSubscriptionDataItems(tmpSubscriberDataItems)
            binding?.flackSubscriber?.visible()
        }

        if (tmpBillingDataItems.isNotEmpty()) {
            billingDataAdapter?.setSubscriptionDataItems(tmpBillingDataItems)
            binding?.flackBilling?.visible()
        }
    }

    /**
     * Sets the section titles from resource ids, then lets the localisation manager fill the texts
     * across the whole root view. The cast requires the root view to be a ViewGroup.
     */
    private fun setTexts() {
        binding?.flackSubscriber?.setFlackTitleResource(R.string.loc_subscription_subscriber_fleck_title_subscriber)
        binding?.flackBilling?.setFlackTitleResource(R.string.loc_subscription_invoice_info_fleck_title_billing)
        binding?.flackEpa?.setFlackTitleResource(R.string.loc_subscription_device_buy_fleck_title)

        binding?.switchToEBilling?.setText(R.string.loc_subscription_invoice_info_fleck_button_title)

        val localisationManager = DependencyFactory.localisationManager
        val viewGroupObject: ViewGroup = view as ViewGroup
        localisationManager.setTexts(viewGroupObject)
    }

    /**
     * A pull asks the view model to refresh both current services and the general data. The
     * spinner stops once loadingObserver receives a status other than SWIPED.
     */
    private fun setupSwipeToRefresh() {
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.currentServicesSwipedToRefresh()
            viewModel.swipedToRefresh()
        }
    }

    /**
     * The e-billing button logs an analytics event and then dials the stored call center number.
     * Without a context or a stored number, only the event is logged.
     */
    private fun setupSwitchToEBillingButton() {
        binding?.switchToEBilling?.setOnClickListener {

            AnalyticsManager.logSubscriptionEvent(
                SubscriptionEvent(
                    actionName = AnalyticsEventAction.PRESS_ACTION.value,
                    label = SubscriptionEventLabel.EBILL_LABEL.value,
                    category = AnalyticsEventCategory.SERVICES_NEW_GEN
            ))

            context?.let { context ->
                CoreDependencyFactory.yettelPreferences.getCallCenterMsisdn()?.let {
                    Util.makePhoneCall(context, it)
                }
            }
        }
    }

    private fun setupTariffFlack() {
        binding?.tariffFlack?.setFlackTitleResource(R.string.loc_subscription_services_activeTariff)

        // Postpaid gets the callback button that dials the call center, and prepaid gets the
        // button that opens the promo dialog. For any other stored profile type, neither button's
        // visibility is changed here.
        val profileType = CoreDependencyFactory.yettelPreferences.getUserProfileType()

        if (profileType == ProfileType.POSTPAID.value){
            binding?.buttonChangeTariffPrepaid?.gone()
            binding?.buttonChangeTariffPostpaid?.visible()

            binding?.buttonChangeTariffPostpaid?.setOnClickListener {

                AnalyticsManager.logSubscriptionEvent(
                    SubscriptionEvent(
                        actionName = AnalyticsEventAction.PRESS_ACTION.value,
                        label = SubscriptionEventLabel.TARIFFMIGRATIONCALLBACK_LABEL.value,
                        category = AnalyticsEventCategory.SERVICES_NEW_GEN
                    ))

                context?.let { context ->
                    CoreDependencyFactory.yettelPreferences.getCallCenterMsisdn()?.let {
                        Util.makePhoneCall(context, it)
                    }
                }

            }

        } else if (profileType == ProfileType.PREPAID.value) {

            binding?.buttonChangeTariffPostpaid?.gone()
            binding?.buttonChangeTariffPrepaid?.visible()

            // Re-enabled on each setup, since its click listener disables it.
            binding?.buttonChangeTariffPrepaid?.enable()

            binding?.buttonChangeTariffPrepaid?.setOnClickListener {
                it?.let {
                    // Disabled at once, so repeated taps cannot open more dialogs.
                    // tariffChangePricePlanObserver enables it again 1000 ms after a price-plan
                    // answer.
                    it.disable()
                }

                AnalyticsManager.logSubscriptionEvent(
                    SubscriptionEvent(
                        actionName = AnalyticsEventAction.PRESS_ACTION.value,
                        label = SubscriptionEventLabel.TARIFFMIGRATIONCALLBACK_LABEL.value,
                        category = AnalyticsEventCategory.SERVICES_NEW_GEN
                    )
                )

                showPromoDialog()
            }
        }

    }

    private fun showPromoDialog() {
        // The dialog is shown only when the host is a MainActivity. It lists three steps, and its
        // button starts AccountPromoStartActivity from the host activity.
        val activity = activity as? MainActivity
        activity?.let {
            val dialog: YtelPromoDialog = YtelPromoDialog.Builder()
                .message(getLocalizedString(R.string.loc_subscriptiondetails_otpupgrade_tariffchange_title))
                .buttonTitle(getLocalizedString(R.string.loc_subscriptiondetails_otpupgrade_tariffchange_btn))
                .listPromoTextItem(
                    PromoTextItem(R.string.loc_subscriptiondetails_otpupgrade_tariffchange_step1),
                    PromoTextItem(R.string.loc_subscriptiondetails_otpupgrade_tariffchange_step2),
                    PromoTextItem(R.string.loc_subscriptiondetails_otpupgrade_tariffchange_step3)
                )
                .buttonActionCompletion {
                    this@SubscriptionFragment.activity?.let {
                        val promoIntent = Intent(this@SubscriptionFragment.activity, AccountPromoStartActivity::class.java)
                        // REQUEST_CODE_ACCOUNT_PROMO is delivered to the host activity's onActivityResult.
                        it.startActivityForResult(promoIntent, REQUEST_CODE_ACCOUNT_PROMO)
                    }
                }.onDismissListener { }
                .build()
            dialog.show(it)
        }
    }

    //endregion

    //region BaseFragment
    override fun getContentViewLayout(): Int {
        return R.layout.fragment_subscription
    }
    //endregion
}
