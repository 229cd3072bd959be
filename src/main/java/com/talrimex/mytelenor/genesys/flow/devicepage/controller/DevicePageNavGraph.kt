/*
 * Hosts the device page's Compose navigation graph, which has a single landing destination. The
 * landing screen gets a Hilt-provided view model, logs a screen event, and turns each tapped
 * service tile index into a web view, an in-app deeplink or an external intent. Tile taps act only
 * when the hosting activity is a DevicePageMainActivity. Back and banner taps are passed straight
 * to the caller's callbacks.
 */
package com.talrimex.mytelenor.genesys.flow.devicepage.controller

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.core.deeplink.FlutterDeeplink
import com.talrimex.mytelenor.genesys.core.deeplink.NativeAppDeeplink
import com.talrimex.mytelenor.genesys.core.model.OfferModel
import com.talrimex.mytelenor.genesys.flow.common.LogScreenEvent
import com.talrimex.mytelenor.genesys.flow.devicepage.view.DevicePageLanding
import com.talrimex.mytelenor.genesys.flow.devicepage.viewmodel.DevicePageViewModel

/**
 * Suppresses the lint warning raised by the implicit ACTION_VIEW intent that tile index 4
 * launches.
 */
@SuppressLint("UnsafeImplicitIntentLaunch")
@Composable
fun DevicePageNavGraph(
    navHostController: NavHostController,
    finishAfterTransition: () -> Unit,
    onBannerClick: (offer: OfferModel, index: Int) -> Unit,
) {
    NavHost(
        navController = navHostController,
        startDestination = DevicePageRoute.DevicePageLanding
    ) {
        composable<DevicePageRoute.DevicePageLanding> {
            val viewModel: DevicePageViewModel = hiltViewModel()
            // Read here so the tile handler can cast it; a null activity or any other activity
            // type makes tile taps do nothing.
            val activity = LocalActivity.current

            LogScreenEvent(ScreenName.DEVICE_COLLECTIONS)
            DevicePageLanding(
                onBackClick = finishAfterTransition,
                onOptionClick = { serviceType ->
                    // Each service tile index opens its own destination
                    if (activity is DevicePageMainActivity) {
                        // Indexes outside 0 to 5 match no branch and do nothing; for example, 6 is
                        // silently ignored.
                        when (serviceType) {
                            0 -> activity.navigateToWebView("https://partner-shop.example/")
                            1 -> activity.navigateToDeeplink(FlutterDeeplink.NETWORK_SECURITY.fullURI)
                            2 -> activity.navigateToWebView("https://www.mobile-operator.example/tartozekok/kedvezmeny")
                            3 -> activity.navigateToWebView("https://www.mobile-operator.example/mobiltelefon/felujitott-iphone")
                            // Only index 4 bypasses the activity's navigation helpers, handing the
                            // insurance URI to whichever app resolves ACTION_VIEW for it.
                            4 -> activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(NativeAppDeeplink.INSURANCE.fullURI)
                            })

                            5 -> activity.navigateToWebView("https://www.mobile-operator.example/keszulekcsere")
                        }
                    }
                },
                onBannerClick = onBannerClick,
                model = viewModel
            )
        }
    }
}
