/*
 * Shows a full-screen box-opening Lottie animation centred on a themed background, and calls
 * onAnimationEnd once the player reports it has stopped. On entering composition it logs one
 * analytics screen view and one AppsFlyer conversion event, both under the same screen name.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.core.appsflyer.AppsFlyerEvent
import com.talrimex.mytelenor.genesys.core.appsflyer.AppsFlyerEventLogger
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun CouponsOpenBoxAnimation(
    modifier: Modifier = Modifier,
    onAnimationEnd: () -> Unit = {}
) {
    val context = LocalContext.current
    // The Unit key never changes, so these events fire once each time the screen enters
    // composition and not on recomposition.
    LaunchedEffect(Unit) {
        AnalyticsManager.logScreenViewEvent(ScreenName.COUPONS_OPENBOXANIMATION_SCREEN.value)
        // The context is read above, outside the coroutine, because LocalContext.current can only
        // be read from composable code.
        AppsFlyerEventLogger.logEvent(context,
            AppsFlyerEvent.ConversionPointEvent(ScreenName.COUPONS_OPENBOXANIMATION_SCREEN.value)
        )
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(YettelTheme.colors.background.xtvBackgroundBlackWhite),
        contentAlignment = Alignment.Center
    ) {

        LottieLoadingIndicator(
            rawRes = R.raw.yettel_box,
            modifier = Modifier,
            onFinished = { isPlaying ->
                if (!isPlaying) {
                    onAnimationEnd() // playback has finished
                }
            },
            1
        )
    }
}
