/*
 * Renders the XTV promo screen through XtvPromoComposeView and wires its callbacks: the primary
 * button picks a destination from subscription and login state, and back goes to the hosting
 * activity.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.fragment

import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.talrimex.mytelenor.genesys.flow.xtv.controller.XtvMainActivity
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvGeneralInfoData
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvScreenName
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.XtvPromoComposeView
import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvPromoViewModel
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.manager.xtv.XtvSubscriptionManager
import kotlinx.coroutines.launch

class XtvPromoFragment : BaseXtvComposeFragment<XtvPromoViewModel>() {

    override fun getModelClass(): Class<XtvPromoViewModel> = XtvPromoViewModel::class.java

    @Composable
    override fun ContentView(isLoading: Boolean) {

        // The back callback casts activity to XtvMainActivity, so any other host throws
        // ClassCastException on back.
        XtvPromoComposeView().ContentView(
            viewModel = viewModel,
            onPrimaryButtonClicked = {
                lifecycleScope.launch {
                    // Runs in lifecycleScope, so it is cancelled with the fragment. Only the case
                    // where isSubscriptionHasHomeTv() is false and isOtpLogin() is true leads to
                    // general info with XTV_OTP_LOGIN_HOME_NET; every other case opens ordering.
                    val action = if (!XtvSubscriptionManager.isSubscriptionHasHomeTv() && AccountManager.isOtpLogin()) {
                        XtvPromoFragmentDirections.actionXtvPromoFragmentToXtvGeneralInfoFragment(XtvGeneralInfoData.XTV_OTP_LOGIN_HOME_NET)
                    } else {
                        // No argument is passed, so isStreamingTabSelected defaults to false.
                        XtvPromoFragmentDirections.actionXtvPromoFragmentToXtvOrderFragment()
                    }

                    navigateTo(action)
                }
            },
            onBackPressed = {
                (activity as XtvMainActivity).handleBackPress()
            })
    }

    override var xtvScreenName: XtvScreenName? = XtvScreenName.XTV_PROMO

}
