/*
 * Shows the details of one subscription: its number, name and nickname, the active tariff with its
 * attributes, billing data and a device list. It also routes the tariff change, new sales and
 * prepaid-to-postpaid actions to the right journey. Data flows through the activity-scoped
 * SubscriptionDetailViewModel: onResume loads the account, then loadSubscriptionDetails fills the
 * cards from the details response, and swipe-to-refresh repeats only that second step. Redirect
 * journeys ask LinkOpenManager for an open type and then show a promo dialog, open a web view, or
 * offer to switch the selected subscription before opening the web view with a session. The tariff
 * change price plan reaches the view model only through an observer that is attached in onResume
 * and removed in onPause.
 */
package com.talrimex.mytelenor.genesys.view.fragment.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticEvent
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.SubscriptionEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventCategory
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.SubscriptionEventLabel
import com.talrimex.mytelenor.genesys.base.customview.attributed.YtelAttributeItemView
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.TariffAttributeItemModel
import com.talrimex.mytelenor.genesys.base.navigation.FragmentData
import com.talrimex.mytelenor.genesys.controller.account.CustomerUpgradeActivity
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.controller.base.YtelDialog
import com.talrimex.mytelenor.genesys.controller.base.YtelPromoDialog
import com.talrimex.mytelenor.genesys.controller.promo.AccountPromoStartActivity
import com.talrimex.mytelenor.genesys.controller.tariff_change.TariffChangeActivity
import com.talrimex.mytelenor.genesys.core.model.AccountDataResponse
import com.talrimex.mytelenor.genesys.core.model.EpaData
import com.talrimex.mytelenor.genesys.core.model.PricePlan
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.SubscriberData
import com.talrimex.mytelenor.genesys.core.model.SubscriptionDetailsResponse
import com.talrimex.mytelenor.genesys.core.model.TariffChangePricePlan
import com.talrimex.mytelenor.genesys.core.model.enumeration.CustomerProfileType
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.databinding.FragmentSubscriptionDetailBinding
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.extension.showToastLong
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.manager.LinkOpenManager
import com.talrimex.mytelenor.genesys.model.PromoTextItem
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.subscription.EpaAdapter
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer.CustomerState
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.view.fragment.loader.LoaderFragment
import com.talrimex.mytelenor.genesys.view.fragment.tariff_change.TariffChangeErrorDialogFragment
import com.talrimex.mytelenor.genesys.viewmodel.SubscriptionDetailViewModel

/**
 * Every view access goes through safe calls on binding, so a callback that arrives while binding
 * is null updates nothing instead of throwing.
 */
open class SubscriptionDetailFragment : BaseFragment<FragmentSubscriptionDetailBinding>() {

    /**
     * Log tag used by the debug output in handleAvailablePricePlan.
     */
    private val TAG: String = SubscriptionDetailFragment::class.java.simpleName
    /**
     * Assigned only in setupDevicesFlack when the device list is non-empty, and read only right
     * after that assignment, so the lateinit is never read unset.
     */
    private lateinit var epaDataAdapter: EpaAdapter
    /**
     * Cast from the host activity in onCreate, which throws ClassCastException if the host is not
     * a BaseActivity; it supplies the title, the navigationManager and the owner for every dialog
     * shown here.
     */
    private lateinit var parentActivity: BaseActivity<*, *>
    /**
     * Obtained with the activity as owner, so the same instance is shared with the host activity
     * and survives this fragment being recreated; the subscription, current price plan and tariff
     * change plan all live here.
     */
    private lateinit var viewModel: SubscriptionDetailViewModel
    /**
     * Kept in a field so that onPause removes exactly the instance that onResume attached.
     */
    private lateinit var tariffChangePricePlanObserver: Observer<TariffChangePricePlan>

    override fun getScreeName(): String = ScreenName.SUBSCRIPTION_DETAILS.value

    /**
     * The three lateinit fields are set here because onViewCreated, onResume and every click path
     * read them afterwards.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        parentActivity = requireActivity() as BaseActivity<*, *>
        viewModel =
            ViewModelProvider(requireActivity()).get(SubscriptionDetailViewModel::class.java)

        // Each emitted plan is only copied into the view model; handleAvailablePricePlan reads it
        // from there when the prepaid change button is pressed.
        tariffChangePricePlanObserver = Observer { pricePlan ->
            viewModel.setTariffChangePricePlan(pricePlan)
        }
    }

    /**
     * Detaching here, paired with observe in onResume, means plans are pushed into the view model
     * only while the fragment is resumed and the observer is never registered twice.
     */
    override fun onPause() {
        val pricePlanLiveData = viewModel.getPricePlanLiveData()
        pricePlanLiveData.removeObserver(tariffChangePricePlanObserver)

        super.onPause()
    }

    /**
     * Runs on every resume, so returning from TariffChangeActivity, an upgrade activity or a web
     * view reloads the account and the details.
     */
    override fun onResume() {
        super.onResume()

        val pricePlanLiveData = viewModel.getPricePlanLiveData()
        // The fragment is the lifecycle owner here, and the observer is removed explicitly in
        // onPause before that owner is destroyed.
        pricePlanLiveData.observe(this, tariffChangePricePlanObserver)

        loadAccount()
    }

    override fun getContentViewLayout(): Int =
        R.layout.fragment_subscription_detail

    /**
     * The title key comes from the shared view model, so the host activity's title follows
     * whatever the view model was given.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = getLocalizedString(viewModel.toolbarTitle)
        parentActivity.title = title
    }

    /**
     * Chain: the account is fetched, then for an OTP login the shown subscription is replaced by
     * the account's selected one, then the details load. A null account response, or one without a
     * selected subscription, keeps the existing subscription and still continues.
     */
    private fun loadAccount() {
        AccountManager.getAccount(true) { accountDataResponse: AccountDataResponse? ->
            if (viewModel.isOtpLogin) {
                accountDataResponse?.account?.selectedSubscription?.let {
                    viewModel.setSubscription(it)
                }
            }
            // Ordered after setSubscription so that the details request and the profile type both
            // use the subscription just chosen.
            loadSubscriptionDetails()
            // Installed again on every account load; the new listener replaces the previous one,
            // so there is only ever one.
            setupSwipeRefresh()
        }
    }

    /**
     * Used both for the first load and for each swipe refresh; the spinner is stopped first, so it
     * stops on failure too.
     */
    private fun loadSubscriptionDetails() {
        viewModel.getSubscriptionDetails { response: SubscriptionDetailsResponse? ->
            binding?.swipeRefreshLayout?.isRefreshing = false

            // Null when the view model has no subscription, which later hides the change-tariff
            // button.
            val userProfileType: CustomerProfileType? =
                viewModel.subscription?.let { subscription ->
                    AccountManager.getUserProfileType(
                        subscription
                    )
                }


            // On a null response nothing is redrawn and the cards keep their earlier content and
            // visibility.
            if (response != null) {
                // A missing subscriber name is shown as "-".
                setupCustomerData(response.subscriberData?.name ?: "-")
                // The tariff card is built only when a price plan is present, and the plan is
                // saved so handleAvailablePricePlan can compare its id.
                response.pricePlan?.let { plan ->
                    viewModel.setCurrentPricePlan(plan)
                    setupTariffFlack(plan, userProfileType)
                }

                setupBillingDataFlack(response.subscriberData)
                // A null device list is treated as empty, which hides the device card.
                setupDevicesFlack(response.epaData ?: listOf())
            }

        }
    }

    /**
     * Refresh reloads only the subscription details, not the account, so the OTP subscription swap
     * in loadAccount is not repeated.
     */
    private fun setupSwipeRefresh() {
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            loadSubscriptionDetails()
        }
    }

    /**
     * Fills the customer card from the view model's subscription: the number is prefixed with "+"
     * before formatting, and the nickname is set only when the subscription has one.
     */
    private fun setupCustomerData(displayName: String) {
        binding?.customerFlackViewSubscriptionDetails?.apply {
            setTitle(("+" + viewModel.subscription?.msisdn).phoneNumberFormat())
            setName(displayName)
            viewModel.subscription?.nickName?.let {
                setNickname(it)
            }
        }

        // The entered value is passed to setNickName, which forwards it to the view model.
        binding?.customerFlackViewSubscriptionDetails?.viewBinding?.inputViewCustomerNickname?.setInputValidator { value ->
            setNickName(value)
        }

        // The card is always set to ACTIVE here, whatever the response contained.
        binding?.customerFlackViewSubscriptionDetails?.setState(CustomerState.ACTIVE)
    }

    /**
     * A null value is sent to the view model as an empty string.
     */
    private fun setNickName(value: String?) {
        viewModel.changeNickName(value ?: "")
    }

    /**
     * Rebuilds the tariff card from scratch; the attribute container is emptied first, so a
     * refresh does not stack a second set of rows.
     */
    private fun setupTariffFlack(
        pricePlan: PricePlan,
        userProfileType: CustomerProfileType?
    ) {
        binding?.tariffFlack?.visible()
        binding?.tariffFlack?.setFlackTitleResource(R.string.loc_subscription_services_activeTariff)

        binding?.tariffTitleTextView?.text = pricePlan.name
        binding?.attributeContainerLinearLayout?.removeAllViews()

        pricePlan.attributes?.forEach { attribute ->
            val context: Context = context ?: return@forEach

            // One YtelAttributeItemView per attribute, added in list order.
            val attributeItem = YtelAttributeItemView(context)
            attributeItem.bind(
                TariffAttributeItemModel(attribute)
            )

            binding?.attributeContainerLinearLayout?.addView(attributeItem)
        }


        // The button is visible only for POSTPAID and PREPAID. Any other or null profile type hides it.
        if (userProfileType == CustomerProfileType.POSTPAID || userProfileType == CustomerProfileType.PREPAID) {
            binding?.buttonChangeTariff?.visible()
        } else {
            binding?.buttonChangeTariff?.gone()
        }

        // The prepaid-to-postpaid card is hidden on every tariff render.
        binding?.tariffChangeFlackViewPreToPost?.gone()

        // userProfileType is captured at render time. A prepaid user goes to the in-app price plan
        // check. Every other click comes from a postpaid user, the only other profile type for
        // which the button is visible, and goes to the remote-config redirect.
        binding?.buttonChangeTariff?.setOnClickListener { view ->
            val text = binding?.buttonChangeTariff?.viewModel?.text
            AnalyticsManager.logWebEvent(
                AnalyticEvent(
                    eventAction = AnalyticsEventAction.CLICK_ACTION.value,
                    eventLabel = text
                )
            )

            if (userProfileType == CustomerProfileType.PREPAID) {
                openPre2PreTariffChange()
            } else {
                handleRedirectJourney()
            }
        }
    }

    /**
     * Delegates directly to the price plan check.
     */
    private fun openPre2PreTariffChange() {
        handleAvailablePricePlan()
    }

    /**
     * Returns without any action when the view model has no tariff change plan or no current plan
     * id. With a non-null forbidden list, the error dialog is shown if that list contains the
     * current id, or if the current id equals the available id ignoring case. For example, current
     * "A1" with available "a1" shows the error. A null forbidden list always leads to
     * TariffChangeActivity.
     */
    private fun handleAvailablePricePlan(): Unit {
        val tariffChangePricePlan = viewModel.tariffChangePricePlan

        tariffChangePricePlan?.let {
            Log.d(TAG, tariffChangePricePlan.toString())

            val availablePlanId = tariffChangePricePlan.availablePricePlan
            val forbiddenPricePlan = tariffChangePricePlan.forbiddenPricePlans
            val currentPlanId = viewModel.currentPricePlan?.id
            Log.d(TAG, "my price plan : $currentPlanId")

            currentPlanId?.let {
                // equals with ignoreCase true makes the id comparison case-insensitive, while
                // contains on the forbidden list uses plain equality.
                if (forbiddenPricePlan != null && (forbiddenPricePlan.contains(currentPlanId) || currentPlanId.equals(availablePlanId, true))) {
                    AnalyticsManager.logSubscriptionEvent(
                        SubscriptionEvent(
                            eventAction = AnalyticsEventAction.DISPLAY_ACTION.value,
                            eventLabel = SubscriptionEventLabel.ERROR_UNAUTHORIZED.value,
                            eventCategory = AnalyticsEventCategory.SERVICES_NEW_GEN
                        )
                    )

                    // The error dialog goes through the activity's navigationManager, so it is
                    // owned by the activity.
                    val dialogFragment = TariffChangeErrorDialogFragment()
                    parentActivity.navigationManager.showDialog(dialogFragment)


                } else {

                    AnalyticsManager.logSubscriptionEvent(
                        SubscriptionEvent(
                            eventAction = AnalyticsEventAction.PRESS_ACTION.value,
                            eventLabel = SubscriptionEventLabel.CHANGE_PP_PREPAID.value,
                            eventCategory = AnalyticsEventCategory.SERVICES_NEW_GEN
                        )
                    )

                    // The available plan id is passed under the key "pricePlanId" and may be null
                    // if the plan holds none.
                    val intent = Intent(activity, TariffChangeActivity::class.java)
                    intent.putExtra("pricePlanId", availablePlanId)
                    // Started through the activity with REQUEST_CODE_TARIFF_CHANGE, so the result goes to the
                    // activity's onActivityResult, not to this fragment.
                    activity?.startActivityForResult(intent, TariffChangeActivity.REQUEST_CODE_TARIFF_CHANGE)
                }

            }

        }
    }

    /**
     * Redirects a non-prepaid tariff change. The remote config redirect level and the
     * subscription's assignLevel decide the open type through LinkOpenManager's callback. Nothing
     * happens without a subscription or for an open type not listed.
     */
    private fun handleRedirectJourney() {
        val subscription = viewModel.subscription
        subscription?.let {
            val tariffLevel = RemoteConfigManager.getTariffChangeRedirectLevel()

            LinkOpenManager.getOpenType(
                tariffLevel,
                subscription.assignLevel
            ) { openType: LinkOpenManager.OpenType ->
                when (openType) {
                    LinkOpenManager.OpenType.ACCOUNT_REGISTER_JOURNEY ->
                        showOtpUpgradePromoDialog()
                    LinkOpenManager.OpenType.CA_JOURNEY ->
                        showCaUpgradePromoDialog()
                    // The session path may first ask to switch the selected subscription;
                    // isPre2Post false means a mismatch shows the generic dialog.
                    LinkOpenManager.OpenType.WEB_VIEW_WITH_SESSION ->
                        prepareWebViewSession(false, RemoteConfigManager.getTariffChangeLink())
                    // Without a session the tariff change link opens directly with no custom
                    // cookies.
                    LinkOpenManager.OpenType.WEB_VIEW_NO_SESSION ->
                        openWebView(false, RemoteConfigManager.getTariffChangeLink())
                    else -> Unit
                }
            }
        }
    }

    /**
     * Same routing as handleRedirectJourney, but with the new sales level, dialogs and link; the
     * session case uses prepareWebViewSessionForNewSales.
     */
    private fun handleRedirectJourneyNewSales() {

        val subscription = viewModel.subscription
        subscription?.let {
            val newSalesLevel = RemoteConfigManager.getNewSalesRedirectLevel()

            LinkOpenManager.getOpenType(
                newSalesLevel,
                subscription.assignLevel
            ) { openType: LinkOpenManager.OpenType ->
                when (openType) {
                    LinkOpenManager.OpenType.ACCOUNT_REGISTER_JOURNEY -> shoOTPUpgradeNewSalesPromoDialog()
                    LinkOpenManager.OpenType.CA_JOURNEY -> showNewSalesCaUpgradePromoDialog()
                    LinkOpenManager.OpenType.WEB_VIEW_WITH_SESSION ->
                        prepareWebViewSessionForNewSales()
                    LinkOpenManager.OpenType.WEB_VIEW_NO_SESSION ->
                        openWebView(false, RemoteConfigManager.getNewSalesLink())
                    else -> Unit
                }
            }
        }
    }


    /**
     * Prepaid-to-postpaid routing. The link is read once, before the callback, and the same value
     * goes to both web view paths. isPre2Post true makes a subscription mismatch show the dialog
     * that carries this link.
     */
    private fun handleRedirectJourneyPre2Post2() {

        val subscription = viewModel.subscription
        subscription?.let {
            val preToPostLink = RemoteConfigManager.getPreToPostTariffChangePrepaidLink()
            val preToPostLevel = RemoteConfigManager.getPreToPostTariffChangeLinkRedirectLevel()

            LinkOpenManager.getOpenType(
                preToPostLevel,
                subscription.assignLevel
            ) { openType: LinkOpenManager.OpenType ->
                when (openType) {
                    LinkOpenManager.OpenType.ACCOUNT_REGISTER_JOURNEY ->
                        showOtpUpgradePre2PostPromoDialog()
                    LinkOpenManager.OpenType.CA_JOURNEY ->
                        showCaUpgradePre2PostPromoDialog()
                    LinkOpenManager.OpenType.WEB_VIEW_WITH_SESSION ->
                        prepareWebViewSession(true, preToPostLink)
                    LinkOpenManager.OpenType.WEB_VIEW_NO_SESSION ->
                        openWebView(false, preToPostLink)
                    else -> Unit
                }
            }
        }
    }

    /**
     * customCookiesNeeded is true only on the paths that first confirmed or switched the selected
     * subscription.
     */
    private fun openWebView(customCookiesNeeded: Boolean, url: String) {
        val fragmentData = FragmentData(webViewURL = url)
        parentActivity.navigationManager.showInternalWebView(
            fragmentData = fragmentData,
            customCookiesNeeded = customCookiesNeeded
        )
    }

    /**
     * Fetches the account and compares its selected msisdn with the shown subscription's. On a
     * match the URL opens with session cookies. Otherwise the user is asked to switch: the
     * prepaid-to-postpaid dialog keeps the given url, but the generic dialog always opens the
     * tariff change link from remote config.
     */
    private fun prepareWebViewSession(isPre2Post: Boolean, url: String) {

        AccountManager.getAccount { accountDataResponse: AccountDataResponse? ->
            val msisdn = accountDataResponse?.account?.selectedSubscription?.msisdn

            if (msisdn == viewModel.subscription?.msisdn) {
                openWebView(true, url)
            } else if (isPre2Post) {
                showPre2PostSubscriptionChangeDialog(url)
            } else {
                showSubscriptionChangeDialog()
            }
        }
    }

    /**
     * Same check as prepareWebViewSession, but the new sales link is read from remote config at
     * the moment of opening.
     */
    private fun prepareWebViewSessionForNewSales() {

        AccountManager.getAccount { accountDataResponse: AccountDataResponse? ->
            val msisdn = accountDataResponse?.account?.selectedSubscription?.msisdn

            if (msisdn == viewModel.subscription?.msisdn) {
                openWebView(true, RemoteConfigManager.getNewSalesLink())
            } else {
                showNewSalesSubscriptionChangeDialog()
            }
        }
    }

    /**
     * With null subscriber data the billing card's visibility is left as it was.
     */
    private fun setupBillingDataFlack(subscriber: SubscriberData?) {
        subscriber?.let {
            binding?.subscriberFlackView?.visible()
            binding?.subscriberFlackView?.setData(subscriber)
        }
    }

    /**
     * An empty list hides the device card; otherwise the card is shown and filled.
     */
    private fun setupDevicesFlack(epaData: List<EpaData>) {

        if (epaData.isEmpty()) {
            binding?.flackEpa?.gone()
        } else {
            binding?.flackEpa?.visible()

            // A new adapter is created and attached on every call, so a refresh replaces the list
            // instead of appending to it.
            epaDataAdapter = EpaAdapter()
            binding?.epaRecyclerView?.adapter = epaDataAdapter
            epaDataAdapter.setSubscriptionDataItems(epaData)

        }


    }

    /**
     * Only POSTPAID and SOHO1 profile strings, compared case-insensitively, configure the card;
     * any other value leaves it untouched. Remote config decides visibility, and both the card and
     * its action button route to handleRedirectJourneyNewSales.
     */
    private fun setupNewSales(userProfileType: String) {
        if (userProfileType.equals(ProfileType.POSTPAID.value, true) ||
            userProfileType.equals(ProfileType.SOHO1.value, true)
        ) {

            if (RemoteConfigManager.isNewSalesVisible()) {
                binding?.telenorNewSalesFlackView?.visible()
            } else {
                binding?.telenorNewSalesFlackView?.gone()
            }


            binding?.telenorNewSalesFlackView?.setOnCardClickListener { view ->
                handleRedirectJourneyNewSales()
            }

            binding?.telenorNewSalesFlackView?.loadImageConfig()

            binding?.telenorNewSalesFlackView?.setOnActionButtonCLickListener(object :
                YtelOnClickListener {
                // A click on the disabled action button does nothing.
                override fun onClickDisabled(view: View) {
                }

                override fun onClickEnabled(view: View) {
                    handleRedirectJourneyNewSales()
                }
            })
        }
    }

    /**
     * Visibility comes from remote config. Listeners and the themed image are set either way, and
     * both the card and its action button route to handleRedirectJourneyPre2Post2.
     */
    private fun setupPreToPostChange() {

        if (RemoteConfigManager.isPreToPostTariffChangeVisible()) {
            binding?.tariffChangeFlackViewPreToPost?.visible()
        } else {
            binding?.tariffChangeFlackViewPreToPost?.gone()
        }

        binding?.tariffChangeFlackViewPreToPost?.setOnCardClickListener { view ->
            handleRedirectJourneyPre2Post2()
        }

        binding?.tariffChangeFlackViewPreToPost?.setImage(ThemeManager.tariffChangePre2PostImage)

        binding?.tariffChangeFlackViewPreToPost?.setOnActionButtonCLickListener(object :
            YtelOnClickListener {
            // A click on the disabled action button does nothing.
            override fun onClickDisabled(view: View) {
            }

            override fun onClickEnabled(view: View) {
                handleRedirectJourneyPre2Post2()
            }
        })
    }

    /**
     * OTP upgrade promo for new sales. Its button starts AccountPromoStartActivity through the
     * host activity with request code 14, so the result arrives in the activity, not in this
     * fragment.
     */
    private fun shoOTPUpgradeNewSalesPromoDialog() {

        val promoDialog = YtelPromoDialog.Builder()
            .screenName(ScreenName.SUBSCRIPTION_DETAILS_OTP.value)
            .lottieResource("promo_lottie_data.json")
            .backgroundResource(R.drawable.background_promo_header)
            .message(getLocalizedString(R.string.loc_subscriptiondetails_otpupgrade_newsales_title))
            .buttonTitle(getLocalizedString(R.string.loc_subscriptiondetails_otpupgrade_newsales_btn))
            .listPromoTextItem(
                PromoTextItem(R.string.loc_subscriptiondetails_otpupgrade_newsales_step1),
                PromoTextItem(R.string.loc_subscriptiondetails_otpupgrade_newsales_step2),
                PromoTextItem(R.string.loc_subscriptiondetails_otpupgrade_newsales_step3)
            )
            .buttonActionCompletion {
                // Started on the activity, so this fragment receives no result callback.
                activity?.startActivityForResult(
                    Intent(activity, AccountPromoStartActivity::class.java), 14
                )
            }
            .onDismissListener {
                // Nothing to do when the dialog is dismissed
            }
            .build()

        promoDialog.show(parentActivity)
    }

    /**
     * OTP upgrade promo for tariff change; it differs from the new sales one only in its strings,
     * and starts the same activity with the same request code.
     */
    private fun showOtpUpgradePromoDialog() {

        val promoDialog = YtelPromoDialog.Builder()
            .screenName(ScreenName.SUBSCRIPTION_DETAILS_OTP.value)
            .lottieResource("promo_lottie_data.json")
            .backgroundResource(R.drawable.background_promo_header)
            .message(getLocalizedString(R.string.loc_subscriptiondetails_otpupgrade_tariffchange_title))
            .buttonTitle(getLocalizedString(R.string.loc_subscriptiondetails_otpupgrade_tariffchange_btn))
            .listPromoTextItem(
                PromoTextItem(R.string.loc_subscriptiondetails_otpupgrade_tariffchange_step1),
                PromoTextItem(R.string.loc_subscriptiondetails_otpupgrade_tariffchange_step2),
                PromoTextItem(R.string.loc_subscriptiondetails_otpupgrade_tariffchange_step3)
            )
            .buttonActionCompletion {
                activity?.startActivityForResult(
                    Intent(activity, AccountPromoStartActivity::class.java), 14
                )
            }
            .onDismissListener {
                // Nothing to do when the dialog is dismissed
            }
            .build()

        promoDialog.show(parentActivity)
    }

    /**
     * OTP upgrade promo for prepaid-to-postpaid, built the same way as the other OTP promos with
     * its own strings.
     */
    private fun showOtpUpgradePre2PostPromoDialog() {
        val promoDialog = YtelPromoDialog.Builder()
            .screenName(ScreenName.SUBSCRIPTION_DETAILS_OTP.value)
            .lottieResource("promo_lottie_data.json")
            .backgroundResource(R.drawable.background_promo_header)
            .message(getLocalizedString(R.string.loc_subscriptiondetails_otpupgrade_pre2post_title))
            .buttonTitle(getLocalizedString(R.string.loc_subscriptiondetails_otpupgrade_pre2post_btn))
            .listPromoTextItem(
                PromoTextItem(R.string.loc_subscriptiondetails_otpupgrade_pre2post_step1),
                PromoTextItem(R.string.loc_subscriptiondetails_otpupgrade_pre2post_step2),
                PromoTextItem(R.string.loc_subscriptiondetails_otpupgrade_pre2post_step3)
            )
            .buttonActionCompletion {
                activity?.startActivityForResult(
                    Intent(activity, AccountPromoStartActivity::class.java), 14
                )
            }
            .onDismissListener {
                // Nothing to do when the dialog is dismissed
            }
            .build()

        promoDialog.show(parentActivity)
    }

    /**
     * Customer account upgrade promo for tariff change. Its button starts CustomerUpgradeActivity
     * with the shown subscription as a parcelable extra, with no result expected.
     */
    private fun showCaUpgradePromoDialog() {

        val promoDialog = YtelPromoDialog.Builder()
            .screenName(ScreenName.SUBSCRIPTION_DETAILS_ACCOUNT_OTP.value)
            .lottieResource("promo_lottie_data.json")
            .backgroundResource(R.drawable.background_promo_header)
            .message(getLocalizedString(R.string.loc_subscriptiondetails_caupgrade_tariffchange_title))
            .buttonTitle(getLocalizedString(R.string.loc_subscriptiondetails_caupgrade_tariffchange_btn))
            .listPromoTextItem(
                PromoTextItem(R.string.loc_subscriptiondetails_caupgrade_tariffchange_step1),
                PromoTextItem(R.string.loc_subscriptiondetails_caupgrade_tariffchange_step2),
                PromoTextItem(R.string.loc_subscriptiondetails_caupgrade_tariffchange_step3)
            )
            .buttonActionCompletion {
                val intent = Intent(requireActivity(), CustomerUpgradeActivity::class.java)
                // The subscription is read when the button is pressed, so it is the view model's
                // subscription at that moment, not when the dialog was built.
                intent.putExtra(BundleKey.PARCELABLE.value, viewModel.subscription)
                startActivity(intent)
            }
            .onDismissListener {
                // Nothing to do when the dialog is dismissed
            }
            .build()

        promoDialog.show(parentActivity)
    }

    /**
     * Customer account upgrade promo for new sales, with its own screen name and strings, and the
     * same CustomerUpgradeActivity launch.
     */
    private fun showNewSalesCaUpgradePromoDialog() {

        val promoDialog = YtelPromoDialog.Builder()
            .screenName(ScreenName.SUBSCRIPTION_DETAILS_NEW_SALES.value)
            .lottieResource("promo_lottie_data.json")
            .backgroundResource(R.drawable.background_promo_header)
            .message(getLocalizedString(R.string.loc_subscriptiondetails_caupgrade_newsales_title))
            .buttonTitle(getLocalizedString(R.string.loc_subscriptiondetails_caupgrade_newsales_btn))
            .listPromoTextItem(
                PromoTextItem(R.string.loc_subscriptiondetails_caupgrade_newsales_step1),
                PromoTextItem(R.string.loc_subscriptiondetails_caupgrade_newsales_step2),
                PromoTextItem(R.string.loc_subscriptiondetails_caupgrade_newsales_step3)
            )
            .buttonActionCompletion {
                val intent = Intent(requireActivity(), CustomerUpgradeActivity::class.java)
                intent.putExtra(BundleKey.PARCELABLE.value, viewModel.subscription)
                startActivity(intent)
            }
            .onDismissListener {
                // Nothing to do when the dialog is dismissed
            }
            .build()

        promoDialog.show(parentActivity)
    }

    /**
     * Customer account upgrade promo for prepaid-to-postpaid, with the same launch as the other
     * customer account upgrade promos.
     */
    private fun showCaUpgradePre2PostPromoDialog() {
        val promoDialog = YtelPromoDialog.Builder()
            .screenName(ScreenName.SUBSCRIPTION_DETAILS_ACCOUNT_OTP.value)
            .lottieResource("promo_lottie_data.json")
            .backgroundResource(R.drawable.background_promo_header)
            .message(getLocalizedString(R.string.loc_subscriptiondetails_caupgrade_pre2post_title))
            .buttonTitle(getLocalizedString(R.string.loc_subscriptiondetails_caupgrade_pre2post_btn))
            .listPromoTextItem(
                PromoTextItem(R.string.loc_subscriptiondetails_caupgrade_pre2post_step1),
                PromoTextItem(R.string.loc_subscriptiondetails_caupgrade_pre2post_step2),
                PromoTextItem(R.string.loc_subscriptiondetails_caupgrade_pre2post_step3)
            )
            .buttonActionCompletion {
                val intent = Intent(requireActivity(), CustomerUpgradeActivity::class.java)
                intent.putExtra(BundleKey.PARCELABLE.value, viewModel.subscription)
                startActivity(intent)
            }
            .onDismissListener {
                // Nothing to do when the dialog is dismissed
            }
            .build()

        promoDialog.show(parentActivity)
    }

    /**
     * Shows the loader, asks the view model to switch to the shown subscription, and hides the
     * loader whatever the outcome. A response opens the url with session cookies, and an error
     * message is shown as a toast. Both are checked on their own, so when both are non-null the
     * web view opens and the toast is shown.
     */
    private fun changeSelectedSubscription(urlToOpen:String) {

        parentActivity.navigationManager.showDialog(LoaderFragment())
        viewModel.switchAccount(requireContext()) { response: AccountDataResponse?, error: ServerError? ->

            parentActivity.navigationManager.hideDialogFragment(LoaderFragment::class.java)
            if (response != null) {
                openWebView(true, urlToOpen)
            }

            error?.let { serverError ->
                serverError.message?.let { message ->
                    showToastLong(message)
                }
            }

        }
    }

    /**
     * Offered when the selected subscription differs; the main button switches and then opens the
     * tariff change link, and the secondary button only has a title here.
     */
    private fun showSubscriptionChangeDialog() {

        val dialog = YtelDialog.Builder()
            .title(getLocalizedString(R.string.loc_subscriptiondetails_ca_notif_title))
            .subtitle(getLocalizedString(R.string.loc_subscriptiondetails_ca_notif_text))
            .buttonTitle(getLocalizedString(R.string.loc_subscriptiondetails_ca_notif_next))
            .buttonSecondaryTitle(getLocalizedString(R.string.loc_subscriptiondetails_ca_notif_cancel))
            .buttonAction {
                changeSelectedSubscription(RemoteConfigManager.getTariffChangeLink())
            }
            .build()

        dialog.show(parentActivity)
    }

    /**
     * Same offer for prepaid-to-postpaid, opening the url passed in from
     * handleRedirectJourneyPre2Post2 after the switch.
     */
    private fun showPre2PostSubscriptionChangeDialog(url: String) {

        val dialog = YtelDialog.Builder()
            .title(getLocalizedString(R.string.loc_subscriptiondetails_ca_notif_pre2post_title))
            .subtitle(getLocalizedString(R.string.loc_subscriptiondetails_ca_notif_pre2post_text))
            .buttonTitle(getLocalizedString(R.string.loc_subscriptiondetails_ca_notif_pre2post_next))
            .buttonSecondaryTitle(getLocalizedString(R.string.loc_subscriptiondetails_ca_notif_pre2post_cancel))
            .buttonAction {
                changeSelectedSubscription(url)
            }
            .build()

        dialog.show(parentActivity)
    }

    /**
     * Same offer for new sales; the link is read from remote config when the button is pressed.
     */
    private fun showNewSalesSubscriptionChangeDialog() {

        val dialog = YtelDialog.Builder()
            .title(getLocalizedString(R.string.loc_subscriptiondetails_ca_notif_newsales_title))
            .subtitle(getLocalizedString(R.string.loc_subscriptiondetails_ca_notif_newsales_text))
            .buttonTitle(getLocalizedString(R.string.loc_subscriptiondetails_ca_notif_newsales_next))
            .buttonSecondaryTitle(getLocalizedString(R.string.loc_subscriptiondetails_ca_notif_newsales_cancel))
            .buttonAction {

                changeSelectedSubscription(RemoteConfigManager.getNewSalesLink())

            }
            .build()

        dialog.show(parentActivity)
    }

}
