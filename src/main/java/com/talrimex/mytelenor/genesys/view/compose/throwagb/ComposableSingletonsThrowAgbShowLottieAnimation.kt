/*
 * Provides a composable lambda, run inside an AnimatedVisibilityScope, that covers all available
 * space with the theme background and centres one Lottie animation drawn through LottieFactory.
 * The lambda keeps no state of its own; it reads the theme colours and the dark-mode preference
 * each time it composes.
 */
package com.talrimex.mytelenor.genesys.view.compose.throwagb

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.RenderMode
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

// Full-screen Lottie animation matching the current dark/light mode.
internal val lottieAnimationContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(YettelTheme.colors.background.backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        // ContentScale.Crop fills the box while keeping the animation's aspect ratio, clipping
        // what overflows; RenderMode.HARDWARE has Lottie draw with hardware acceleration.
        LottieFactory(
            contentScale = ContentScale.Crop,
            mode = RenderMode.HARDWARE,
            resId =
                if (YtelPreferencies.isDarkMode()) {
                    // The dark or light file is picked from YtelPreferencies.isDarkMode() at
                    // composition.
                    R.raw.lottie_digipay_dark
                } else {
                    R.raw.lottie_digipay_light
                },
            modifier = Modifier,
        )
    }
}
