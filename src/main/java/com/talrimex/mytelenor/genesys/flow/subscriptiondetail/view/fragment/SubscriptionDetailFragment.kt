/*
 * Shows a subscription's details in a Compose screen inside a BaseActivity host and turns screen
 * and promo events into navigation, web views, dialogs and toasts. onCreate caches the host, sets
 * up the video chat component and hands two promo listeners to YettelPromoManager. onViewCreated
 * sets the toolbar and loads either the account's selected subscription or the one held by
 * SubscriptionDetailActivity. For an upgrade web flow, the account's selected MSISDN is compared
 * with the shown subscription. A match opens the link at once; a mismatch asks for confirmation,
 * switches the CTN behind a loader, and onChangeAccount then opens the link stored in
 * pendingLinkAndRedirectLevel.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.controller.base.YtelDialog
import com.talrimex.mytelenor.genesys.controller.service.ServiceDetailNavigator
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceTypeDeeplink
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.showToastLong
import com.talrimex.mytelenor.genesys.extension.showToastShort
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.controller.SubscriptionDetailActivity
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.localization.SubscriptionDetailLocalizationKey
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.SubscriptionDetailScreen
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.viewmodel.SubscriptionDetailViewModel
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.manager.account_promo.PromoCAUpgradeActionListener
import com.talrimex.mytelenor.genesys.manager.account_promo.PromoRegisterActionListener
import com.talrimex.mytelenor.genesys.manager.account_promo.PromoType
import com.talrimex.mytelenor.genesys.manager.account_promo.YettelPromoManager
import com.talrimex.mytelenor.genesys.model.LinkAndRedirectLevel
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.view.component.VideoChatComponentNew
import com.talrimex.mytelenor.genesys.view.fragment.loader.LoaderFragment
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.OAuthLoginFragment
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.WebViewType
import com.talrimex.mytelenor.genesys.view.fragment.services.ServiceCategoryFragmentV2
import dagger.hilt.android.AndroidEntryPoint

/**
 * Declared open so it can be subclassed; Hilt injection comes through the
 * Hilt_SubscriptionDetailFragment base, which is typed on the view model class.
 */
@AndroidEntryPoint
open class SubscriptionDetailFragment :
    Hilt_SubscriptionDetailFragment<SubscriptionDetailViewModel>() {
    /**
     * Created and set up in onCreate before being passed to the promo manager; being lateinit, any
     * read before onCreate throws.
     */
    private lateinit var videoChatComponent: VideoChatComponentNew
    /**
     * Built at the end of onCreate, wired to the register and upgrade listeners defined there.
     */
    private lateinit var yettelPromoManager: YettelPromoManager
    // Mobile view base links of the test environments
    private val uat8Link = "https://phx-uat8-mobileview.carrier.example"
    private val uat13Link = "https://phx-uat13-mobileview.carrier.example"
    private val uat15Link = "https://phx-uat15-mobileview.carrier.example"
    private val tst1Link = "https://phx-tst1-mobileview.carrier.example"
    /**
     * Read from remote config once, when the fragment instance is constructed; later uses share
     * this value instead of querying remote config again.
     */
    private val newSalesLinkAndRedirectLevel =
        RemoteConfigManager.getNewSalesLinkAndRedirectLevel()
    /**
     * Only returns the new sales value, so the devices button opens the same link as the new sales
     * flow.
     */
    private val linkAndRedirectLevel: LinkAndRedirectLevel
        get() = newSalesLinkAndRedirectLevel
    /**
     * Fragment-scoped view model used by the upgrade and switch paths, while onViewCreated loads
     * through the base class's viewModel.
     */
    private val subscriptionDetailViewModel: SubscriptionDetailViewModel by viewModels()
    /**
     * Carries the chosen link across the asynchronous subscription switch:
     * changeSelectedSubscription writes it and onChangeAccount reads it. Until a switch happens it
     * holds the new sales link.
     */
    private var pendingLinkAndRedirectLevel: LinkAndRedirectLevel = newSalesLinkAndRedirectLevel
    /**
     * Assigned in onCreate by a cast; a host that is not a BaseActivity fails there with a
     * ClassCastException.
     */
    private lateinit var parentActivity: BaseActivity<*, *>

    /**
     * Tells the base class which view model class to create.
     */
    override fun getModelClass(): Class<SubscriptionDetailViewModel> {
        return SubscriptionDetailViewModel::class.java
    }

    override fun onViewModelCreated() {}

    /**
     * Wraps the screen in the theme and maps its four callbacks onto this fragment's navigation
     * and web view helpers.
     */
    @Composable
    override fun ContentView(darkTheme: Boolean) {
        YettelTheme(darkTheme) {
            // The data options callback first navigates to ServiceCategoryFragmentV2, then lets
            // ServiceDetailNavigator open the available internet services. onChangeAccount always
            // hides the loader first. A response opens the pending link, and an error message
            // shows a toast. Both happen if both arrive non-null.
            SubscriptionDetailScreen(
                onClickYourDevicesButton = {
                    linkAndRedirectLevel.getOpenTypeAndLink { openType, link ->
                        openWebView(openType.isCustomCookiesNeeded, link)
                    }
                },
                onClickDataOptions = {
                    parentActivity.navigateTo(ServiceCategoryFragmentV2::class.java)
                    ServiceDetailNavigator.navigate(
                        parentActivity,
                        ServiceTypeDeeplink.AVAILABLE,
                        ServiceTypeDeeplink.INTERNET
                    )
                },
                onNicknameChange = {
                    onNicknameChange(it)
                },
                onChangeAccount = { response, e, urlToOpen ->
                    parentActivity.navigationManager.hideDialogFragment(LoaderFragment::class.java)
                    response?.let {
                        // A non-null response opens the link the subscription was switched with,
                        // using its own cookie setting.
                        pendingLinkAndRedirectLevel.getOpenTypeAndLink { openType, link ->
                            openWebView(openType.isCustomCookiesNeeded, link)
                        }
                    }
                    e?.message?.let {
                        // Only an exception with a non-null message is shown; a null exception or
                        // message is dropped silently.
                        showToastLong(it)
                    }
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cached for every later callback; the web view, dialog and navigation helpers all go
        // through it.
        parentActivity = requireActivity() as BaseActivity<*, *>
        // Setup runs before the component is handed to the promo manager, so the manager receives
        // it ready.
        videoChatComponent = VideoChatComponentNew(parentActivity)
        videoChatComponent.setup()
        // Login and register cast activity to MainActivity and show OAuthLoginFragment as a bottom
        // sheet. That cast throws if the fragment is detached or hosted elsewhere.
        val promoRegisterListener =
            object : PromoRegisterActionListener {
                override fun onLogin() {
                    (activity as MainActivity).showBottomSheet(OAuthLoginFragment.newInstance(WebViewType.LOGIN_FROM_APP), false, true, true)

                }

                override fun onRegister() {
                    (activity as MainActivity).showBottomSheet(
                        OAuthLoginFragment.newInstance(WebViewType.REGISTRATION),
                        false, true, true
                    )
                }

                // activity?. makes the FAQ link a no-op when the fragment has no host.
                override fun onRegisterFAQ() {
                    activity?.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://www.carrier.example/account/faq")
                        )
                    )
                }
            }
        val promoCaUpgradeListener =
            object : PromoCAUpgradeActionListener {
                // The selected subscription is reloaded before choosing a flow. Promo types other
                // than the three handled get only that reload.
                override fun onCAUpgrade(promoType: PromoType) {
                    subscriptionDetailViewModel.loadSelectedSubscription()
                    when (promoType) {
                        PromoType.PRE_2_PRE ->
                            prepareWebViewSession(
                                isPre2Post = false,
                                linkAndRedirectLevel = RemoteConfigManager.getTariffChangeLinkAndRedirectLevel()
                            )

                        PromoType.PRE_2_POST ->
                            prepareWebViewSession(
                                isPre2Post = true,
                                linkAndRedirectLevel = RemoteConfigManager.getPreToPostTariffChangeLinkAndRedirectLevel()
                            )

                        PromoType.NEW_SALES ->
                            prepareWebViewSessionForNewSales()

                        else -> {}
                    }
                }

                override fun onForgotPassword() {
                }

                override fun onCaFAQ() {
                    activity?.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://www.carrier.example/account/faq")
                        )
                    )
                }
            }

        // Constructed last, after both listeners and the set-up video chat component exist.
        yettelPromoManager =
            YettelPromoManager(
                parentActivity,
                promoRegisterListener,
                promoCaUpgradeListener,
                videoChatComponent
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar title, flat background and a back button that delegates to the host's back
        // handling.
        parentActivity.setTitle(SubscriptionDetailLocalizationKey.SUBSCRIPTION_DETAILS_TITLE.localized())
        parentActivity.setToolbarBackground(needCornerRadius = false)
        parentActivity.setLeftActionButton {
            parentActivity.onBackPressAction()
        }
        // With OTP login the account's selected subscription is loaded. Otherwise the subscription
        // comes from SubscriptionDetailActivity, and that cast throws under any other host.
        if (AccountManager.isOtpLogin()) {
            viewModel.loadSelectedSubscription()
        } else {
            val subscription = (requireActivity() as SubscriptionDetailActivity).subscription
            viewModel.loadSubscription(subscription)
        }
    }

    override fun setup(view: View, savedInstanceState: Bundle?) {}

    /**
     * The loader is shown and the pending link stored before selectCTN runs, so onChangeAccount
     * sees the new link. Example: confirming the pre-to-post dialog stores the pre-to-post link,
     * and a later non-null response opens it.
     */
    private fun changeSelectedSubscription(linkAndRedirectLevel: LinkAndRedirectLevel) {
        parentActivity.navigationManager.showDialog(LoaderFragment())
        pendingLinkAndRedirectLevel = linkAndRedirectLevel
        subscriptionDetailViewModel.selectCTN(requireContext(), linkAndRedirectLevel.link)
    }

    /**
     * Success refreshes the account (passing true) and goes back only in its callback; failure
     * shows the general error title as a short toast.
     */
    private fun onNicknameChange(success: Boolean) {
        if (success) {
            AccountManager.getAccount(true) {
                parentActivity.onBackPressAction()
            }
        } else {
            showToastShort(getLocalizedString(R.string.general_error_title))
        }
    }

    /**
     * Wraps the URL in FragmentData and lets the host's navigation manager show it in the internal
     * web view.
     */
    private fun openWebView(customCookiesNeeded: Boolean, url: String) {
        parentActivity.navigationManager.showInternalWebView(
            FragmentData(url = url),
            customCookiesNeeded = customCookiesNeeded
        )
    }

    /**
     * Example: account selected MSISDN X and shown subscription X open the link directly, while
     * shown subscription Y leads to a dialog. If both MSISDNs are null they compare equal, so the
     * link opens.
     */
    private fun prepareWebViewSession(
        isPre2Post: Boolean,
        linkAndRedirectLevel: LinkAndRedirectLevel
    ) {
        AccountManager.getAccount { response ->
            val msisdn = response?.account?.selectedSubscription?.msisdn
            val subscription =
                subscriptionDetailViewModel.uiState.value.subscription
            if (msisdn == subscription?.msisdn) {
                linkAndRedirectLevel.getOpenTypeAndLink { openType, link ->
                    openWebView(openType.isCustomCookiesNeeded, link)
                }
            } else {
                // The pre-to-post dialog receives the passed link. The plain dialog reads the
                // tariff change link from remote config again when its button is tapped.
                if (isPre2Post)
                    showPre2PostSubscriptionChangeDialog(linkAndRedirectLevel)
                else
                    showSubscriptionChangeDialog()
            }
        }
    }

    /**
     * Same check as prepareWebViewSession, but a match opens the cached new sales link and a
     * mismatch shows the new sales dialog.
     */
    private fun prepareWebViewSessionForNewSales() {
        AccountManager.getAccount { response ->
            val msisdn = response?.account?.selectedSubscription?.msisdn
            val subscription =
                subscriptionDetailViewModel.uiState.value.subscription
            if (msisdn == subscription?.msisdn) {
                newSalesLinkAndRedirectLevel.getOpenTypeAndLink { openType, link ->
                    openWebView(openType.isCustomCookiesNeeded, link)
                }
            } else {
                showNewSalesSubscriptionChangeDialog()
            }
        }
    }

    /**
     * Confirming switches the subscription with the cached new sales link; the cancel action is
     * empty, so no switch starts.
     */
    private fun showNewSalesSubscriptionChangeDialog() {
        val dialog = YtelDialog.Builder()
            .title(getLocalizedString(R.string.loc_subscriptiondetails_ca_notif_newsales_title))
            .message(getLocalizedString(R.string.loc_subscriptiondetails_ca_notif_newsales_text))
            .buttonConfig(ButtonConfig(
                getLocalizedString(R.string.loc_subscriptiondetails_ca_notif_newsales_next),
                0,
                {
                    changeSelectedSubscription(newSalesLinkAndRedirectLevel)
                }
            ))
            .buttonConfigSecondary(ButtonConfig(
                getLocalizedString(R.string.loc_subscriptiondetails_ca_notif_newsales_cancel),
                0,
                {
                }
            ))
            .build()
        dialog.showGenericFullscreenDialog(parentActivity)
    }

    /**
     * Confirming switches with the link the caller passed; cancel starts nothing.
     */
    private fun showPre2PostSubscriptionChangeDialog(
        linkAndRedirectLevel: LinkAndRedirectLevel
    ) {
        val dialog = YtelDialog.Builder()
            .title(getLocalizedString(R.string.loc_subscriptiondetails_ca_notif_pre2post_title))
            .message(getLocalizedString(R.string.loc_subscriptiondetails_ca_notif_pre2post_text))
            .buttonConfig(ButtonConfig(
                getLocalizedString(R.string.loc_subscriptiondetails_ca_notif_pre2post_next),
                0,
                {
                    changeSelectedSubscription(linkAndRedirectLevel)
                }
            ))
            .buttonConfigSecondary(ButtonConfig(
                getLocalizedString(R.string.loc_subscriptiondetails_ca_notif_pre2post_cancel),
                0,
                {
                }
            ))
            .build()
        dialog.showGenericFullscreenDialog(parentActivity)
    }

    private fun showSubscriptionChangeDialog() {
        val dialog = YtelDialog.Builder()
            .title(getLocalizedString(R.string.loc_subscriptiondetails_ca_notif_title))
            .message(getLocalizedString(R.string.loc_subscriptiondetails_ca_notif_text))
            .buttonConfig(ButtonConfig(
                getLocalizedString(R.string.loc_subscriptiondetails_ca_notif_next),
                0,
                {
                    // The tariff change link is fetched from remote config at tap time, not taken
                    // from a field.
                    changeSelectedSubscription(RemoteConfigManager.getTariffChangeLinkAndRedirectLevel())
                }
            ))
            .buttonConfigSecondary(ButtonConfig(
                getLocalizedString(R.string.loc_subscriptiondetails_ca_notif_cancel),
                0,
                {
                }
            ))
            .build()
        dialog.showGenericFullscreenDialog(parentActivity)
    }
}
