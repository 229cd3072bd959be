/*
 * Declares the page's navigation graph with a single landing destination. It reports the screen
 * view, shows the landing screen, and maps option taps by index to actions on the hosting
 * NetworkPageActivity: deep links, an implicit ACTION_VIEW intent or the in-app web view. Back and
 * banner taps go straight to the callbacks the activity passed in.
 */
package com.talrimex.mytelenor.genesys.flow.networkpage.controller

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.core.deeplink.FlutterDeeplink
import com.talrimex.mytelenor.genesys.core.deeplink.NativeAppDeeplink
import com.talrimex.mytelenor.genesys.core.model.OfferModel
import com.talrimex.mytelenor.genesys.flow.common.LogScreenEvent
import com.talrimex.mytelenor.genesys.flow.networkpage.view.NetworkPageLandingScreen

@SuppressLint("UnsafeImplicitIntentLaunch")
@Composable
internal fun NetworkPageNavGraph(
    navHostController: NavHostController,
    finishAfterTransition: () -> Unit,
    onBannerClick: (OfferModel, Int) -> Unit,
) {
    NavHost(
        navController = navHostController,
        startDestination = NetworkPageRoute.NetworkPageLanding,
    ) {
        composable<NetworkPageRoute.NetworkPageLanding> {
            // Becomes null when the host is not a NetworkPageActivity, which turns every option
            // tap below into a no-op.
            val activity = LocalActivity.current as? NetworkPageActivity
            // Reports this destination under ScreenName.NETWORK_COLLECTION.
            LogScreenEvent(ScreenName.NETWORK_COLLECTION)
            NetworkPageLandingScreen(
                onBackClick = finishAfterTransition,
                // Option indices follow the order of NetworkPageOptions
                onOptionClick = { selectedItem ->
                    when (selectedItem) {
                        // Indices outside 0 to 4 match no branch and are ignored; index 0 opens
                        // the NETVILLE native deep link.
                        0 -> {
                            activity?.navigateToDeeplink(deepLink = NativeAppDeeplink.NETVILLE.fullURI)
                        }
                        // The roaming link is launched as a plain implicit view intent rather than
                        // through the deep link handler, and without the NEW_TASK flag used by
                        // navigateToBrowser.
                        1 -> {
                            activity?.apply {
                                Intent(Intent.ACTION_VIEW).also { intent ->
                                    intent.data =
                                        Uri.parse(NativeAppDeeplink.ROAMING.fullURI)
                                    activity.startActivity(intent)
                                }
                            }
                        }
                        2 -> {
                            activity?.navigateToDeeplink(NativeAppDeeplink.SPEEDTEST.fullURI)
                        }
                        // Loads this fixed URL in the in-app web view without cookies.
                        3 -> activity?.navigateToWebView("https://www.mobile-operator.example/map")
                        // Takes its link from FlutterDeeplink rather than NativeAppDeeplink,
                        // unlike the other deep link options.
                        4 ->
                            activity?.navigateToDeeplink(
                                FlutterDeeplink.NETWORK_SECURITY.fullURI,
                            )
                    }
                },
                onBannerClick = { offerModel, position ->
                    onBannerClick(offerModel, position)
                },
            )
        }
    }
}
