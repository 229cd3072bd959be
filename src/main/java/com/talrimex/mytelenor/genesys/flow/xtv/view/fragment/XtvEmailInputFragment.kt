/*
 * Shows an email input screen for an order whose card comes from the navigation arguments and is
 * handed to the view model. It records a page visit once on entry. Two streams from the view model
 * drive navigation: a success result opens the general info screen with a success variant chosen
 * by product type, and an error opens it with a failure variant. While the view model reports
 * loading, a loader takes the place of the input view.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.navArgs

import com.talrimex.mytelenor.genesys.base.exponea.event.pagevisit.PageVisitEvent
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.flow.xtv.controller.XtvMainActivity
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvGeneralInfoData
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvScreenName
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.XtvEmailInputComposeView
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.XtvLoaderComposeView
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvProductType
import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvEmailInputViewModel

class XtvEmailInputFragment : BaseXtvComposeFragment<XtvEmailInputViewModel>() {
    override fun getModelClass(): Class<XtvEmailInputViewModel> = XtvEmailInputViewModel::class.java

    override var xtvScreenName: XtvScreenName? = XtvScreenName.XTV_EMAIL_INPUT

    @Composable
    override fun ContentView(enabled: Boolean) {
        // Keyed on Unit, this runs once each time the content enters composition, so
        // recompositions do not log the visit again.
        LaunchedEffect(Unit) {
            TrackEventUseCase().invoke(
                PageVisitEvent(
                    "selfcareapp://acmevideo_emailreg",
                    "AcmeVideo email registration"
                )
            )
        }
        val args by navArgs<XtvEmailInputFragmentArgs>()
        val cardData: XtvOrderCardData = args.xtvOrderCardData
        // This is reassigned with the same argument value on every recomposition, so the view
        // model holds the card for as long as this content is shown.
        viewModel.xtvOrderCardData = cardData
        val isLoading = viewModel.isLoading.collectAsState()
        LaunchedEffect(Unit) {
            // Each emission navigates away, and the collector stays active for as long as the
            // content stays in composition.
            viewModel.orderSuccess.collect {
                // This when is used as an expression, so it must cover every product type, and a
                // new type needs a branch here. For example, a STREAMING card leads to the
                // streaming success screen.
                val xtvGeneralInfoData = when (cardData.productType) {
                    XtvProductType.TV -> XtvGeneralInfoData.XTV_ACTIVATE_TV_SUCCESS
                    XtvProductType.STREAMING -> XtvGeneralInfoData.XTV_ACTIVATE_STREAMING_SUCCESS
                }
                val action =
                    XtvEmailInputFragmentDirections.actionXtvEmailInputFragmentToXtvGeneralInfoFragment(
                        xtvGeneralInfoData
                    )
                navigateTo(action)
            }
        }

        LaunchedEffect(Unit) {
            // Every error leads to the TV failure variant, whatever the card's product type.
            viewModel.error.collect {
                val action =
                    XtvEmailInputFragmentDirections.actionXtvEmailInputFragmentToXtvGeneralInfoFragment(
                        XtvGeneralInfoData.XTV_ACTIVATE_TV_FAILED
                    )
                navigateTo(action)
            }
        }

        // The collectors above are launched before this branch, so they keep running while the
        // loader is shown.
        if (isLoading.value) {
            XtvLoaderComposeView().ContentView()
        } else {
            // The first callback pops this screen. The second casts the host to XtvMainActivity,
            // which throws ClassCastException if the fragment is hosted by any other activity.
            XtvEmailInputComposeView(
                viewModel,
                { popBackStack() },
                { (activity as XtvMainActivity).handleBackPress() }
            )
        }
    }
}
