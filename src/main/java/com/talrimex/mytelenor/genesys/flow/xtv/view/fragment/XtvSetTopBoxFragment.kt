/*
 * Shows the XTV set-top box screen from the view model's collected UI state. On entering
 * composition it logs a screen view and at most one tab view event, both chosen from that state.
 * It then hands the view model to the compose view and wires that view's callbacks: fixed callback
 * and appointment pages open in an internal web view, the secondary button pops the back stack,
 * back presses go to the hosting activity, and tab changes are reported as tab view events.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import com.talrimex.mytelenor.genesys.base.analytics.TabViewEvent
import com.talrimex.mytelenor.genesys.flow.xtv.controller.XtvMainActivity
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvSetTopBoxLocalizationKey
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvScreenName
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.settopbox.XtvSetTopBoxComposeView
import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvSetTopBoxViewModel

/**
 * A fragment for managing and displaying XTV set-top boxes.
 */
class XtvSetTopBoxFragment : BaseXtvComposeFragment<XtvSetTopBoxViewModel>() {

    override fun getModelClass(): Class<XtvSetTopBoxViewModel> = XtvSetTopBoxViewModel::class.java
    /**
     * Left null; the screen name logged here is picked at runtime from the UI state inside
     * ContentView.
     */
    override var xtvScreenName: XtvScreenName? = null

    @Composable
    override fun ContentView(visible: Boolean) {
        val viewModel = viewModel
        val xtvSetTopBoxUIState = viewModel.xtvSetTopBoxUIState.collectAsState()

        // The key is the State object from collectAsState, which keeps the same instance across
        // recompositions, so the block runs once when the content enters composition and reads
        // whatever state value is current at that moment.
        LaunchedEffect(xtvSetTopBoxUIState) {
            logScreenViewEvent(
                screeName = if (viewModel.xtvSetTopBoxUIState.value.isSetTopBoxesEmpty) {
                    XtvScreenName.XTV_WITHOUT_SET_TOP_BOX
                } else {
                    XtvScreenName.XTV_WITH_SET_TOP_BOX
                }.value
            )

            // The first matching branch wins, so active boxes take precedence: with 2 active and 1
            // inactive, only the active tab event is sent, and when both lists are null or empty
            // no tab event is sent.
            when {
                viewModel.xtvSetTopBoxUIState.value.activeSetTopBoxes?.isNotEmpty() == true -> {
                    sendYettelAppEvent(
                        TabViewEvent(XtvSetTopBoxLocalizationKey.XTV_SET_TOP_BOX_ACTIVE_TAB.localized())
                    )
                }

                viewModel.xtvSetTopBoxUIState.value.inactiveSetTopBoxes?.isNotEmpty() == true -> {
                    sendYettelAppEvent(
                        TabViewEvent(XtvSetTopBoxLocalizationKey.XTV_SET_TOP_BOX_INACTIVE_TAB.localized())
                    )
                }
            }
        }
        XtvSetTopBoxComposeView(
            viewModel = viewModel,
            onCallbackClicked = {
                showInternalWebView("https://www.operator.example/otthoni-internet-tv-csomag/visszahivas?utm_source=MobileApp&utm_medium=app_button&utm_campaign=offers")
            },
            onAppointmentBookClicked = {
                showInternalWebView("https://www.operator.example/idopontfoglalas?utm_source=MobileApp&utm_medium=app_button&utm_campaign=offers")
            },
            onSecondaryButtonClicked = { this.popBackStack() },
            onBackPressed = {
                val mainActivity = activity as? XtvMainActivity
                mainActivity?.handleBackPress()
            },
            logTabViewEvent = { tabName ->
                sendYettelAppEvent(TabViewEvent(tabName))
            }
        )
    }
}
