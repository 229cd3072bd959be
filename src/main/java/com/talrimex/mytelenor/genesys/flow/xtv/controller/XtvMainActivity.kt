/*
 * Hosts the XTV navigation graph and picks where to go from the loader fragment once data arrives.
 * onCreate registers the activity on the shared event bus, asks the view model for offer data and
 * collects two flows: the selected subscription, passed to handleXtvData, and the account
 * capability, which only acts on false. A server error event sent through the bus routes to the
 * general error screen. Each of these paths navigates only while the current destination is the
 * loader fragment, so the first one to move away wins and later ones do nothing.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.controller

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.squareup.otto.Subscribe

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.XtvAvailableTVOffersServerErrorEvent
import com.talrimex.mytelenor.genesys.core.model.xtv.XtvSubscription
import com.talrimex.mytelenor.genesys.databinding.ActivityXtvMainBinding
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvGeneralInfoData
import com.talrimex.mytelenor.genesys.flow.xtv.view.fragment.XtvLoaderFragmentDirections
import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvMainViewModel
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.manager.xtv.XtvSubscriptionManager

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class XtvMainActivity : Hilt_XtvMainActivity<XtvMainViewModel, ActivityXtvMainBinding>() {

    companion object {
        const val REQUEST_CODE_XTV = 891
        const val SHOW_ACCOUNT_EDITOR = 892
        const val LOGOUT_USER = 893
    }

    override fun createViewBinding(): ActivityXtvMainBinding =
        ActivityXtvMainBinding.inflate(layoutInflater)

    override fun createViewModel(): XtvMainViewModel =
        ViewModelProvider(this).get(XtvMainViewModel::class.java)

    private fun handleOnBackPress() {
        // Registered with this activity as lifecycle owner and enabled, so every system back press
        // is routed to handleBackPress.
        onBackPressedDispatcher.addCallback(this, true) {
            handleBackPress()
        }
    }

    @SuppressLint("RestrictedApi")
    fun handleBackPress() {
        // The navigation back stack also counts the graph's own entry, so two entries means only
        // the first destination is left and the activity closes instead of popping.
        if (navHostFragment.navController.currentBackStack.value.size == 2) {
            finishAfterTransition()
        } else {
            navHostFragment.navController.popBackStack()
        }
    }

    override fun getNavGraphHolder(): Int = R.id.navGraphHolder

    override fun getNavGraphId(): Int = R.navigation.nav_graph_xtv

    override fun getStatusBarColorResource(): Int = R.color.colorToolbarPrimary

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handleOnBackPress()

        // Must be paired with the unregister in onDestroy; the @Subscribe method onServerError
        // receives events only while registered.
        CoreDependencyFactory.bus.register(this)
        viewModel.getXtvOfferData() // init - get Xtv Offer

        lifecycleScope.launch {
            viewModel.getXtvSubscriptionForSelectedSubscriptionFlow().collect {
                it?.run {
                    handleXtvData(it)
                }
            }
        }

        lifecycleScope.launch {
            // Null values are skipped and true is left to handleXtvData. False while on the loader
            // sends OTP logins to the OTP-empty info screen and others to the account-empty
            // screen.
            viewModel.isAccountXtvCapableFlow()
                .filterNotNull()
                .collectLatest { isXtvCapable ->
                    if (!isXtvCapable && navHostFragment.navController.currentDestination?.id == R.id.loaderFragment) {
                        if (AccountManager.isOtpLogin())
                            navigateTo(
                                XtvLoaderFragmentDirections.actionLoaderFragmentToXtvGeneralInfoFragment(
                                    XtvGeneralInfoData.XTV_OTP_LOGIN_EMPTY
                                )
                            )
                        else
                            navigateTo(
                                XtvLoaderFragmentDirections.actionLoaderFragmentToXtvAccountEmptyFragment()
                            )
                    }
                }
        }
    }

    override fun onDestroy() {
        CoreDependencyFactory.bus.unregister(this)
        super.onDestroy()
    }

    /**
     * Empty: all observation is set up in onCreate.
     */
    override fun observe() {

    }

    /**
     * Routing order on the loader: active products go to the order screen with the
     * preselected-streaming flag. Otherwise, OTP logins go to promo when capable, or to the
     * OTP-empty info screen. Otherwise, a capability value of true goes to CTN selection, and
     * false or null goes to the account-empty screen.
     */
    internal fun handleXtvData(xtvSubscriptionForSelectedSubscription: XtvSubscription) {
        navHostFragment.navController.currentDestination?.run {
            if (id == R.id.loaderFragment) {
                if (xtvSubscriptionForSelectedSubscription.activeXTVProductsAndServices.isNotEmpty()) {
                    navigateTo(XtvLoaderFragmentDirections.actionLoaderFragmentToXtvOrderFragment(XtvSubscriptionManager.isStreamingTabPreselected))
                } else if (AccountManager.isOtpLogin()) {
                    // OTP LOGIN
                    if (xtvSubscriptionForSelectedSubscription.isXTVCapable)
                        navigateTo(
                            XtvLoaderFragmentDirections.actionLoaderFragmentToXtvPromoFragment()
                        )
                    else
                        navigateTo(
                            XtvLoaderFragmentDirections.actionLoaderFragmentToXtvGeneralInfoFragment(
                                XtvGeneralInfoData.XTV_OTP_LOGIN_EMPTY
                            )
                        )
                } else if (viewModel.isAccountXtvCapableFlow().value == true)
                    navigateTo(XtvLoaderFragmentDirections.actionLoaderFragmentToXtvSelectCtnFragment())
                else
                    navigateTo(XtvLoaderFragmentDirections.actionLoaderFragmentToXtvAccountEmptyFragment())
            }
        }
    }

    /**
     * Sets only the result code, with no data intent, before finishing with the transition.
     */
    fun finishWithCustomResultCode(resultCode: Int) {
        setResult(resultCode)
        finishAfterTransition()
    }

    @Subscribe
    fun onServerError(event: XtvAvailableTVOffersServerErrorEvent) {
        // Outside the loader the error event is ignored, so an error arriving after navigation
        // leaves the user where they are.
        navHostFragment.navController.currentDestination?.run {
            if (id == R.id.loaderFragment)
                navigateTo(
                    XtvLoaderFragmentDirections.actionLoaderFragmentToXtvGeneralInfoFragment(
                        XtvGeneralInfoData.XTV_GENERAL_ERROR
                    )
                )
        }
    }
}
