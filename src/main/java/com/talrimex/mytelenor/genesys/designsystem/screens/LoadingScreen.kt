/*
 * Shows a full-page loading screen with a looping Lottie animation centred above one line of text.
 * The public LoadingScreen picks the dark or light raw animation resource from its theme flag. It
 * passes that resource, the description and the modifier to a private content composable. That
 * composable loads the composition, drives its progress without end, and lays out the animation, a
 * 40 dp gap and the text.
 */
package com.talrimex.mytelenor.genesys.designsystem.screens

import androidx.annotation.RawRes
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Loading screen composable.
 * Supports both light and dark themes.
 *
 * @param description text to be displayed under the loading animation
 * @param modifier optional [Modifier] for this composable
 * @param darkTheme if true, the dark animation is loaded, otherwise the light one
 */
@Composable
fun LoadingScreen(
    description: String,
    modifier: Modifier = Modifier,
    darkTheme: Boolean = isSystemInDarkTheme(),
) {
    // The dark flag defaults to the system setting, so callers can still force one variant;
    // passing false always gives the light skater animation.
    LoadingScreenContent(
        rawRes = if (darkTheme) R.raw.lottie_skater_dark else R.raw.lottie_skater_light,
        description = description,
        modifier = modifier,
    )
}

@Composable
private fun LoadingScreenContent(
    @RawRes rawRes: Int,
    description: String,
    modifier: Modifier = Modifier,
) {
    val spec = LottieCompositionSpec.RawRes(rawRes)
    // The composition loads asynchronously, and its value stays null until loading finishes.
    val composition = rememberLottieComposition(spec)
    // Progress keeps cycling from 0 to 1 for as long as this is composed, because playing is fixed
    // on and iterations are unbounded.
    val progress by animateLottieCompositionAsState(
        composition = composition.value,
        isPlaying = true,
        iterations = LottieConstants.IterateForever
    )

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = YettelTheme.colors.background.fullPage),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Progress is passed as a lambda, so the changing value is read by the animation itself
        // rather than by this Column on every frame.
        LottieAnimation(
            composition = composition.value,
            progress = { progress }
        )

        Spacer(modifier = Modifier.height(40.dp))

        Text(
            text = description,
            textStyle = YettelTheme.typography.bodycopy6
        )
    }
}

@PreviewLightDark
@Composable
private fun LoadingScreenPreview() {
    PreviewWrapper {
        // PreviewLightDark renders both a light and a dark preview, and the default theme flag
        // follows each one, so both animations appear.
        LoadingScreen(description = "Loading...")
    }
}
