/*
 * Drives the screen for deactivating a TV product that arrives through the navigation arguments.
 * ContentView gives the order card to the view model and derives the page-visit screen name from
 * the UI state's deactivate variant. It then shows either a loader or the deactivate view,
 * depending on isLoading. Two effects collect the view model's success and error flows, and both
 * navigate to the general info screen with different info types.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.navArgs

import com.talrimex.mytelenor.genesys.base.exponea.event.service.CancelItemEvent
import com.talrimex.mytelenor.genesys.base.exponea.model.PurchaseStatus
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.flow.xtv.controller.XtvMainActivity
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvGeneralInfoData
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvScreenName
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.XtvDeactivateComposeView
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.XtvLoaderComposeView
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvProductType
import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvDeactivateState
import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvDeactivateViewModel

class XtvDeactivateFragment : BaseXtvComposeFragment<XtvDeactivateViewModel>() {
    override fun getModelClass() = XtvDeactivateViewModel::class.java

    override var xtvScreenName: XtvScreenName? = null

    @Composable
    override fun ContentView(refreshOnBackpressed: Boolean) {
        val args: XtvDeactivateFragmentArgs by navArgs()
        val xtvOrderCardData = args.xtvOrderCardData
        // This runs on every recomposition, so the view model holds the card from the current
        // arguments before its state is read below.
        viewModel.xtvOrderCardData = xtvOrderCardData
        val state = viewModel.xtvDeactivateUIState.collectAsState()
        val deactivateState = state.value.xtvDeactivateState
        // The when covers both XtvDeactivateState values with no else branch, so adding a variant
        // needs a matching screen name here.
        val screenName = when (deactivateState) {
            XtvDeactivateState.WITH_BOX -> XtvScreenName.XTV_DEACTIVATE_WITH_SET_TOP_BOX
            XtvDeactivateState.SIMPLE -> XtvScreenName.XTV_DEACTIVATE_SIMPLE
        }
        // Sent once per screen name, not on every recomposition of ContentView.
        LaunchedEffect(screenName) {
            sendXtvPageVisitEvent(screenName)
        }
        val isLoading = viewModel.isLoading.collectAsState()
        // Keyed on Unit, this collection starts when ContentView enters composition and lasts
        // until it leaves.
        LaunchedEffect(Unit) {
            viewModel.deactivateSuccess.collect {
                // The branch order matters because a streaming product wins even in the WITH_BOX
                // state. For example, STREAMING with WITH_BOX gives
                // XTV_DEACTIVATE_STREAMING_SUCCESS, and a non-streaming SIMPLE gives
                // XTV_DEACTIVATE_TV_SUCCESS. The state is read when the success event is emitted,
                // not when the effect starts.
                val cardInfoType = when {
                    state.value.xtvOrderCardData?.productType == XtvProductType.STREAMING -> XtvGeneralInfoData.XTV_DEACTIVATE_STREAMING_SUCCESS
                    state.value.xtvDeactivateState == XtvDeactivateState.WITH_BOX -> XtvGeneralInfoData.XTV_DEACTIVATE_WITH_BOX_WITH_LOYALTY_SUCCESS
                    else -> XtvGeneralInfoData.XTV_DEACTIVATE_TV_SUCCESS
                }
                navigateTo(XtvDeactivateFragmentDirections.actionXtvActivateFragmentToXtvGeneralInfoFragment(cardInfoType))
            }
        }

        LaunchedEffect(Unit) {
            viewModel.error.collect {
                navigateTo(
                    XtvDeactivateFragmentDirections.actionXtvActivateFragmentToXtvGeneralInfoFragment(
                        XtvGeneralInfoData.XTV_DEACTIVATE_ERROR
                    )
                )
            }
        }

        // While loading, the deactivate view and its buttons are left out of composition, so the
        // primary button can't be pressed again during the request.
        if (isLoading.value) {
            XtvLoaderComposeView().ContentView()
        } else {
            // The primary button tracks a cancellation event for the card from the arguments
            // before asking the view model to deactivate. The back-press cast requires the host
            // activity to be XtvMainActivity.
            XtvDeactivateComposeView(
                xtvDeactivateState = state.value.xtvDeactivateState,
                onTvBoxLinkClicked = {
                    showInternalWebView("https://www.provider.example/tv/tvbox?utm_source=MobileApp&utm_medium=app_link&utm_campaign=offers")
                },
                onPrimaryButtonClicked = {
                    TrackEventUseCase().invoke(
                        CancelItemEvent(
                            xtvOrderCardData,
                            PurchaseStatus.ITEM_CANCELLED
                        )
                    )
                    viewModel.deactivateProduct()
                },
                onSecondaryButtonClicked = {
                    popBackStack()
                },
                onBackPressed = {
                    (activity as XtvMainActivity).handleBackPress()
                }
            )
        }
    }
}
