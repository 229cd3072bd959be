/*
 * Shows a result screen for one XtvGeneralInfoData value received as a navigation argument, and
 * uses that value for the analytics screen name and for what the buttons do. The screen name is
 * worked out while composing and sent through a one-time effect. The compose view receives the
 * data plus callbacks, and each callback branches on the same argument to finish the activity, go
 * back, open a web page or navigate onward. The activation-success paths also write shared state
 * in XtvSubscriptionManager before starting the loader.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.fragment.navArgs
import com.talrimex.mytelenor.genesys.flow.xtv.controller.XtvMainActivity
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvGeneralInfoData.*
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvScreenName
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.XtvGeneralInfoComposeView
import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvGeneralInfoViewModel
import com.talrimex.mytelenor.genesys.manager.xtv.XtvSubscriptionManager

class XtvGeneralInfoFragment : BaseXtvComposeFragment<XtvGeneralInfoViewModel>() {
    override fun getModelClass(): Class<XtvGeneralInfoViewModel> = XtvGeneralInfoViewModel::class.java
    override var xtvScreenName: XtvScreenName? = null

    @Composable
    override fun ContentView(showContent: Boolean) {
        val args: XtvGeneralInfoFragmentArgs by navArgs()
        // For the four deactivation-success values, the reported name depends on the current
        // subscription: with no inactive TV boxes it is XTV_DEACTIVATE_WITHOUT_BOX_SUCCESS,
        // otherwise XTV_DEACTIVATE_WITH_BOX_SUCCESS; with no subscription, or for any other value,
        // the data's own screenName is used.
        val screenName =
            when (args.xtvGeneralInfoData) {
                XTV_DEACTIVATE_WITH_BOX_WITH_LOYALTY_SUCCESS, XTV_DEACTIVATE_WITH_BOX_WITHOUT_LOYALTY_SUCCESS, XTV_DEACTIVATE_TV_SUCCESS, XTV_DEACTIVATE_STREAMING_SUCCESS -> {
                    val subscription = XtvSubscriptionManager.xtvSubscriptionForSelectedSubscriptionFlow.value
                    if (subscription != null) {
                        if (subscription.inactiveTVBoxes.isEmpty()) XtvScreenName.XTV_DEACTIVATE_WITHOUT_BOX_SUCCESS else XtvScreenName.XTV_DEACTIVATE_WITH_BOX_SUCCESS
                    } else {
                        args.xtvGeneralInfoData.screenName
                    }
                }
                else -> args.xtvGeneralInfoData.screenName
            }
        // Keyed on Unit, so the visit event is sent once when this content enters composition, not
        // on each recomposition, with the screenName from that first composition.
        LaunchedEffect(Unit) {
            sendXtvPageVisitEvent(screenName)
        }
        XtvGeneralInfoComposeView().ContentView(
            xtvGeneralInfoData = args.xtvGeneralInfoData,
            onPrimaryButtonClicked = {
                when (args.xtvGeneralInfoData) {
                    // The host activity must be an XtvMainActivity, or this cast throws. Values
                    // not listed in this when leave the primary button with no action.
                    XTV_OTP_LOGIN_HOME_NET, XTV_OTP_LOGIN_EMPTY -> (activity as XtvMainActivity).finishWithCustomResultCode(
                        893
                    )

                    XTV_ACTIVATE_TV_FAILED, XTV_DEACTIVATE_ERROR, XTV_DEACTIVATE_TV_SUCCESS, XTV_DEACTIVATE_STREAMING_SUCCESS, XTV_GENERAL_ERROR -> {
                        finishAfterTransition()
                    }
                    XTV_DEACTIVATE_WITH_BOX_WITH_LOYALTY_SUCCESS, XTV_DEACTIVATE_WITH_BOX_WITHOUT_LOYALTY_SUCCESS -> {
                        showInternalWebView("https://appointments.example/idopontfoglalas?utm_source=MobileApp&utm_medium=app_button&utm_campaign=offers")
                    }
                    XTV_CTN_ALREADY_HAS_ACTIVE_XTV_PRODUCT -> popBackStack()
                    // TV activation and streaming activation differ only in the value written to
                    // isStreamingTabPreselected, true here and false below; both set it before
                    // opening the loader and calling getXtvOffer.
                    XTV_ACTIVATE_TV_SUCCESS -> {
                        XtvSubscriptionManager.isStreamingTabPreselected = true
                        navigateTo(
                            XtvGeneralInfoFragmentDirections.actionXtvGeneralInfoFragmentToXtvLoaderFragment()
                        )
                        XtvSubscriptionManager.getXtvOffer()
                    }
                    XTV_ACTIVATE_STREAMING_SUCCESS -> {
                        XtvSubscriptionManager.isStreamingTabPreselected = false
                        navigateTo(
                            XtvGeneralInfoFragmentDirections.actionXtvGeneralInfoFragmentToXtvLoaderFragment()
                        )
                        XtvSubscriptionManager.getXtvOffer()
                    }
                }
            },
            onSecondaryButtonClicked = {

            },
            onQuaternaryButtonClicked = {
                when (args.xtvGeneralInfoData) {
                    // XTV_ACTIVATE_TV_FAILED finishes the same way in its own branch, and any
                    // value not listed leaves this button inert.
                    XTV_DEACTIVATE_TV_SUCCESS, XTV_DEACTIVATE_STREAMING_SUCCESS, XTV_DEACTIVATE_ERROR, XTV_GENERAL_ERROR -> {
                        finishAfterTransition()
                    }
                    XTV_ACTIVATE_TV_FAILED -> finishAfterTransition()
                    XTV_OTP_LOGIN_HOME_NET -> navigateTo(
                        XtvGeneralInfoFragmentDirections.actionXtvGeneralInfoFragmentToXtvOrderFragment()
                    )
                    XTV_CTN_ALREADY_HAS_ACTIVE_XTV_PRODUCT -> navigateTo(
                        XtvGeneralInfoFragmentDirections.actionXtvGeneralInfoFragmentToXtvOrderFragment()
                    )
                    else -> {}
                }
            }
        )
    }
}
