/*
 * Plays a Lottie animation from a raw resource, looping forever by default. When its progress
 * reaches the end, it calls onFinished with false, opens the coupons rating popup if the
 * composable's context is an Activity, and triggers HapticManager.vibrate.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import android.app.Activity

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.talrimex.mytelenor.genesys.base.HapticManager
import com.talrimex.mytelenor.genesys.flow.coupons.utils.couponsStartRatingPopup

@Composable
fun LottieLoadingIndicator(
    @RawRes rawRes: Int,
    modifier: Modifier = Modifier,
    onFinished: (Boolean) -> Unit = {},
    iterations: Int = LottieConstants.IterateForever
) {
    val ctx = LocalContext.current

    // The composition is null while the resource is still loading, and it is passed unchanged to
    // both the progress state and LottieAnimation.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = iterations
    )

    // This effect is keyed on reaching the end, so the callback, popup and vibration
    // run once when progress reaches 1f rather than on every recomposition.
    val isFinished = progress == 1f
    LaunchedEffect(isFinished) {
        if (isFinished) {
            onFinished(false)
            (ctx as? Activity)?.let {
                couponsStartRatingPopup(it)
            }
            HapticManager.vibrate()
        }
    }

    // Passing progress as a lambda means it is read when drawing, and ContentScale.Crop fills the
    // modifier's bounds and cuts off whatever overflows.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier,
        renderMode = RenderMode.HARDWARE,
        contentScale = ContentScale.Crop
    )
}
