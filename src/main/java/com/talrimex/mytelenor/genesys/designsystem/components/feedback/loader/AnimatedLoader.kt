/*
 * Shows a looping Lottie animation above a line of text as a full-screen loading state.
 * AnimatedLoader picks the dark or light raw animation from the theme flag, then passes it with
 * the text to AnimatedLoaderContent. AnimatedLoaderContent loads the composition, drives its
 * progress without end and lays out the animation, a 40 dp gap and the text in a column that is
 * top-aligned and centred horizontally.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.loader

import androidx.annotation.RawRes
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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

@Composable
fun AnimatedLoader(
    description: String,
    modifier: Modifier = Modifier,
    darkTheme: Boolean = isSystemInDarkTheme(),
) {
    // darkTheme defaults to the system setting, but a caller can pass it to force either animation
    // variant.
    AnimatedLoaderContent(
        resId = if (darkTheme) R.raw.lottie_skater_dark else R.raw.lottie_skater_light,
        text = description,
        modifier = modifier)
}

@Composable
internal fun AnimatedLoaderContent(
    @RawRes resId: Int,
    text: String,
    modifier: Modifier = Modifier
) {
    // The composition value is nullable because the raw resource loads asynchronously, so the
    // progress state and LottieAnimation both receive it as nullable.
    val composition = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(resId),
    ).value

    // IterateForever restarts the animation after each pass for as long as this composable stays
    // in composition.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = true,
        iterations = LottieConstants.IterateForever,
    )

    // Content Layout
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.fillMaxSize()
    ) {
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.padding(top = 80.dp)
        )

        Spacer(modifier = Modifier.height(40.dp))

        // Text
        Text(
            text = text,
            textStyle = YettelTheme.typography.bodycopy6,
        )
    }
}

@PreviewLightDark
@Composable
private fun LoadingScreenPreview() {
    PreviewWrapper {
        // The preview always uses the dark animation, even when it renders the light preview.
        AnimatedLoaderContent(
            resId = R.raw.lottie_skater_dark,
            text = "Loading in progress...",
        )
    }
}
