/*
 * Shows the streaming activation view for the XTV order card passed in the navigation arguments.
 * The primary button depends on the card: for an active card it opens its streaming type's website
 * in the browser, otherwise it navigates to the activate fragment with the card. The secondary
 * button pops the back stack, and the details link opens the streaming type's details page in an
 * internal web view. Both browser paths cast the activity to BaseNavGraphActivity, so the fragment
 * must be hosted by one.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.fragment

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.talrimex.mytelenor.genesys.controller.base.BaseNavGraphActivity
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvScreenName
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.XtvStreamingActivationCodeComposeView
import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvStreamingActivationCodeViewModel

/**
 * A fragment for activating the streaming service of an XTV order card.
 */
class XtvStreamingActivationCodeFragment : BaseXtvComposeFragment<XtvStreamingActivationCodeViewModel>() {

    override fun getModelClass(): Class<XtvStreamingActivationCodeViewModel> = XtvStreamingActivationCodeViewModel::class.java

    /**
     * This fixed name is the screen name set for this fragment.
     */
    override var xtvScreenName: XtvScreenName? = XtvScreenName.XTV_ACTIVATE_STREAMING_SUCCESS

    @Composable
    override fun ContentView(visible: Boolean) {
        val args: XtvStreamingActivationCodeFragmentArgs by navArgs()
        val hasInactiveSetTopBox = args.hasInactiveSetTopBox
        val xtvOrderCardData = args.xtvOrderCardData
        XtvStreamingActivationCodeComposeView(
            xtvOrderCardData = xtvOrderCardData,
            onPrimaryButtonClicked = {
                if (xtvOrderCardData.isActive) {
                    // An active card without a streaming type makes the primary button do nothing.
                    xtvOrderCardData.xtvStreamingType?.let { xtvStreamingType ->
                        (activity as BaseNavGraphActivity<*, *>).navigateToBrowser(
                            xtvStreamingType.streamingWebsiteUrl,
                            needCustomCookies = false
                        )
                    }
                } else {
                    // The flag is true only when an inactive set-top box exists and the card has
                    // no streaming type; for example, an inactive box plus a set streaming type
                    // passes false.
                    navigateTo(
                        XtvStreamingActivationCodeFragmentDirections.actionXtvStreamingActivationCodeFragmentToXtvActivateFragment(
                            xtvOrderCardData,
                            hasInactiveSetTopBox && xtvOrderCardData.xtvStreamingType == null
                        )
                    )
                }
            },
            onSecondaryButtonClicked = { this.popBackStack() },
            onDetailsLinkClicked = { xtvStreamingType ->
                (activity as BaseNavGraphActivity<*, *>).showInternalWebView(xtvStreamingType.detailsUrl, true)
            }
        )
    }
}
