/*
 * Shows the order screen for TV and streaming packages inside a Compose-based fragment. It reads
 * the selected-tab flag from the navigation arguments and sends page-visit and tab analytics once,
 * when the content first enters composition. It then renders XtvOrderComposeView with that flag
 * and the view model. The view's callbacks are wired to tracking events and to navigation actions
 * that leave this screen.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.fragment.navArgs

import com.talrimex.mytelenor.genesys.base.analytics.TabViewEvent
import com.talrimex.mytelenor.genesys.base.exponea.event.pagevisit.PageVisitEvent
import com.talrimex.mytelenor.genesys.base.exponea.event.service.CheckoutEvent
import com.talrimex.mytelenor.genesys.base.exponea.event.service.ViewItemEvent
import com.talrimex.mytelenor.genesys.base.exponea.event.viewcategory.ViewCategoryEvent
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.flow.xtv.controller.XtvMainActivity
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvScreenName
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderComposeView
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvProductType
import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvOrderViewModel

class XtvOrderFragment : BaseXtvComposeFragment<XtvOrderViewModel>() {
    override fun getModelClass(): Class<XtvOrderViewModel> = XtvOrderViewModel::class.java

    override var xtvScreenName: XtvScreenName? = null

    @Composable
    override fun ContentView(isStreaming: Boolean) {
        // load the open tab
        val openedStreamingTab by navArgs<XtvOrderFragmentArgs>()
        // The flag is false when the caller passed no argument, because fromBundle defaults a
        // missing key to false, so the TV tab is the default.
        val isStreamingTabSelected = openedStreamingTab.isStreamingTabSelected
        // The key Unit never changes, so this block runs once per entry into composition rather
        // than on every recomposition. Leaving and re-entering composition sends the events again.
        LaunchedEffect(Unit) {
            // send analytic event
            val productType = if(isStreamingTabSelected) XtvProductType.STREAMING else XtvProductType.TV
            // Only the tab that opened the screen is reported here; later tab switches are
            // reported through logTabViewEvent.
            sendYettelAppEvent(TabViewEvent(productType.value))
            TrackEventUseCase().invoke(
                PageVisitEvent(
                    "selfcareapp://telcoTV_products",
                    "TelcoTV products"
                )
            )
            // The view model decides whether the user came to change an existing service or to
            // order, and that choice selects which page-visit name is sent.
            val screenName = if (viewModel.isUserHereToManipulate()) XtvScreenName.XTV_MANIPULATE else XtvScreenName.XTV_ORDER
            sendXtvPageVisitEvent(screenName)

        }
        // In onOrderClicked, the activate screen's second argument is true only when the package
        // is available for the subscriber and has no streaming type. For example, available=true
        // with xtvStreamingType set gives false.
        XtvOrderComposeView(
            isStreamingTabSelected = isStreamingTabSelected,
            viewModel = viewModel,
            onCtnClicked = {
                val directions =
                    XtvOrderFragmentDirections.actionXtvOrderFragmentToXtvSelectCtnFragment(
                        true
                    )
                navigateTo(directions)
            },
            onSetTopBoxClicked = {
                navigateTo(
                    XtvOrderFragmentDirections.actionXtvOrderFragmentToXtvSetTopBoxFragment()
                )
            },
            onDetailsClicked = { productPackage, isStreamingTab ->
                TrackEventUseCase().invoke(ViewCategoryEvent(productPackage))
                TrackEventUseCase().invoke(ViewItemEvent(productPackage))


                if (productPackage.productType == XtvProductType.TV) {
                    // TV packages do not navigate within the graph; they open a fixed comparison
                    // page in the internal web view.
                    showInternalWebView("https://www.telco.example/tv/csomag-osszehasonlitas")
                } else {
                    // Streaming packages go to the activation-code screen, which receives the
                    // package and the tab the click came from.
                    val directions =
                        XtvOrderFragmentDirections.actionXtvOrderFragmentToXtvStreamingActivationCodeFragment(
                            productPackage, isStreamingTab
                        )
                    navigateTo(directions)
                }
            },
            onOrderClicked = { selectedPackage, availableForSubscriber ->
                TrackEventUseCase().invoke(CheckoutEvent(selectedPackage))
                val directions = XtvOrderFragmentDirections.actionXtvOrderFragmentToXtvActivateFragment(
                    selectedPackage,
                    availableForSubscriber && selectedPackage.xtvStreamingType == null
                )
                navigateTo(directions)
            },
            onCancelClicked = {
                val directions = XtvOrderFragmentDirections.actionXtvOrderFragmentToXtvDeactivateFragment(it)
                navigateTo(directions)
            },
            onBackPressed = {
                (activity as XtvMainActivity).handleBackPress()
            },
            logTabViewEvent = {
                sendYettelAppEvent(TabViewEvent(it.value))
            }
        )

    }
}
