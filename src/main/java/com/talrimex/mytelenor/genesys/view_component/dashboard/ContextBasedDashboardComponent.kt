/*
 * Routes dashboard actions to screens from one host activity: paying an invoice, opening the
 * account manager or search, showing a promo, and opening subscription details. Each public method
 * either starts an activity or hands a fragment to the activity's navigation manager. Which
 * subscription screen opens depends on the stored OTP-login flag and on the current account's
 * selected subscription. The account manager sheet is kept in a field so that its
 * subscription-click callback can close it.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard

import android.content.Intent
import androidx.core.net.toUri
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.model.InvoicePaymentData
import com.talrimex.mytelenor.genesys.flow.invoice.controller.InvoicePaymentActivity
import com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.fragment.MySubscriptionsFragment
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.controller.SubscriptionDetailActivity
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.fragment.OTPSubscriptionDetailFragment
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.manager.LinkOpenManager
import com.talrimex.mytelenor.genesys.manager.account_promo.PromoCAUpgradeActionListener
import com.talrimex.mytelenor.genesys.manager.account_promo.PromoRegisterActionListener
import com.talrimex.mytelenor.genesys.manager.account_promo.PromoType
import com.talrimex.mytelenor.genesys.manager.account_promo.YettelPromoManager
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.component.VideoChatComponentNew
import com.talrimex.mytelenor.genesys.view.fragment.account.manager.OnSubscriptionClickCallBack
import com.talrimex.mytelenor.genesys.view.fragment.account.manager.YettelAccountManagerFragment
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.ContainerBottomSheetFragment
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.DismissAction
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.OAuthLoginFragment
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.WebViewType

/**
 * Component that handles dashboard-related actions based on context.
 */
class ContextBasedDashboardComponent(private val activity: BaseActivity<*, *>) :
    IContextBasedDashboardComponent {
    /**
     * Set in showAccountManager just before the sheet is shown, and replaced on each call, so the
     * click callback dismisses the most recent sheet.
     */
    private lateinit var containerBottomSheetFragment: ContainerBottomSheetFragment
    /**
     * Looks up the account through AccountManager's callback. When the account data, its account
     * or its selected subscription is null, it falls back to the subscriptions list. Otherwise it
     * opens the detail activity with the subscription as a parcelable extra.
     */
    private fun showSubscriptionDetails() {
        AccountManager.getAccount { accountData ->
            accountData?.account?.selectedSubscription?.let {
                activity.startActivityForResult(
                    Intent(activity, SubscriptionDetailActivity::class.java).apply {
                        putExtra(BundleKey.PARCELABLE.value, it)
                    },
                    91
                )
            } ?: activity.navigationManager.navigateTo(
                MySubscriptionsFragment::class.java,
                animate = false
            )
        }
    }

    /**
     * Creates and retrieves an instance of the YettelPromoManager.
     *
     * @param activity The base activity associated with the Yettel Promo Manager.
     * @return An instance of YettelPromoManager.
     */
    private fun createAndGetPromoManager(activity: BaseActivity<*, *>): YettelPromoManager {
        // A fresh video chat component is built and set up on every call, so each promo dialog
        // gets its own manager and listeners.
        val videoChatComponent = VideoChatComponentNew(activity)
        videoChatComponent.setup()

        // Register action listener for the promo manager
        val promoRegisterActionListener = object : PromoRegisterActionListener {
            // Login and register both cast the activity to MainActivity, so they throw
            // ClassCastException when another BaseActivity hosts this component; they differ only
            // in the web view type given to the login fragment.
            override fun onLogin() {
                (activity as MainActivity)
                    .showBottomSheet(
                        OAuthLoginFragment.newInstance(WebViewType.LOGIN_FROM_APP))
            }

            override fun onRegister() {
                (activity as MainActivity)
                    .showBottomSheet(
                        OAuthLoginFragment.newInstance(WebViewType.REGISTRATION))
            }

            // Opens the FAQ page in whichever app handles a view intent for that address.
            override fun onRegisterFAQ() {
                val myIntent =
                    Intent(Intent.ACTION_VIEW, "https://www.operator.example/account/faq".toUri())
                activity.startActivity(myIntent)
            }
        }

        // CA Upgrade Action Listener
        val caUpgradeActionListener = object : PromoCAUpgradeActionListener {
            override fun onCAUpgrade(promoType: PromoType) {
                // No action
            }

            override fun onCaFAQ() {
                // No action
            }

            override fun onForgotPassword() {
                // No action
            }
        }

        // The register listener and the no-op upgrade listener are handed over together with the
        // set-up video chat component.
        return YettelPromoManager(
            activity,
            promoRegisterActionListener,
            caUpgradeActionListener,
            videoChatComponent
        )
    }

    /**
     * Handles the payment of an invoice by launching the InvoicePaymentActivity with the given paymentData.
     */
    override fun payInvoice(paymentData: InvoicePaymentData) {
        activity.let { activity ->
            activity.navigationManager.showFullscreenView(
                Intent(activity, InvoicePaymentActivity::class.java).apply {
                    putExtra(BundleKey.PARCELABLE.value, paymentData)
                },
                requestCode = 5,
            )
        }
    }

    /**
     * Shows the Account Manager bottom sheet.
     */
    override fun showAccountManager() {
        val accountManagerFragment = YettelAccountManagerFragment()
        accountManagerFragment.onSubscriptionClickCallBack = object : OnSubscriptionClickCallBack {
            // Closes the container with CANCEL. An exception from the dismissal is printed and not
            // rethrown, so the click does not propagate it.
            override fun subscriptionCLick() {
                try {
                    containerBottomSheetFragment.dismissContainer(
                        dismissAction = DismissAction.CANCEL
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

        }
        val subtitle = getLocalizedString(R.string.loc_account_email_txt) + " " +
                CoreDependencyFactory.yettelPreferences.getAccountEmail()

        // The sheet is stored in the field before it is shown, so the callback above can reach it.
        containerBottomSheetFragment = ContainerBottomSheetFragment(
            false,
            accountManagerFragment,
            R.string.loc_account_title_txt,
            subtitle = subtitle,
            dragEnabled = true,
            adjustPanEnabled = false,
        )
        showBottomSheet(containerBottomSheetFragment)
    }

    /**
     * Shows a bottom sheet with the provided container.
     */
    override fun showBottomSheet(containerBottomSheetFragment: ContainerBottomSheetFragment) {
        activity.navigationManager.showBottomSheet(containerBottomSheetFragment)
    }

    /**
     * Shows the promotional dialog using a YettelPromoManager.
     */
    override fun showPromoDialog() {
        // The promo type and open type are fixed here, and the third argument is passed as null.
        createAndGetPromoManager(activity).buildAndShowPromoDialog(
            promoType = PromoType.PRE_2_PRE,
            openType = LinkOpenManager.OpenType.ACCOUNT_REGISTER_JOURNEY,
            null
        )
    }

    /**
     * Displays a search view.
     */
    override fun showSearch() {
        (activity as? MainActivity)?.showSearch()
    }

    /**
     * Shows the subscription details based on the OTP login status.
     */
    override fun showSubscription() {
        // OTP logins go straight to the OTP detail fragment without an account lookup; other
        // logins go through showSubscriptionDetails and its null fallback.
        when (CoreDependencyFactory.yettelPreferences.isOtpLogin()) {
            true -> {
                activity.navigationManager.navigateTo(
                    OTPSubscriptionDetailFragment::class.java,
                    animate = false
                )
            }

            false -> {
                showSubscriptionDetails()
            }
        }
    }
}
