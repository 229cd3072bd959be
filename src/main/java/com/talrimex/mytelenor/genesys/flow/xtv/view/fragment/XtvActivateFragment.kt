/*
 * Shows the screen for activating an ordered TV or streaming product, in a plain variant or in a
 * variant for customers with an inactive set-top box, chosen by a navigation argument. On first
 * composition it logs a page visit, gives the order card to the view model, and starts collectors
 * on the view model's success and error streams. Each of those collectors navigates to the general
 * info screen with a result. While the view model reports loading, a loader replaces the content;
 * otherwise the button callbacks start activation, open web pages, go to email input, or reopen
 * this screen.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.navArgs

import com.talrimex.mytelenor.genesys.base.exponea.model.PurchaseStatus
import com.talrimex.mytelenor.genesys.flow.xtv.controller.XtvMainActivity
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvGeneralInfoData
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvScreenName
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.XtvActivateComposeView
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.XtvLoaderComposeView
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvProductType
import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvActivateType
import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvActivateViewModel

class XtvActivateFragment : BaseXtvComposeFragment<XtvActivateViewModel>() {

    /**
     * No fixed screen name is set, because the visit event below picks its name from the
     * hasInactiveSetTopBox argument.
     */
    override var xtvScreenName: XtvScreenName? = null

    @Composable
    override fun ContentView(enabled: Boolean) {
        val args: XtvActivateFragmentArgs by navArgs()
        val hasInactiveSetTopBox = args.hasInactiveSetTopBox
        // A LaunchedEffect keyed on Unit runs once when this enters composition, so the visit
        // event is not sent again when loading state changes.
        LaunchedEffect(Unit) {
            sendXtvPageVisitEvent(if (hasInactiveSetTopBox) XtvScreenName.XTV_ACTIVATE_WITH_SET_TOP_BOX else XtvScreenName.XTV_ACTIVATE_SIMPLE)
        }
        val cardData = args.xtvOrderCardData
        // This is reassigned on every recomposition, always with the same value from the
        // navigation arguments.
        viewModel.xtvOrderCardData = cardData
        val activateUIState by viewModel.xtvActivateUIState.collectAsState()

        val isLoading: Boolean by viewModel.isLoading.collectAsState()

        LaunchedEffect(Unit) {
            // Each success emission navigates: TV maps to the TV success info and STREAMING to the
            // streaming success info. The exhaustive when needs a new branch if another product
            // type is added.
            viewModel.orderSuccess.collect {
                val xtvGeneralInfoData: XtvGeneralInfoData = when(cardData.productType) {
                    XtvProductType.TV -> XtvGeneralInfoData.XTV_ACTIVATE_TV_SUCCESS
                    XtvProductType.STREAMING -> XtvGeneralInfoData.XTV_ACTIVATE_STREAMING_SUCCESS
                }
                navigateTo(
                    XtvActivateFragmentDirections.actionXtvActivateFragmentToXtvGeneralInfoFragment(
                        xtvGeneralInfoData = xtvGeneralInfoData
                    )
                )
            }
        }

        LaunchedEffect(Unit) {
            // Any error, for either product type, leads to the TV failure info.
            viewModel.error.collect {
                navigateTo(
                    XtvActivateFragmentDirections.actionXtvActivateFragmentToXtvGeneralInfoFragment(
                        xtvGeneralInfoData = XtvGeneralInfoData.XTV_ACTIVATE_TV_FAILED
                    )
                )
            }
        }

        // While loading, the activation view and its buttons are not shown.
        if(isLoading) {
            XtvLoaderComposeView().ContentView()
        }  else {
            val activateType: XtvActivateType = if (hasInactiveSetTopBox) {
                XtvActivateType.WITH_BOX
            } else {
                XtvActivateType.SIMPLE
            }
            XtvActivateComposeView().ContentView(
                xtvActivateType = activateType,
                xtvOrderCardData = cardData,
                onGeneralTermsOfUseLinkClicked = {
                    showInternalWebView("https://www.provider.example/aszf?utm_source=ProviderApp&utm_medium=app_link&utm_campaign=offers")
                },
                onTermsOfUseLinkClicked = {
                    showInternalWebView("https://www.provider.example/jogi-kozlemeny/app?utm_source=ProviderApp&utm_medium=app_link&utm_campaign=offers")
                },
                onPrimaryButtonClicked = {
                    viewModel.sendEricaActivationEvent(cardData, PurchaseStatus.ORDER_CREATED)
                    if (hasInactiveSetTopBox) {
                        showInternalWebView("https://www.provider.example/otthoni-internet-tv-csomag/visszahivas?utm_source=ProviderApp&utm_medium=app_button&utm_campaign=offers")
                    } else {
                        // This reads the UI state from the latest recomposition. Without an email
                        // step, activation starts directly, and its outcome arrives through the
                        // collectors above.
                        if (activateUIState.emailNavigationNeeded)
                            navigateTo(XtvActivateFragmentDirections.actionXtvActivateFragmentToXtvEmailInputFragment(cardData))
                        else
                            viewModel.activateProduct()
                    }
                },
                onSecondaryButtonClicked = {
                    if (hasInactiveSetTopBox) {
                        // In the set-top box variant, this pushes a new instance of this screen in
                        // its simple variant; the simple variant just pops back.
                        navigateTo(XtvActivateFragmentDirections.actionXtvActivateFragmentToXtvActivateFragment(xtvOrderCardData = cardData, hasInactiveSetTopBox = false))
                    } else {
                        popBackStack()
                    }
                },
                onBackPressed = {
                    (activity as XtvMainActivity).handleBackPress()
                }
            )
        }
    }

    /**
     * Names the view model class for this fragment.
     */
    override fun getModelClass() = XtvActivateViewModel::class.java
}
