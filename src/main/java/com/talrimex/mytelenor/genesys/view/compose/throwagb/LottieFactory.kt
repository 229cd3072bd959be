/*
 * Loads a Lottie composition from a raw resource id and draws it with the caller's scaling,
 * modifier and render mode. Hardware rendering is the default mode.
 */
package com.talrimex.mytelenor.genesys.view.compose.throwagb

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun LottieFactory(
    contentScale: ContentScale,
    mode: RenderMode = RenderMode.HARDWARE,
    @DrawableRes resId: Int,
    modifier: Modifier,
) {

    // The delegated composition stays null until the resource has loaded, and it is remembered
    // across recompositions for the same spec.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(resId)
    )

    LottieAnimation(
        composition = composition,
        modifier = modifier,
        renderMode = mode,
        contentScale = contentScale
    )
}
